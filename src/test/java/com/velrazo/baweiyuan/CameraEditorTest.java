/*
 * Robolectric tests for the camera and editor screens. Each editor test writes an 800×800
 * single-colour PNG to the cache folder and starts ImgEditActivity with its path in the "path"
 * extra. Results are read back as bitmaps: the editor's through its result callback, the sticker
 * layer's through createBitmap, and the saved file through LitePal's database. The main looper is
 * run by hand after clicks, so posted work and dialogs settle before each check.
 */
package com.velrazo.baweiyuan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jfn.editorview.EditorView;
import com.velrazo.baweiyuan.activty.CameraGufengActivity;
import com.velrazo.baweiyuan.activty.ImgEditActivity;
import com.velrazo.baweiyuan.view.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Predicate;

/**
 * NATIVE graphics mode makes bitmaps hold real pixels, which every pixel comparison here depends
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraEditorTest {
    /**
     * Fill colour of the test photo. The corner check of the saved image expects this colour back.
     */
    private static final int PHOTO = Color.rgb(40, 60, 200);

    @Test
    public void captureReturnsReadablePath() {
        CameraGufengActivity activity = Robolectric.buildActivity(CameraGufengActivity.class).setup().get();
        // Lets work posted during setup run before the capture click.
        idle();
        activity.findViewById(R.id.capture).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Capture is expected to finish the screen with RESULT_OK and the file path in the "path"
        // extra, which LauncherActivity then passes to the editor.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("path");
        // The file has to lie under App's picture folder and decode to an image exactly as wide as
        // the camera container.
        assertTrue(path.startsWith(App.getContext().getPicturePath()));
        Bitmap frame = BitmapFactory.decodeFile(path);
        assertEquals(activity.findViewById(R.id.cameraContainer).getWidth(), frame.getWidth());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterChangesPixelsAndZeroRestores() throws Exception {
        ImgEditActivity activity = openEditor();
        // Pixel (10, 10) of the editor's result before any filter. It is the baseline for each
        // step below.
        int original = result(activity).getPixel(10, 10);
        activity.findViewById(R.id.btnFilter).performClick();
        // idleFor advances the looper clock by 100 ms, so work posted with a delay up to that long
        // also runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_make_model).getVisibility());
        // 17 entries: index 0 is expected to give the unfiltered image, and 1 to 16 are filters.
        assertEquals(17, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());

        activity.applyItem(1);
        int filtered = result(activity).getPixel(10, 10);
        assertNotEquals(original, filtered);
        activity.applyItem(16);
        assertNotEquals(filtered, result(activity).getPixel(10, 10));
        // A filter replaces the one before rather than stacking on it.
        activity.applyItem(1);
        assertEquals(filtered, result(activity).getPixel(10, 10));
        // Index 0 must bring back the exact original pixel, not a close one.
        activity.applyItem(0);
        assertEquals(original, result(activity).getPixel(10, 10));
    }

    @Test
    public void stickerAndTextAreAddedBlankTextRefused() throws Exception {
        ImgEditActivity activity = openEditor();
        StickerView layer = activity.findViewById(R.id.sticker_view);
        // A new layer has no pixel with alpha above 0.
        assertEquals(0, painted(layer.createBitmap()));
        activity.findViewById(R.id.btnSticker).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.list);
        // The sticker panel is expected to list 20 stickers.
        assertEquals(20, list.getAdapter().getItemCount());
        // Tapping the first row adds its sticker to the layer at once.
        list.getChildAt(0).performClick();
        assertTrue(painted(layer.createBitmap()) > 0);
        // Closing hides the panel but leaves the sticker on the layer.
        activity.findViewById(R.id.closeButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.fl_make_model).getVisibility());
        idle();
        // Snapshot with one sticker, used below to check that blank text adds nothing and real
        // text adds a sticker.
        Bitmap withSticker = layer.createBitmap();

        activity.findViewById(R.id.btnText).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // No ids are used for the dialog's views: the tree is walked to find the first EditText
        // and the TextView labelled 确定.
        EditText edit = (EditText) find(root, v -> v instanceof EditText);
        View ok = find(root, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText()));
        // Spaces only must count as empty: a toast is shown, the dialog stays open and the layer
        // is unchanged.
        edit.setText("   ");
        ok.performClick();
        idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(withSticker.sameAs(layer.createBitmap()));
        edit.setText("你好");
        ok.performClick();
        idle();
        // Non-blank text closes the dialog and draws a text sticker on the layer.
        assertFalse(dialog.isShowing());
        assertFalse(withSticker.sameAs(layer.createBitmap()));
    }

    @Test
    public void stickerDragsUnlessLocked() throws Exception {
        ImgEditActivity activity = openEditor();
        // With no panel shown, the tests expect applyItem(0) to add the first sticker at the
        // centre. In the filter test the same call means the unfiltered image.
        activity.applyItem(0);
        StickerView layer = activity.findViewById(R.id.sticker_view);
        Bitmap centred = layer.createBitmap();
        // Drags 30 px to the right, starting at the centre where the new sticker lies.
        drag(layer);
        Bitmap moved = layer.createBitmap();
        assertFalse(centred.sameAs(moved));
        layer.setLocked(true);
        drag(layer);
        // When the layer is locked, the same drag must leave it unchanged pixel for pixel.
        assertTrue(moved.sameAs(layer.createBitmap()));
    }

    @Test
    public void saveMergesStickerAndStoresRecord() throws Exception {
        ImgEditActivity activity = openEditor();
        activity.applyItem(0);
        // Clicking this view is expected to start the save, which ends by finishing the activity.
        activity.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        // Polls up to 250 times, 20 ms apart (about 5 s), sleeping so that work on other threads
        // can finish and running the main looper so that its posts are handled.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String path;
        // Opens LitePal's database file read-only and checks that exactly one PictureModel row
        // holds the saved path.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("litepal.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select path from picturemodel", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved image keeps the 800-pixel width of the source photo.
        assertEquals(800, saved.getWidth());
        // The first sticker (a red circle) sits in the middle; the corner keeps the photo.
        assertClose(Color.rgb(229, 57, 53), saved.getPixel(400, 400));
        // assertClose allows for JPEG rounding, since the file is compressed.
        assertClose(PHOTO, saved.getPixel(10, 10));
    }

    @Test
    public void stickerPanelWorksAfterRecreation() throws Exception {
        // The controller is kept so that recreate can rebuild the activity as it would after a
        // configuration change.
        ActivityController<ImgEditActivity> editor = editor().setup();
        editor.get().findViewById(R.id.btnSticker).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // recreate saves state, destroys the activity and builds a new instance; the fragment
        // manager restores the panel fragment that was open.
        ImgEditActivity activity = editor.recreate().get();
        activity.findViewById(R.id.btnSticker).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The panel that the fragment manager restored adds its sticker to the new screen.
        ((RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list)).getChildAt(0).performClick();
        assertTrue(painted(((StickerView) activity.findViewById(R.id.sticker_view)).createBitmap()) > 0);
    }

    /**
     * Returns a set-up editor on the test photo, with posted work already run.
     */
    private static ImgEditActivity openEditor() throws Exception {
        ImgEditActivity activity = editor().setup().get();
        idle();
        return activity;
    }

    private static ActivityController<ImgEditActivity> editor() throws Exception {
        // PNG is lossless, so the file keeps the exact PHOTO colour.
        Bitmap photo = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image path travels in the "path" extra, as LauncherActivity passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgEditActivity.class).putExtra("path", file.getPath());
        return Robolectric.buildActivity(ImgEditActivity.class, intent);
    }

    private static Bitmap result(ImgEditActivity activity) {
        // out[0] is read right after the call, so this relies on the callback running before
        // requestResultBitmap returns; otherwise the result is null.
        Bitmap[] out = new Bitmap[1];
        ((EditorView) activity.findViewById(R.id.editorView)).requestResultBitmap(bitmap -> out[0] = bitmap);
        return out[0];
    }

    /**
     * Counts pixels with alpha above 0, so 0 means nothing is drawn.
     */
    private static int painted(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            count += Color.alpha(pixel) > 0 ? 1 : 0;
        }
        return count;
    }

    /**
     * Depth-first search, taking children in index order. Returns the first matching view, or
     * null.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void drag(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Down at the centre, a move 30 px to the right, then up at that point: one full drag
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 30, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 30, y, 0));
    }

    /**
     * Sums the absolute red, green and blue differences and ignores alpha. For example, (229, 57,
     * 53) against (225, 60, 50) gives 4 + 3 + 3 = 10, which passes. The failure message shows the
     * actual colour in hex.
     */
    private static void assertClose(int expected, int actual) {
        int diff = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), diff < 30);
    }

    /**
     * Runs every message already due on the main looper, without moving its clock.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}

/*
 * Exercises the photo-collage flow under Robolectric with native graphics, so that views draw real
 * pixels. Helpers write solid-colour JPEGs to shared storage, step the main looper until a
 * condition holds, and reduce sampled pixels to r, g, b or - letters. Tests can also start the
 * collage screen directly with the extras the template screen sends. The end-to-end test follows
 * the picker's tap order through the result intent into the collage screen's extras, the drawn
 * pieces, the saved JPEG and the row in litepal.db. The other tests cover the picker's count
 * rules, a grid with fewer photos than cells, a failed save and a single photo.
 */
package com.velrazo.baweiyuan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrazo.baweiyuan.activty.LauncherActivity;
import com.velrazo.baweiyuan.activty.PickerPicturesActivity;
import com.velrazo.baweiyuan.activty.SplicingTemplateActivity;
import com.velrazo.baweiyuan.activty.SplicingTemplateNextActivity;
import com.velrazo.baweiyuan.adapter.PictureAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    // Solid red, green, blue... JPEGs in the device's shared storage.
    private static ArrayList<String> photos(int count) throws Exception {
        // count may be at most three, because each colour comes from a three-entry array indexed
        // by i; a fourth photo would throw ArrayIndexOutOfBoundsException.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(new int[]{Color.RED, Color.GREEN, Color.BLUE}[i]);
            // Names are p0.jpg, p1.jpg and so on under DCIM, so a second call in one test
            // overwrites the same files rather than adding more.
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".jpg");
            // Creates DCIM on a fresh emulated storage; the boolean result is not checked.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 90 softens edges slightly, but a solid fill stays close enough to its
                // colour for tones to read it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    // Runs the main looper and its clock until the condition holds, for at most ten seconds.
    private static void await(Callable<Boolean> condition) throws Exception {
        // Each of up to 500 rounds sleeps 20 ms of real time, so work on other threads can
        // progress, then advances the looper clock by 20 ms to run posted and delayed main-thread
        // tasks.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checking once more after the loop makes a timeout fail here, so the caller never
        // continues with the condition unmet.
        assertTrue(condition.call());
    }

    // r, g, b or - for the colour at each unit-square point of the image.
    private static String tones(Bitmap image, float... xy) {
        // xy holds x,y pairs as fractions of width and height; for example (.5, .5) on a 60x40
        // image reads pixel (30, 20).
        StringBuilder tones = new StringBuilder();
        for (int i = 0; i < xy.length; i += 2) {
            int c = image.getPixel((int) (xy[i] * image.getWidth()), (int) (xy[i + 1] * image.getHeight()));
            int r = Color.red(c), g = Color.green(c), b = Color.blue(c), max = Math.max(r, Math.max(g, b));
            // A pixel gives '-' if its strongest channel is under 180 (too dark) or its two weaker
            // channels sum above 160 (greyish or white). Otherwise the strongest channel names it,
            // and ties resolve r before g. For example 255,0,0 gives 'r', while 255,255,255 gives
            // '-' because 510 > 160.
            tones.append(max < 180 || r + g + b - max > 160 ? '-' : max == r ? 'r' : max == g ? 'g' : 'b');
        }
        return tones.toString();
    }

    private static Bitmap shot(View view) {
        // The view must already be laid out, since createBitmap throws on a zero width or height.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private static SplicingTemplateNextActivity collage(int themeId, int pieces, ArrayList<String> imgs) {
        // These are the same three extras the template screen puts on its intent; the end-to-end
        // test shows that screen sending type 0 for its slanted template.
        Intent intent = new Intent().putExtra("type", 1).putExtra("piece_size", pieces).putExtra("theme_id", themeId);
        // setup() runs create, start, resume and the first layout, so views are measured when the
        // activity is returned.
        return Robolectric.buildActivity(SplicingTemplateNextActivity.class, intent.putStringArrayListExtra("imgs", imgs)).setup().get();
    }

    private static void tap(RecyclerView list, int position) {
        // A view holder exists only for a position that is laid out; any other position yields
        // null and this throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work that the click posts, such as adapter refreshes and toasts, before
        // the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static PickerPicturesActivity picker(Intent intent) throws Exception {
        // The grant comes before creation so the picker can list the shared-storage photos;
        // pickerNeedsExactlyMaxCount first builds a picker without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        PickerPicturesActivity picker = Robolectric.buildActivity(PickerPicturesActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_pictures_picker);
        // The list gets its adapter and rows only after creation, so this waits until row 0 has a
        // view holder to tap.
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return picker;
    }

    @Test
    public void userMakesCollageFromHomeScreen() throws Exception {
        photos(3);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        home.findViewById(R.id.templateButton).performClick();
        // Robolectric records started intents without launching them, so each next screen is built
        // by hand from the recorded intent.
        SplicingTemplateActivity templates = Robolectric.buildActivity(SplicingTemplateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Position 1: three slanted columns.
        tap(templates.findViewById(R.id.recyclerSplicingTemplate), 1);
        // The template starts the picker for a result, with maxCount matching the template's three
        // pieces.
        ShadowActivity.IntentForResult request = shadowOf(templates).getNextStartedActivityForResult();
        assertEquals(PickerPicturesActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(3, request.intent.getIntExtra("maxCount", 0));

        PickerPicturesActivity picker = picker(request.intent);
        RecyclerView list = picker.findViewById(R.id.recycler_pictures_picker);
        PictureAdapter adapter = (PictureAdapter) list.getAdapter();
        // Taps in the order 2, 0, 1; the returned list follows tap order, not adapter order.
        for (int position : new int[]{2, 0, 1}) {
            tap(list, position);
        }
        picker.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        ArrayList<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra("imgList");
        assertEquals(Arrays.asList(adapter.getItem(2).getPath(), adapter.getItem(0).getPath(), adapter.getItem(1).getPath()), chosen);

        // Handing the picker's result back makes the template screen start the collage screen and
        // finish itself.
        shadowOf(templates).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent next = shadowOf(templates).getNextStartedActivity();
        assertEquals(SplicingTemplateNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(chosen, next.getStringArrayListExtra("imgs"));
        // Slant type 0, three pieces, template position 1.
        assertEquals(Arrays.asList(0, 3, 1), Arrays.asList(next.getIntExtra("type", -1), next.getIntExtra("piece_size", -1), next.getIntExtra("theme_id", -1)));
        assertTrue(templates.isFinishing());

        SplicingTemplateNextActivity collage = Robolectric.buildActivity(SplicingTemplateNextActivity.class, next).setup().get();
        View view = collage.findViewById(R.id.puzzleView);
        // Samples the horizontal centre of each third of the width, at mid-height.
        float[] centres = {1 / 6f, .5f, .5f, .5f, 5 / 6f, .5f};
        // Pieces are drawn only once their images are in, so this waits until no sample reads
        // blank or mixed.
        await(() -> !tones(shot(view), centres).contains("-"));
        String shown = tones(shot(view), centres);
        // Three distinct letters means each photo fills its own column; which colour lands in
        // which column is not checked.
        assertEquals(3, shown.chars().distinct().count());

        collage.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        // The toast arrives after the click returns, so the test waits for it.
        await(() -> "保存成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collage.isFinishing());
        // Exactly one file is expected in the app's image directory: the saved collage.
        File[] saved = new File(App.getContext().getImagePath()).listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap image = BitmapFactory.decodeStream(new FileInputStream(saved[0]), null, options);
        assertEquals("image/jpeg", options.outMimeType);
        // The export is sampled at the same fractions, so its layout must match the screen at
        // whatever pixel size it was saved.
        assertEquals(shown, tones(image, centres));
        // The save also records the file in litepal.db's picturemodel table, and the first row's
        // path must equal the file's path.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(App.getContext().getDatabasePath("litepal.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("select path from picturemodel", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals(saved[0].getAbsolutePath(), rows.getString(0));
        }
    }

    @Test
    public void pickerNeedsExactlyMaxCount() throws Exception {
        // Done before the pictures have loaded (here, storage not yet allowed).
        Robolectric.buildActivity(PickerPicturesActivity.class).setup().get().findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        // With no maxCount extra the picker asks for one photo; pressing done with nothing loaded
        // gives that prompt.
        assertEquals("请选择1张照片", ShadowToast.getTextOfLatestToast());
        photos(3);
        PickerPicturesActivity picker = picker(new Intent().putExtra("maxCount", 2));
        RecyclerView list = picker.findViewById(R.id.recycler_pictures_picker);
        View done = picker.findViewById(R.id.qmui_dialog_edit_right_icon);
        tap(list, 0);
        done.performClick();
        // One chosen out of two: done is refused with a prompt naming the required count.
        assertEquals("请选择2张照片", ShadowToast.getTextOfLatestToast());
        tap(list, 1);
        tap(list, 2);
        // The third tap exceeds maxCount and is rejected with a toast, so the selection stays at
        // positions 0 and 1.
        assertEquals("最多选择2张", ShadowToast.getTextOfLatestToast());
        tap(list, 0);
        tap(list, 2);
        // Tapping 0 removes it and tapping 2 appends it, giving [1, 2].
        assertEquals(Arrays.asList(1, 2), ((PictureAdapter) list.getAdapter()).selectedPositions);
        // Order badges follow the selection list, so position 2, now second, shows "2", and the
        // deselected position 0 hides its badge.
        assertEquals("2", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_order)).getText().toString());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order).getVisibility());
    }

    @Test
    public void fewerPhotosThanPiecesRepeat() throws Exception {
        // Position 12: the 2x2 grid.
        View view = collage(12, 4, photos(2)).findViewById(R.id.puzzleView);
        // Quadrant centres in the order top-left, top-right, bottom-left, bottom-right.
        float[] centres = {.25f, .25f, .75f, .25f, .25f, .75f, .75f, .75f};
        await(() -> !tones(shot(view), centres).contains("-"));
        // The back-reference requires the second row to repeat the first row's pair, as in "rgrg"
        // or "grgr"; "rggr" fails. Two photos therefore fill four cells by repeating in order.
        assertTrue(tones(shot(view), centres).matches("(rg|gr)\\1"));
    }

    @Test
    public void failedSaveSaysSoAndStopsLoading() throws Exception {
        SplicingTemplateNextActivity collage = collage(12, 4, photos(2));
        File dir = new File(App.getContext().getImagePath());
        // Swaps the image directory for a plain file of the same name, so writing the collage into
        // it fails; the assertion confirms both steps took effect.
        assertTrue(dir.delete() && dir.createNewFile());
        collage.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        // This failure toast is read without waiting.
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
        // The dialog shown for the save must be dismissed once the save fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(collage.isFinishing());
    }

    @Test
    public void fewerThanTwoPhotosCloseTheScreen() throws Exception {
        // With one photo for four pieces, the screen finishes itself during setup.
        assertTrue(collage(12, 4, photos(1)).isFinishing());
    }
}

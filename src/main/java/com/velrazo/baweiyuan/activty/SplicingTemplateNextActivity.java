/*
 * Lays out the pictures picked on the template screen in the chosen puzzle layout and saves the
 * result as a JPEG. initViews takes the paths and the type, piece count and theme id from the
 * intent, builds the layout, and setupPuzzleView styles the SquarePuzzleView and posts
 * loadBitmaps. loadBitmaps loads the images through Picasso and, once the requested number has
 * arrived, adds them to the view as pieces. The save button calls saveBitmap, which draws the view
 * into a bitmap, writes the file, records it and closes the screen.
 */
package com.velrazo.baweiyuan.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.velrazo.baweiyuan.App;
import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.entity.PictureModel;
import com.velrazo.baweiyuan.images.ImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class SplicingTemplateNextActivity extends BaseActivity {
    /**
     * Set only when the intent carries at least two paths; loadBitmaps reads both its size and its
     * entries.
     */
    private ArrayList<String> imagePaths;
    private PuzzleLayout puzzleLayout;
    /**
     * Screen width in pixels, used as both sides of the square that each image is resized into.
     */
    private int screenWidth;
    private HashMap<Integer, View> viewCache;
    /**
     * Keeps each load target reachable until it delivers a bitmap; onBitmapLoaded removes the
     * target after adding its bitmap.
     */
    private final ArrayList<Target> targets = new ArrayList<>();

    /**
     * Bitmaps are appended in the order the loads finish, so piece order follows arrival order,
     * not path order. A load that fails or delivers null never reaches the list, so its size never
     * equals count and no pieces are added.
     */
    private final void loadBitmaps() {
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ArrayList<String> paths = this.imagePaths;
        // An unset field ends in Intrinsics.throwUninitializedPropertyAccessException further
        // down; the throw null after it is never reached because that call throws.
        if (paths != null) {
            int size = paths.size();
            PuzzleLayout layout = this.puzzleLayout;
            if (layout != null) {
                // count is the smaller of the path count and the area count. For example, 5 paths
                // with 4 areas gives 4 loads; 2 paths with 4 areas gives 2 loads.
                final int count = size > layout.getAreaCount() ? layout.getAreaCount() : size;
                for (int i = 0; i < count; i++) {
                    Target target = new Target() {
                        @Override
                        public void onBitmapFailed(Drawable drawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable drawable) {
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                                // Only the arrival that brings the list to count adds pieces, so
                                // the view is filled once.
                                if (bitmaps.size() == count) {
                                    // Fewer images than pieces: repeat the loaded images to fill every piece
                                    if (imagePaths.size() < puzzleLayout.getAreaCount()) {
                                        // With count = 2 and 5 areas, the pieces get bitmaps 0, 1,
                                        // 0, 1, 0.
                                        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                                            ((SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView)).addPiece(bitmaps.get(i % count));
                                        }
                                    } else {
                                        ((SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView)).addPieces(bitmaps);
                                    }
                                }
                                targets.remove(this);
                            }
                        }
                    };
                    RequestCreator request = Picasso.with(this).load("file:///" + this.imagePaths.get(i));
                    int targetSize = this.screenWidth;
                    // Scaled to fit a screenWidth square with the aspect ratio kept by
                    // centerInside; on a 1080-pixel-wide screen each image fits within 1080 by
                    // 1080.
                    request.resize(targetSize, targetSize);
                    request.centerInside();
                    // RGB_565 stores 2 bytes per pixel with no alpha instead of 4, halving the
                    // memory of each loaded bitmap.
                    request.config(Bitmap.Config.RGB_565);
                    request.into(target);
                    this.targets.add(target);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("puzzleLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imagePaths");
        throw null;
    }

    /**
     * Drawing, writing the file and storing the record run before the finally block below frees the
     * bitmap and the stream, so they stay on this thread. The toast goes through runOnUiThread.
     */
    private final void saveBitmap() {
        // These holders are final so the Runnable can capture them; the worker writes their field
        // element.
        final Ref.ObjectRef<Bitmap> bitmapRef = new Ref.ObjectRef<>();
        // Both holders stay null until their step succeeds, which is what the null checks in the
        // finally block rely on.
        final Ref.ObjectRef<FileOutputStream> outputRef = new Ref.ObjectRef<>();
        try {
            ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).clearHandling();
            ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).invalidate();
            showLoading("");
            // Calling run() instead of start() executes the Runnable synchronously; from the save
            // button's click that is the UI thread, so the screen is not redrawn until saving
            // ends.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        SquarePuzzleView squarePuzzleView = (SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView);
                        // The bitmap matches the view's current size at 4 bytes per pixel; a 1080
                        // by 1080 view needs 4,665,600 bytes.
                        bitmapRef.element = Bitmap.createBitmap(squarePuzzleView.getWidth(), squarePuzzleView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmapRef.element);
                        squarePuzzleView.draw(canvas);
                        File file = new File(App.getContext().getImagePath(), ImageUtils.createFileName());
                        outputRef.element = new FileOutputStream(file);
                        // Quality 100 is the highest JPEG setting; the stream is closed only in
                        // the finally block.
                        bitmapRef.element.compress(Bitmap.CompressFormat.JPEG, 100, outputRef.element);
                        ImageUtils.scanFile(SplicingTemplateNextActivity.this, file.getAbsolutePath());
                        PictureModel pictureModel = new PictureModel();
                        pictureModel.setPath(file.getAbsolutePath());
                        // The saved record holds only the file's absolute path.
                        pictureModel.save();
                        // runOnUiThread runs its Runnable at once when already on the UI thread,
                        // as it is here, so the toast and finish happen before the finally block
                        // recycles the bitmap.
                        SplicingTemplateNextActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                SplicingTemplateNextActivity.this.hideLoading();
                                Toast.makeText(SplicingTemplateNextActivity.this, "保存成功~", Toast.LENGTH_SHORT).show();
                                SplicingTemplateNextActivity.this.finish();
                            }
                        });
                    } catch (Throwable thrown) {
                        // Any failure in the worker is rethrown from run() as is, to the catch below.
                        throw sneakyThrow(thrown);
                    }
                }

                // Rethrows any throwable, checked ones included, without wrapping it
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast to T is unchecked and erased at run time, so the original throwable
                    // propagates unchanged; the RuntimeException return type only lets the call
                    // site be written as throw.
                    throw (T) thrown;
                }
            }).run();
        } catch (Throwable e) {
            // On any failure the trace is printed, the loading indicator hidden and a failure
            // toast shown; the screen stays open.
            e.printStackTrace();
            hideLoading();
            Toast.makeText(this, "保存失败！", Toast.LENGTH_SHORT).show();
        } finally {
            // Runs after success or failure. A holder is still null if its step was never reached,
            // for example when createBitmap throws; recycle frees the rendered pixels, and errors
            // from close are only printed.
            Bitmap bitmap = bitmapRef.element;
            if (bitmap != null) {
                bitmap.recycle();
            }
            try {
                FileOutputStream fileOutputStream = outputRef.element;
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives the view its layout, styling and touch handling, then posts loadBitmaps to the view's
     * message queue so that it runs after initViews returns rather than inside it.
     */
    private final void setupPuzzleView() {
        PuzzleLayout puzzleLayout = this.puzzleLayout;
        if (puzzleLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("puzzleLayout");
            throw null;
        }
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setPuzzleLayout(puzzleLayout);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setTouchEnable(true);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setNeedDrawLine(false);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setNeedDrawOuterLine(false);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setLineSize(4);
        // All three line and handle colours are opaque black.
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setLineColor(Color.BLACK);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setSelectedLineColor(Color.BLACK);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setHandleBarColor(Color.BLACK);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setAnimateDuration(300);
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setOnPieceSelectedListener(EmptyPieceSelectedListener.INSTANCE);
        PuzzleLayout layout = this.puzzleLayout;
        if (layout != null) {
            // Only straight layouts get the 10px piece padding.
            if (layout instanceof StraightPuzzleLayout) {
                ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setPiecePadding(10.0f);
            }
            ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).post(new Runnable() {
                @Override
                public final void run() {
                    loadBitmaps();
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("puzzleLayout");
        throw null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splicing_template_next;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).addRightImageButton(R.mipmap.iv_save, R.id.qmui_dialog_edit_right_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                saveBitmap();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setTitle("模板拼图").setTextColor(Color.WHITE);
        ImageButton backButton = ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).addLeftBackImageButton();
        backButton.setColorFilter(Color.WHITE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setBackgroundAlpha(0);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("imgs");
        // A missing extra or fewer than two paths closes the screen before any field is set, so
        // setupPuzzleView and loadBitmaps never run; a single picked path ends here too.
        if (paths == null || paths.size() < 2) {
            finish();
            return;
        }
        this.imagePaths = paths;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Each missing extra reads as 0; the three values match those sent by
        // SplicingTemplateActivity.
        this.puzzleLayout = PuzzleUtils.getPuzzleLayout(getIntent().getIntExtra("type", 0), getIntent().getIntExtra("piece_size", 0), getIntent().getIntExtra("theme_id", 0));
        // Called last because it reads puzzleLayout, and the loadBitmaps it posts reads imagePaths
        // and screenWidth.
        setupPuzzleView();
    }

    /**
     * Same id-keyed memoized lookup as the other activities; a stored null is treated as a miss.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(i, view);
        return view;
    }
}

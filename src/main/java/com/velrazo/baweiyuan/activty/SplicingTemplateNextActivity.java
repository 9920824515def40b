package com.velrazo.baweiyuan.activty;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/**
 * Fills the chosen template with the picked images and saves the composed view as a JPEG.
 */
public final class SplicingTemplateNextActivity extends BaseActivity {
    private ArrayList<String> imagePaths;
    private PuzzleLayout puzzleLayout;
    private int screenWidth;
    private HashMap viewCache;
    /**
     * Keeps each load target reachable until it delivers a bitmap; c removes the target after
     * adding its bitmap.
     */
    private final ArrayList<Target> targets = new ArrayList();

    /**
     * Never returns null. If imagePaths has not been set, this does not return normally.
     */
    public static final ArrayList access$getImagePaths$p(SplicingTemplateNextActivity splicingTemplateNextActivity) {
        ArrayList<String> arrayList = splicingTemplateNextActivity.imagePaths;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmapPaint");
        throw null;
    }

    /**
     * Never returns null. If puzzleLayout has not been set, this does not return normally.
     */
    public static final PuzzleLayout access$getPuzzleLayout$p(SplicingTemplateNextActivity splicingTemplateNextActivity) {
        PuzzleLayout layout = splicingTemplateNextActivity.puzzleLayout;
        if (layout != null) {
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("puzzleLayout");
        throw null;
    }

    public static final ArrayList access$getTargets$p(SplicingTemplateNextActivity splicingTemplateNextActivity) {
        return splicingTemplateNextActivity.targets;
    }

    public static final void access$loadBitmaps(SplicingTemplateNextActivity splicingTemplateNextActivity) {
        splicingTemplateNextActivity.loadBitmaps();
    }

    public static final void access$saveBitmap(SplicingTemplateNextActivity splicingTemplateNextActivity) {
        splicingTemplateNextActivity.saveBitmap();
    }

    /**
     * Starts one load per piece, up to the number of paths. Bitmaps are added in the order the
     * loads finish, not in path order, so pieces may not follow the selection order.
     */
    private final void loadBitmaps() {
        final ArrayList bitmaps = new ArrayList();
        ArrayList<String> paths = this.imagePaths;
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
                            // Null bitmaps are ignored. If any load never delivers, bitmaps.size()
                            // never reaches count and no piece is filled.
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                                if (bitmaps.size() == count) {
                                    // Fewer images than pieces: repeat the loaded images to fill every piece
                                    if (SplicingTemplateNextActivity.access$getImagePaths$p(SplicingTemplateNextActivity.this).size() < SplicingTemplateNextActivity.access$getPuzzleLayout$p(SplicingTemplateNextActivity.this).getAreaCount()) {
                                        // With count = 2 and 5 areas, the pieces get bitmaps 0, 1,
                                        // 0, 1, 0.
                                        for (int i = 0; i < SplicingTemplateNextActivity.access$getPuzzleLayout$p(SplicingTemplateNextActivity.this).getAreaCount(); i++) {
                                            ((SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView)).addPiece((Bitmap) bitmaps.get(i % count));
                                        }
                                    } else {
                                        ((SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView)).addPieces(bitmaps);
                                    }
                                }
                                SplicingTemplateNextActivity.access$getTargets$p(SplicingTemplateNextActivity.this).remove(this);
                            }
                        }
                    };
                    RequestCreator request = Picasso.with(this).load("file:///" + ((String) this.imagePaths.get(i)));
                    // Every image is requested at the screen width for both dimensions.
                    int targetSize = this.screenWidth;
                    request.resize(targetSize, targetSize);
                    request.centerInside();
                    request.config(Bitmap.Config.RGB_565);
                    request.into(target);
                    this.targets.add(target);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("puzzleLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmapPaint");
        throw null;
    }

    /**
     * Drawing, writing the file and storing the record run before the finally block below frees the
     * bitmap and the stream, so they stay on this thread. The toast goes through runOnUiThread.
     */
    private final void saveBitmap() {
        // These holders are final so the Runnable can capture them; the worker writes their field
        // a.
        final Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
        bitmapRef.element = null;
        final Ref.ObjectRef outputRef = new Ref.ObjectRef();
        outputRef.element = null;
        try {
            ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).clearHandling();
            ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).invalidate();
            showLoading("");
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        SquarePuzzleView squarePuzzleView = (SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView);
                        Intrinsics.checkNotNullExpressionValue(squarePuzzleView, "puzzle_view");
                        int width = squarePuzzleView.getWidth();
                        SquarePuzzleView squarePuzzleView2 = (SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView);
                        Intrinsics.checkNotNullExpressionValue(squarePuzzleView2, "puzzle_view");
                        // Size follows the view's current size at 4 bytes per pixel. For example,
                        // 1080×1080 needs 4,665,600 bytes, about 4.7 MB.
                        bitmapRef.element = Bitmap.createBitmap(width, squarePuzzleView2.getHeight(), Bitmap.Config.ARGB_8888);
                        Bitmap bitmap = (Bitmap) bitmapRef.element;
                        if (bitmap == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Canvas canvas = new Canvas(bitmap);
                        ((SquarePuzzleView) SplicingTemplateNextActivity.this.getCachedView(ViewIds.puzzleView)).draw(canvas);
                        App context = App.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "App.getContext()");
                        String dir = context.getImagePath();
                        String createFileName = ImageUtils.createFileName();
                        File file = new File(dir, createFileName);
                        outputRef.element = new FileOutputStream(file);
                        Bitmap output = (Bitmap) bitmapRef.element;
                        if (output == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Quality 100 is the maximum. JPEG has no alpha channel.
                        output.compress(Bitmap.CompressFormat.JPEG, 100, (FileOutputStream) outputRef.element);
                        ImageUtils.scanFile(SplicingTemplateNextActivity.this, file.getAbsolutePath());
                        PictureModel pictureModel = new PictureModel();
                        pictureModel.setPath(file.getAbsolutePath());
                        // The record holds the new file's absolute path and is saved on the worker
                        // thread.
                        pictureModel.save();
                        // hideLoading, the toast and finish touch the UI, so they run on the main
                        // thread. They are reached only when every step above succeeded.
                        SplicingTemplateNextActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                SplicingTemplateNextActivity.this.hideLoading();
                                Toast.makeText(SplicingTemplateNextActivity.this, "保存成功~", 0).show();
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
                    throw (T) thrown;
                }
            }).run();
        } catch (Throwable e) {
            e.printStackTrace();
            hideLoading();
            Toast.makeText(this, "保存失败！", 0).show();
        } finally {
            Bitmap bitmap = (Bitmap) bitmapRef.element;
            if (bitmap != null) {
                bitmap.recycle();
            }
            try {
                FileOutputStream fileOutputStream = (FileOutputStream) outputRef.element;
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the layout and drawing options before the bitmaps load.
     */
    private final void setupPuzzleView() {
        PuzzleLayout puzzleLayout = this.puzzleLayout;
        if (puzzleLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("puzzleLayout");
            throw null;
        }
        ((SquarePuzzleView) getCachedView(ViewIds.puzzleView)).setPuzzleLayout(puzzleLayout);
        SquarePuzzleView squarePuzzleView = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView, "puzzle_view");
        squarePuzzleView.setTouchEnable(true);
        SquarePuzzleView squarePuzzleView2 = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView2, "puzzle_view");
        squarePuzzleView2.setNeedDrawLine(false);
        SquarePuzzleView squarePuzzleView3 = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView3, "puzzle_view");
        squarePuzzleView3.setNeedDrawOuterLine(false);
        SquarePuzzleView squarePuzzleView4 = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView4, "puzzle_view");
        squarePuzzleView4.setLineSize(4);
        SquarePuzzleView squarePuzzleView5 = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView5, "puzzle_view");
        // -16777216 is 0xFF000000, opaque black; all three line and handle colours use it.
        squarePuzzleView5.setLineColor(-16777216);
        SquarePuzzleView squarePuzzleView6 = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView6, "puzzle_view");
        squarePuzzleView6.setSelectedLineColor(-16777216);
        SquarePuzzleView squarePuzzleView7 = (SquarePuzzleView) getCachedView(ViewIds.puzzleView);
        Intrinsics.checkNotNullExpressionValue(squarePuzzleView7, "puzzle_view");
        squarePuzzleView7.setHandleBarColor(-16777216);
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
                    // Posting moves the load to a later main-thread message, after initViews and
                    // the view setup have finished.
                    SplicingTemplateNextActivity.access$loadBitmaps(SplicingTemplateNextActivity.this);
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
                SplicingTemplateNextActivity.access$saveBitmap(SplicingTemplateNextActivity.this);
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setTitle("模板拼图").setTextColor(-1);
        ImageButton backButton = ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).addLeftBackImageButton();
        backButton.setColorFilter(-1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setBackgroundAlpha(0);
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("imgs");
        // A missing list or fewer than 2 images closes the screen at once. imagePaths and
        // puzzleLayout then stay unset, so nothing may read them afterwards.
        if (stringArrayListExtra == null || stringArrayListExtra.size() < 2) {
            finish();
            return;
        }
        this.imagePaths = stringArrayListExtra;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Width in pixels, used as the load size for every image.
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
        // Rebuilds the template from the three ints SplicingTemplateActivity sent. Each defaults
        // to 0 if its extra is missing.
        PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(getIntent().getIntExtra("type", 0), getIntent().getIntExtra("piece_size", 0), getIntent().getIntExtra("theme_id", 0));
        Intrinsics.checkNotNullExpressionValue(layout, "PuzzleUtils.getPuzzleLay…type, pieceSize, themeId)");
        this.puzzleLayout = layout;
        setupPuzzleView();
    }

    /**
     * Same id cache as the other screens. A null lookup is searched again on every call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}

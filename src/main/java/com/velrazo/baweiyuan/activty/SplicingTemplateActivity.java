package com.velrazo.baweiyuan.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.adapter.PuzzleLayoutAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists puzzle templates in a grid. Picking one opens the image picker, then
 * SplicingTemplateNextActivity with the chosen images.
 */
public final class SplicingTemplateActivity extends BaseActivity {
    private HashMap viewCache;

    /**
     * pieceSize caps the picker through "maxCount". type, pieceSize and themeId go on unchanged
     * under "type", "piece_size" and "theme_id". SplicingTemplateNextActivity reads them back
     * under the same keys to rebuild the layout, so the key names must match on both sides.
     */
    private final void pickPictures(final int pieceSize, final int type, final int themeId) {
        Intent intent = new Intent(this, PickerPicturesActivity.class);
        intent.putExtra("maxCount", pieceSize);
        getActivityResultRegistry().register("pickPictures", new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // -1 is Activity.RESULT_OK. A cancelled result or one with no data leaves this
                // screen open.
                if (result.getResultCode() == -1 && result.getData() != null) {
                    Intent data = result.getData();
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("imgList");
                    // A missing or empty "imgList" does nothing. Only a non-empty selection moves
                    // on, and this screen then finishes, so going back skips it.
                    if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                        SplicingTemplateActivity splicingTemplateActivity = SplicingTemplateActivity.this;
                        AnkoInternals.internalStartActivity(splicingTemplateActivity, SplicingTemplateNextActivity.class, new Pair[]{TuplesKt.to("type", type), TuplesKt.to("piece_size", pieceSize), TuplesKt.to("theme_id", themeId), TuplesKt.to("imgs", stringArrayListExtra)});
                        SplicingTemplateActivity.this.finish();
                    }
                }
            }
        }).launch(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splicing_template;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setTitle("选择模板").setTextColor(-1);
        ImageButton backButton = ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).addLeftBackImageButton();
        backButton.setColorFilter(-1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setBackgroundAlpha(0);
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter();
        RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.recyclerSplicingTemplate);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_splicing_template");
        // Three templates per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(ViewIds.recyclerSplicingTemplate);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycler_splicing_template");
        recyclerView2.setAdapter(puzzleLayoutAdapter);
        puzzleLayoutAdapter.setData(PuzzleUtils.getAllPuzzleLayouts(), null);
        puzzleLayoutAdapter.setOnItemClickListener(new PuzzleLayoutAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(PuzzleLayout layout, int i) {
                Intrinsics.checkNotNullExpressionValue(layout, "puzzleLayout");
                // type is 0 for slant layouts and 1 for all others. The adapter position i is sent
                // as the theme id.
                SplicingTemplateActivity.this.pickPictures(layout.getAreaCount(), !(layout instanceof SlantPuzzleLayout) ? 1 : 0, i);
            }
        });
        loadBanner((FrameLayout) getCachedView(ViewIds.adContainer));
    }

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

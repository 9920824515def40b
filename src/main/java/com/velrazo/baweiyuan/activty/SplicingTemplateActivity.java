/*
 * Shows every puzzle layout from PuzzleUtils in a three-column grid under a transparent top bar
 * with a white title and back button. Tapping a layout opens the picture picker, capped at that
 * layout's area count. A successful, non-empty pick starts SplicingTemplateNextActivity with the
 * layout's type, piece count, adapter position and picked paths, and this screen then finishes.
 * Views are fetched through getCachedView, which caches each findViewById result by id.
 */
package com.velrazo.baweiyuan.activty;

import android.content.Intent;
import android.graphics.Color;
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

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;

public final class SplicingTemplateActivity extends BaseActivity {
    private HashMap<Integer, View> viewCache;

    /**
     * Registers the result callback through the registry's register call without a lifecycle
     * owner, which may be done after the activity has started, and launches the returned launcher
     * at once with the picker intent.
     */
    private final void pickPictures(final int pieceSize, final int type, final int themeId) {
        Intent intent = new Intent(this, PickerPicturesActivity.class);
        // The picker gets the layout's area count as maxCount; a four-area layout sends 4.
        intent.putExtra("maxCount", pieceSize);
        getActivityResultRegistry().register("pickPictures", new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                // A cancelled result or one with no data leaves this screen open.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    // Paths are read from the imgList extra; a missing or empty list also leaves
                    // this screen open.
                    ArrayList<String> paths = result.getData().getStringArrayListExtra("imgList");
                    if (paths != null && !paths.isEmpty()) {
                        // The keys type, piece_size, theme_id and imgs are the ones
                        // SplicingTemplateNextActivity reads in initViews; that screen closes
                        // itself if fewer than two paths arrive.
                        AnkoInternals.internalStartActivity(SplicingTemplateActivity.this, SplicingTemplateNextActivity.class, new Pair[]{TuplesKt.to("type", type), TuplesKt.to("piece_size", pieceSize), TuplesKt.to("theme_id", themeId), TuplesKt.to("imgs", paths)});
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
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setTitle("选择模板").setTextColor(Color.WHITE);
        ImageButton backButton = ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).addLeftBackImageButton();
        backButton.setColorFilter(Color.WHITE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.templateTopBar)).setBackgroundAlpha(0);
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter();
        RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.recyclerSplicingTemplate);
        // Three columns, so the layouts fill rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(puzzleLayoutAdapter);
        puzzleLayoutAdapter.setData(PuzzleUtils.getAllPuzzleLayouts(), null);
        puzzleLayoutAdapter.setOnItemClickListener(new PuzzleLayoutAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(PuzzleLayout layout, int i) {
                // type is 0 for slant layouts and 1 for all others. The adapter position i is sent
                // as the theme id.
                SplicingTemplateActivity.this.pickPictures(layout.getAreaCount(), !(layout instanceof SlantPuzzleLayout) ? 1 : 0, i);
            }
        });
        // The banner is loaded into the ad container after the grid and its click handling are set
        // up.
        loadBanner((FrameLayout) getCachedView(ViewIds.adContainer));
    }

    /**
     * Same memoizing lookup as in SettingActivity: a stored null counts as a miss, so an id
     * missing from the layout is searched on every call.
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

/*
 * Fills an editor panel with a six-column icon grid and reports the user's choices to the host
 * ImgEditActivity. initViews picks filter or sticker icons based on the activity's isFilterMode,
 * sends each tapped position to applyItem and makes the close button call hidePanels. Views are
 * fetched through getCachedView, whose cache onDestroyView empties.
 */
package com.velrazo.baweiyuan.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.activty.ImgEditActivity;
import com.velrazo.baweiyuan.adapter.StickerAdapter;
import com.velrazo.baweiyuan.base.BaseFragment;
import com.velrazo.baweiyuan.decoration.GridSpacingDecoration;
import com.velrazo.baweiyuan.images.ImageSources;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.HashMap;

public final class StickerFragment extends BaseFragment {

    /**
     * Cache from view id to view for the current view hierarchy; it is emptied in onDestroyView so
     * views of a destroyed layout are not returned.
     */
    private HashMap<Integer, View> viewCache;
    private StickerAdapter adapter;
    /**
     * The host activity receives item clicks, panel choices and close requests. It is given at
     * construction and taken again from the activity that the fragment is attached to.
     */
    private ImgEditActivity editActivity;

    /**
     * The fragment manager restores this fragment through the no-arg constructor.
     */
    public StickerFragment() {
    }

    public StickerFragment(ImgEditActivity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires the host to be an ImgEditActivity; any other host throws ClassCastException.
        editActivity = (ImgEditActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sticker;
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new StickerAdapter();
        RecyclerView list = (RecyclerView) getCachedView(ViewIds.list);
        // The 6 here must equal the span count passed to GridSpacingDecoration, or columns get the
        // wrong insets.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        ((RecyclerView) getCachedView(ViewIds.list)).addItemDecoration(new GridSpacingDecoration(6, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            editActivity.applyItem(position);
        });


        list.setAdapter(adapter);
        // The icon set is chosen when the views are built, so a clicked position indexes the set
        // picked by this branch.
        if (editActivity.isFilterMode()) {
            adapter.setList(ImageSources.getFilterIcons());
        } else {
            adapter.setList(ImageSources.getStickerIcons());
        }

        ((QMUIAlphaImageButton) getCachedView(ViewIds.closeButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editActivity.hidePanels();
            }
        });


    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns null when there is no root view, without caching anything; a missed findViewById
     * caches null, so that id is searched again on each call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


}

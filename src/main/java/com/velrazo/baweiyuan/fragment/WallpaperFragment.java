/*
 * Shows a three-column grid of image URLs and opens ImgDetailActivity at the tapped position,
 * passing the same paths list. The optional "type" argument picks one of three URL lists from
 * ImageSources, and the view cache is cleared in onDestroyView.
 */
package com.velrazo.baweiyuan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.activty.ImgDetailActivity;
import com.velrazo.baweiyuan.adapter.WallpaperAdapter;
import com.velrazo.baweiyuan.base.BaseFragment;
import com.velrazo.baweiyuan.decoration.GridSpacingDecoration;
import com.velrazo.baweiyuan.images.ImageSources;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperFragment extends BaseFragment {

    private HashMap<Integer, View> viewCache;
    private WallpaperAdapter adapter;
    /**
     * A final list reused across view rebuilds; it holds the URLs currently shown and is handed to
     * the detail screen on each click.
     */
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bizhi;
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new WallpaperAdapter();
        RecyclerView list = (RecyclerView) getCachedView(ViewIds.list);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((RecyclerView) getCachedView(ViewIds.list))
                .addItemDecoration(new GridSpacingDecoration(3,
                        QMUIDisplayHelper.dp2px(getActivity(), 14),
                        QMUIDisplayHelper.dp2px(getActivity(), 14)));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImgDetailActivity.start(getActivity(), position, paths);
        });

        list.setAdapter(adapter);
        Bundle arguments = getArguments();
        Integer type = null;
        if (arguments != null) {
            // Bundle.getInt returns 0 when "type" is absent, so arguments without that key select
            // part 3, while no arguments at all leave type null and select part 1.
            type = arguments.getInt("type");
        }

        // The view is built again after onDestroyView, so the list is filled anew, not appended to.
        paths.clear();

        // Trace: type 0 goes to the else branch and gets part 3; type 1 gets part 2; null or a
        // value such as 2 gets part 1.
        if (type == null || type != 0) {
            if (type != null && type == 1) {
                paths.addAll(ImageSources.getPhotoUrlsPart2());
                adapter.setList(paths);
            } else {
                paths.addAll(ImageSources.getPhotoUrlsPart1());
                adapter.setList(paths);
            }
        } else {
            paths.addAll(ImageSources.getPhotoUrlsPart3());
            adapter.setList(paths);
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns null without caching when there is no root view; an id that findViewById misses is
     * cached as null and searched again on each call.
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

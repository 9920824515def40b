/*
 * Items are URL strings, and convert casts the item view to ImageView, so the item layout's root
 * has to be one.
 */
package com.velrazo.baweiyuan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.velrazo.baweiyuan.R;

/**
 * Grid cells of wallpaper URLs, each loaded with Picasso.
 */
public class WallpaperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WallpaperAdapter() {
        super(R.layout.item_wallpaper);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        // When a cell is reused, Picasso replaces any load still pending for that view, so an old
        // URL does not land in it.
        Picasso.with(getContext()).load(url).into((ImageView) holder.itemView);
    }
}

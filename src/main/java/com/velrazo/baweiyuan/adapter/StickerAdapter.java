package com.velrazo.baweiyuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrazo.baweiyuan.R;

/**
 * The icons of the filter or sticker panel, as drawable ids.
 */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Each item is a drawable resource id, used as is for the icon.
        holder.setImageResource(R.id.iv_sticker, item);
    }
}

package com.velrazo.baweiyuan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.entity.PictureModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photos; a selected one shows its place in the order of selection.
 */
public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {

    /**
     * Positions of the selected photos, in the order they were selected.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    public PictureAdapter(ArrayList<PictureModel> pictures) {
        super(R.layout.item_picture, pictures);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureModel item) {
        // Three photos a row.
        int size = getContext().getResources().getDisplayMetrics().widthPixels / 3;
        // Each photo is decoded at cell size, widthPixels / 3 square. For example, a 1080 px wide
        // screen gives 360 px.
        Picasso.with(getContext()).load(new File(item.getPath())).resize(size, size).centerCrop().into((ImageView) holder.getView(R.id.iv_picture));
        // indexOf gives -1 for an unselected photo, which hides the badge. The first photo
        // selected shows 1.
        int order = selectedPositions.indexOf(holder.getLayoutPosition());
        holder.setText(R.id.tv_order, String.valueOf(order + 1));
        holder.setGone(R.id.tv_order, order < 0);
    }
}

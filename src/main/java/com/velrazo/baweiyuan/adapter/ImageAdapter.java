/*
 * Page adapter for a horizontal pager of images. setData swaps in a list of image locations and
 * redraws everything. Each bind loads one location into the item view with Picasso. Attaching a
 * page to the window reports its adapter position to the listener given at construction.
 */
package com.velrazo.baweiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velrazo.baweiyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-screen image a page. The page that comes into view is reported to the listener.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    private final Context context;
    private final OnPositionChangeListener listener;
    /**
     * Empty until setData runs, so no page is shown. setData stores the caller's list itself
     * rather than a copy.
     */
    private List<String> data = new ArrayList<>();

    public ImageAdapter(Context context, OnPositionChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The item layout's root has to be an ImageView, or this cast fails.
        Picasso.with(context).load(data.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        // Called whenever a page view is attached. This includes a page that was bound earlier and
        // is scrolled back into view, so it is reported again.
        listener.onPositionChanged(holder.getBindingAdapterPosition());
    }

    public interface OnPositionChangeListener {
        void onPositionChanged(int pos);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}

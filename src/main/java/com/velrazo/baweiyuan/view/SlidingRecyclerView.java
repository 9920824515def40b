/*
 * Sets a horizontal LinearLayoutManager and a PagerSnapHelper in its only constructor, the
 * two-argument one used when the view is inflated from XML.
 */
package com.velrazo.baweiyuan.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that snaps to one page (image) at a time.
 */
public class SlidingRecyclerView extends RecyclerView {

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /**
     * Jumps straight to the item, with no scroll animation.
     */
    public void scrollToItem(int position) {
        scrollToPosition(position);
    }
}

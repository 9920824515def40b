/*
 * Fills ImgDetailActivity's image list view and sends clicks on the back view to onViewClick,
 * reversing both on unbind.
 */
package com.velrazo.baweiyuan.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.view.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    private ImgDetailActivity target;
    private View clickView;

    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        this.target = target;
        // Binding fails at once if rvImage is missing or is not a SlidingRecyclerView.
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        clickView = view;
        // The clicked view is passed on so onViewClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ImgDetailActivity target = this.target;
        this.target = null;
        target.rvImage = null;
        // Detaching the listener releases the activity it captures. unbind expects one call,
        // because target is nulled first.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

/*
 * Fills FeedbackActivity's top bar and routes clicks on the submit view to its onClick, undoing
 * both on unbind.
 */
package com.velrazo.baweiyuan.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrazo.baweiyuan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;
    /**
     * Kept so unbind can detach the listener it set on the submit view.
     */
    private View clickView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        clickView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too
        // quickly, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        this.target = null;
        target.topBar = null;
        // The listener captures the activity, so it is detached here along with the stored view.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

/*
 * Fills AboutActivity's top bar and version label from the inflated view tree, and clears them
 * again on unbind.
 */
package com.velrazo.baweiyuan.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrazo.baweiyuan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is missing or the view has another type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is cleared before its fields are, so unbind is meant to run once.
        this.target = null;
        target.topBar = null;
        target.tvVersion = null;
    }
}

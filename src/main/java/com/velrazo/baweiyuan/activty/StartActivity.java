/*
 * Starts the app through a permission check. If PermissionHelper.checkAndRequest returns false,
 * LauncherActivity opens at once and this screen finishes; otherwise the listener decides, opening
 * LauncherActivity on grant and only finishing on denial.
 */
package com.velrazo.baweiyuan.activty;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.view.PermissionHelper;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        if (!PermissionHelper.checkAndRequest(this, new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                // Finishing after the start removes this screen, so back from LauncherActivity
                // does not return to it.
                StartActivity.this.finish();
            }

            @Override
            public void onDenied() {
                StartActivity.this.finish();
            }
        })) {
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}

package com.velrazo.baweiyuan.activty;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.view.PermissionHelper;

import kotlin.Pair;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        // If checkAndRequest returns false, the launcher opens at once. If it returns true, the
        // listener decides: granted opens the launcher, denied only closes this screen.
        if (!PermissionHelper.checkAndRequest(this, new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                StartActivity startActivity = StartActivity.this;
                org.jetbrains.anko.c.a.c(startActivity, LauncherActivity.class, new Pair[0]);
                StartActivity.this.finish();
            }

            @Override
            public void onDenied() {
                StartActivity.this.finish();
            }
        })) {
            org.jetbrains.anko.c.a.c(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}

/*
 * Shows the about screen: a top bar with a title and a back button that closes the activity, plus
 * a version label, then calls loadAd once the views are set.
 */
package com.velrazo.baweiyuan.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The version shown is a fixed literal, not read from the package.
        tvVersion.setText("V1.1");
        loadAd();
    }

    private void onBackClick(View view) {
        finish();
    }
}

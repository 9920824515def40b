/*
 * Static screen: initViews only sets the top-bar title and makes its back button finish the
 * activity. Everything else comes from the layout.
 */
package com.velrazo.baweiyuan.activty;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;

/**
 * Product introduction: what the app's screens offer (text in the layout).
 */
public class ProductActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("产品介绍");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
}

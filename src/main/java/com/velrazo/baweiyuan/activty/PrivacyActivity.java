/*
 * Shows one of two texts, chosen by the integer "type" extra. startPrivacy puts the extra, and
 * initViews reads it once to set both the top-bar title and the string resource shown. The back
 * button finishes the screen.
 */
package com.velrazo.baweiyuan.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;

/**
 * Shows the privacy policy (type 1) or the user agreement (type 0).
 */
public class PrivacyActivity extends BaseActivity {

    public static void startPrivacy(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Any value other than 1, including a missing extra, gives the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvContent)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}

/*
 * Feedback screen: a titled top bar whose back button closes it, an ad load on setup, and a submit
 * button bound by ButterKnife that shows a toast and closes.
 */
package com.velrazo.baweiyuan.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadAd();
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        // The toast is shown before finish and stays visible after the screen closes.
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }
}

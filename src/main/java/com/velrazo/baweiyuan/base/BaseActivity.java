package com.velrazo.baweiyuan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the content view from getLayoutId, binds the ButterKnife views, then
 * calls initViews. Its ad calls are a stand-in: no ad network is part of this app.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Activity mActivity;
    public Context mContext;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are set before setContentView and initViews, so subclasses can use them there.
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView, so the bound views exist. onDestroy unbinds them.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        // The dialog is dismissed before the window goes, so none outlives the screen.
        hideLoading();
        super.onDestroy();
    }

    public void showLoading(String text) {
        // Only one loading dialog is kept. A new call closes the previous one first.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // Ad stand-ins: the containers stay empty.
    protected void loadAd() {
    }

    protected void loadBanner(FrameLayout container) {
    }

    protected void initAd(FrameLayout container) {
    }
}

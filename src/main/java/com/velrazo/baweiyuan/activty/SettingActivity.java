/*
 * Builds the settings screen. The top bar gets a back button that closes the screen and a fixed
 * title, five buttons each open another screen, and a banner is loaded into the ad container.
 * Every view is fetched through getCachedView, which keeps found views in a map keyed by id so
 * that repeated lookups skip findViewById.
 */
package com.velrazo.baweiyuan.activty;

import android.view.View;
import android.widget.FrameLayout;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

public final class SettingActivity extends BaseActivity {
    /**
     * Created on the first getCachedView call; maps a view id to whatever findViewById returned
     * for it.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) getCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(ViewIds.topBar)).setTitle("设置");
        ((QMUIAlphaImageButton) getCachedView(ViewIds.productButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The empty Pair array means ProductActivity is started with no extras; the
                // feedback and about buttons below start their screens the same way.
                AnkoInternals.internalStartActivity(SettingActivity.this, ProductActivity.class, new Pair[0]);
            }
        });
        ((QMUIAlphaImageButton) getCachedView(ViewIds.feedbackButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnkoInternals.internalStartActivity(SettingActivity.this, FeedbackActivity.class, new Pair[0]);
            }
        });
        ((QMUIAlphaImageButton) getCachedView(ViewIds.aboutButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnkoInternals.internalStartActivity(SettingActivity.this, AboutActivity.class, new Pair[0]);
            }
        });
        ((QMUIAlphaImageButton) getCachedView(ViewIds.privacyButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This button and the user agreement button both call PrivacyActivity.startPrivacy
                // with this screen's mActivity and differ only in the number passed: 1 here, 0
                // below.
                PrivacyActivity.startPrivacy(SettingActivity.this.mActivity, 1);
            }
        });
        ((QMUIAlphaImageButton) getCachedView(ViewIds.userAgreementButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyActivity.startPrivacy(SettingActivity.this.mActivity, 0);
            }
        });
        // Runs after every listener is set; the ad container found by id is handed to the base
        // class's banner loader.
        loadBanner((FrameLayout) getCachedView(ViewIds.adContainer));
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A hit returns the stored view. A miss searches the view tree and stores the result, null
        // included, but a stored null reads back as a miss, so an id absent from the layout is
        // searched again on every call.
        View view = this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(i, view);
        return view;
    }
}

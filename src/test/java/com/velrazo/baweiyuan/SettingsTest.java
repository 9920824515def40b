/*
 * Checks each settings entry: openFrom builds a fresh settings screen, clicks one button, asserts
 * which activity class was started, then builds that activity from the recorded intent. title
 * reads the text of the QMUI top bar, so each test can compare screen titles and page contents.
 */
package com.velrazo.baweiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velrazo.baweiyuan.activty.AboutActivity;
import com.velrazo.baweiyuan.activty.FeedbackActivity;
import com.velrazo.baweiyuan.activty.PrivacyActivity;
import com.velrazo.baweiyuan.activty.ProductActivity;
import com.velrazo.baweiyuan.activty.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Activity openFrom(int button, Class<? extends Activity> page) {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.findViewById(button).performClick();
        // getNextStartedActivity consumes the recorded intent; a click that starts nothing would
        // give null and throw here.
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    @Test
    public void productAndAboutOpen() {
        assertEquals("产品介绍", title(openFrom(R.id.productButton, ProductActivity.class)));
        Activity about = openFrom(R.id.aboutButton, AboutActivity.class);
        // The about screen shows the version in tvVersion.
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void privacyAndAgreementShowTheirTexts() {
        Activity p = openFrom(R.id.privacyButton, PrivacyActivity.class);
        assertEquals("隐私政策", title(p));
        assertEquals(p.getString(R.string.privacy_policy), ((TextView) p.findViewById(R.id.tvContent)).getText().toString());
        // Both entries open PrivacyActivity, yet they show different titles and texts, so the
        // choice travels in the intent each button sends.
        Activity u = openFrom(R.id.userAgreementButton, PrivacyActivity.class);
        assertEquals("用户协议", title(u));
        assertEquals(u.getString(R.string.user_agreement), ((TextView) u.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        Activity f = openFrom(R.id.feedbackButton, FeedbackActivity.class);
        f.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables ButterKnife's debounced clicks
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Submitting ends the feedback screen after the thanks toast.
        assertTrue(f.isFinishing());
    }
}

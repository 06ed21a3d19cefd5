/*
 * Covers the settings tab of MainActivity plus the feedback and about screens. Each test first
 * blocks ads and sets a known record number. click() performs a click and idles the main looper,
 * and next() takes the intent of the activity that click started. The settings test opens each
 * entry's screen, checks the PrivacyActivity type extra, and toggles personalised ads twice,
 * checking AdSdkHelper's state, the icon resource and the toast each time.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.activity.*;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.ad.AdSdkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        AdConfig.adsBlocked = true;
        // Set before any screen is built, so the settings page picks up this value.
        AdConfig.recordNumber = "京ICP备12345678号";
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        // Consumes the next started intent, and returns null if the last click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void settingTabOpensPagesAndFlipsPersonalAds() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.help_qib);
        assertEquals(FeedbackActivity.class.getName(), next(a).getComponent().getClassName());
        // This entry and the back control in the about test are found by raw resource id, so they
        // hold only while the app's ids keep these values.
        click(a, 0x7f08011c);
        assertEquals(AboutActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.qib_share);
        Intent i = next(a);
        assertEquals(PrivacyActivity.class.getName(), i.getComponent().getClassName());
        // This entry opens PrivacyActivity with type 0, and the user-agreement entry opens it with
        // type 1.
        assertEquals(0, i.getIntExtra("type", -1));
        click(a, R.id.qib_user_agreement);
        assertEquals(1, next(a).getIntExtra("type", -1));
        assertEquals("京ICP备12345678号", ((TextView) a.findViewById(R.id.tv_record_number)).getText().toString());

        ImageView notice = a.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The icon is checked by the resource id it was created from; the two ids alternate as the
        // toggle flips.
        assertEquals(0x7f0c005c, shadowOf(notice.getDrawable()).getCreatedFromResId());
        // The toggle starts on, so the first click turns it off and the second turns it back on.
        // AdSdkHelper's state is static and is left on at the end.
        click(a, R.id.qib_user_notice);
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        assertEquals(0x7f0c005b, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        click(a, R.id.qib_user_notice);
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(0x7f0c005c, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackChecksTextThenThanksAndCloses() {
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(a, R.id.btn_commit);
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        // Empty content shows a toast and leaves the screen open.
        assertFalse(a.isFinishing());
        EditText et = a.findViewById(R.id.et_content);
        et.setText("很好用");
        click(a, R.id.btn_commit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A valid submit clears the field, shows a toast and finishes the screen.
        assertEquals("", et.getText().toString());
        assertTrue(a.isFinishing());
        Activity b = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The back control closes the screen even when no text was entered.
        click(b, R.id.tui);
        assertTrue(b.isFinishing());
    }

    @Test
    public void aboutShowsTitleVersionAndBackCloses() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((QMUITopBarLayout) a.findViewById(R.id.top_bar)).getTopBar().getTitle().toString());
        assertEquals("V2.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
        click(a, 0x7f08025c);
        assertTrue(a.isFinishing());
    }
}

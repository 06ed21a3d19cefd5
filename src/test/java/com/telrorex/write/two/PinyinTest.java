/*
 * Exercises the Chinese-to-pinyin tab of MainActivity. Before each test the activity is built with
 * ads off, tab 1 is selected, and the two edit texts and the clipboard are kept; after each test
 * the activity is destroyed. press() clicks a button, idles the looper and pulls the text of the
 * first TextView out of the latest dialog, which lets tests read the tip a button shows. The tests
 * cover conversion, copying, a hand-edited result, reuse after another tab, and the tips for empty
 * input and nothing to copy.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.entity.DayModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PinyinTest {
    private ActivityController<MainActivity> c;
    private EditText han, pinyin;
    private ClipboardManager clip;

    @Before
    public void openPinyinTab() {
        AdConfig.adsBlocked = true;
        AdConfig.videoAdEnabled = false;
        c = Robolectric.buildActivity(MainActivity.class).setup();
        ((QMUITabSegment) c.get().findViewById(R.id.tabs)).selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The fields are found under the root view of et_han; the tab-switch test looks them up
        // again instead of reusing these references.
        View page = c.get().findViewById(R.id.et_han).getRootView();
        han = page.findViewById(R.id.et_han);
        pinyin = page.findViewById(R.id.et_pinyin);
        clip = (ClipboardManager) c.get().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @After
    public void close() {
        c.destroy();
    }

    /** Presses the button, runs what it posts and returns the shown tip's text, or null. */
    private String press(int id) {
        // The reset comes first so a dialog from an earlier press is not mistaken for one shown by
        // this press.
        ShadowDialog.reset();
        c.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : tip(d.getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the text of the first TextView in child order; subclasses
     * such as Button or EditText also match.
     */
    private static String tip(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        // The loop condition fails at once for a view that is not a ViewGroup, so such a leaf
        // yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = tip(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void convertsAndCopies() {
        String title = ((TextView) c.get().findViewById(R.id.title)).getText().toString();
        // The title is drawn from DayModel's data, so the test checks only that it belongs to that
        // data, not which entry it is.
        assertTrue(title, DayModel.getData().contains(title));
        han.setText("你好");
        // A successful conversion shows no dialog, so press returns null.
        assertNull(press(R.id.ib_convert));
        // Syllables carry tone marks and are joined by commas: 你好 gives nǐ,hǎo.
        assertEquals("nǐ,hǎo", pinyin.getText().toString());
        han.setText("中国");
        press(R.id.ib_convert);
        assertEquals("zhōng,guó", pinyin.getText().toString());
        assertEquals("复制成功~", press(R.id.ib_copy));
        assertEquals("zhōng,guó", clip.getPrimaryClip().getItemAt(0).getText().toString());
        pinyin.setText("edited");
        // After the pinyin field is edited by hand, converting the same Chinese again leaves the
        // edited text in place.
        press(R.id.ib_convert);
        assertEquals("edited", pinyin.getText().toString());
    }

    @Test
    public void worksAgainAfterAnotherTabWasShown() {
        han.setText("你好");
        press(R.id.ib_convert);
        QMUITabSegment tabs = c.get().findViewById(R.id.tabs);
        tabs.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        String title = ((TextView) c.get().findViewById(R.id.title)).getText().toString();
        assertTrue(title, DayModel.getData().contains(title));
        ((EditText) c.get().findViewById(R.id.et_han)).setText("再见");
        press(R.id.ib_convert);
        assertEquals("zài,jiàn", ((EditText) c.get().findViewById(R.id.et_pinyin)).getText().toString());
        assertEquals("复制成功~", press(R.id.ib_copy));
        assertEquals("zài,jiàn", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void emptyInputAndNothingToCopyShowTips() {
        assertEquals("请输入或者粘贴中文！", press(R.id.ib_convert));
        // The first tip is kept so the test can later check it was dismissed, after the second tip
        // has become the latest dialog.
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("", pinyin.getText().toString());
        assertEquals("没有可复制内容！", press(R.id.ib_copy));
        // Nothing was copied, so the clipboard holds no clip at all.
        assertFalse(clip.hasPrimaryClip());
        // Two tips within a second: both are gone a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

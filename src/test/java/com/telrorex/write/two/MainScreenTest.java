/*
 * Builds MainActivity with ads blocked and checks that each of its four tabs has the expected
 * title and brings up the matching fragment in the ViewPager. It also checks that App copies text
 * to the clipboard and creates its pictures folder on the first path request.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.fragment.CopyFrament;
import com.telrorex.write.two.fragment.HanToPinyinFragment;
import com.telrorex.write.two.fragment.HomeFrament;
import com.telrorex.write.two.fragment.SettingFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void fourTabsShowTheirPages() {
        // Set before setup so MainActivity is created with ads already blocked; the static is not
        // reset afterwards.
        AdConfig.adsBlocked = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.view_pager);
        String[] titles = {"打字练习", "汉字转拼音", "书法临摹", "个人中心"};
        Class<?>[] pages = {HomeFrament.class, HanToPinyinFragment.class, CopyFrament.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        // Starting at tab 1 and wrapping round means tabs 1 to 3 are each selected twice, and the
        // move from 3 back to 0 is covered.
        for (int i : new int[] {1, 2, 3, 0, 1, 2, 3}) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            tabs.selectTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = null;
            // The ViewPager keeps neighbouring pages alive, so several fragments exist at once.
            // The shown one is picked by its user-visible hint, and the last match wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint()) shown = f;
            }
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
        controller.destroy();
    }

    @Test
    public void clipboardAndPicturePath() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.copyToClipboard("nǐ,hǎo");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("nǐ,hǎo", cm.getPrimaryClip().getItemAt(0).getText().toString());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "打字练习大师");
        // The folder must not exist before the first call; getPicturePath creates it. The repeat
        // call checks the path is unchanged once the folder is there.
        assertFalse(dir.exists());
        assertEquals(dir.getAbsolutePath(), app.getPicturePath());
        assertTrue(dir.isDirectory());
        assertEquals(dir.getAbsolutePath(), app.getPicturePath());
    }
}

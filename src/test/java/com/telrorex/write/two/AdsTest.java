/*
 * Robolectric tests of when ads are shown and what happens after them. They drive the app's real
 * screens and count the log lines the ad code writes under the 广告TAG tag. The switches are static
 * fields on AdConfig and AdActivity, so reset restores them before each test and close destroys
 * every activity started through start. Each test opens screens, runs the main looper with idle,
 * then checks the started activities, the log counts or the static state.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telrorex.write.two.activity.CopyActivity;
import com.telrorex.write.two.activity.WriteTypeActivity;
import com.telrorex.write.two.ad.*;
import com.telrorex.write.two.fragment.CopyFrament;
import com.telrorex.write.two.fragment.HomeFrament;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Filled by onDialogClose while this object is registered with EventBus, which only
     * strategiesSkipTheirAds does.
     */
    private final List<Object> dialogCloses = new ArrayList<>();
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Before
    public void reset() {
        // Each test starts with ads on, no earlier ad time and strategy 2, which asks for a
        // full-screen ad on every call.
        AdConfig.adsBlocked = false;
        AdConfig.adsEnabled = true;
        AdConfig.videoAdEnabled = true;
        AdConfig.adStrategy = 2;
        AdActivity.lastAdTime = 0;
        AdActivity.fullScreenAllowed = true;
        AdActivity.pendingAdClassName = null;
        ShadowLog.clear();
    }

    @After
    public void close() {
        open.forEach(ActivityController::destroy);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onDialogClose(AdDialogCloseEvent event) {
        dialogCloses.add(event);
    }

    /**
     * Runs every task already due on the main looper, so posted work such as ad callbacks and
     * activity starts has happened before an assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Pops the next started activity and joins its class name with the paramsContent extra; a
        // missing extra appends the text null.
        return i == null ? null : i.getComponent().getClassName() + i.getStringExtra("paramsContent");
    }

    // The app's log lines for ad answers that start with the given text.
    private static long logs(String start) {
        return ShadowLog.getLogsForTag("广告TAG").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    private static <T extends View> T find(View v, Class<T> c, String text) {
        // Depth-first, the view itself before its children; a null text matches any view of class
        // c, otherwise c must be a TextView type for the cast.
        if (c.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return c.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c, text);
            if (t != null) return t;
        }
        return null;
    }

    // MainActivity on page 1, so HomeFrament (page 0) and CopyFrament (page 2) both have views.
    private MainActivity main() {
        MainActivity m = start(Robolectric.buildActivity(MainActivity.class)).get();
        ((ViewPager) m.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        // Drops the lines written during setup, so a test counts only what it triggers.
        ShadowLog.clear();
        return m;
    }

    private static View page(MainActivity m, Class<?> c) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f.getView();
        }
        return null;
    }

    // CopyFrament: first 楷 font, then the one-character dialog's OK.
    private static void pickFont(MainActivity m) {
        RecyclerView list = page(m, CopyFrament.class).findViewById(R.id.list1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, EditText.class, null).setText("永");
        find(dialog, TextView.class, "确定").performClick();
    }

    @Test
    public void onlyTheAskingScreenContinuesAfterTheAd() {
        MainActivity m = main();
        // With the video ad off, CopyActivity starts as soon as the looper runs and no full-screen
        // ad line is logged.
        AdConfig.videoAdEnabled = false;
        pickFont(m);
        idle();
        assertEquals(CopyActivity.class.getName() + "永", next());
        assertEquals(0, logs("全屏视频广告"));

        // Strategy 2: a full-screen ad on every call; its error lets CopyFrament go on.
        AdConfig.videoAdEnabled = true;
        AdActivity.fullScreenAllowed = false;
        // The count rises by one per pick, 1 then 2, so each call asks for its own ad.
        for (int k = 1; k <= 2; k++) {
            pickFont(m);
            idle();
            assertEquals(CopyActivity.class.getName() + "永", next());
            assertEquals(k, logs("全屏视频广告"));
        }

        // HomeFrament asks while CopyFrament waits: the first close is HomeFrament's.
        pickFont(m);
        page(m, HomeFrament.class).findViewById(R.id.start).performClick();
        idle();
        // Only WriteTypeActivity starts, without a paramsContent extra, and nothing follows, so
        // the waiting CopyFrament never goes on.
        assertEquals(WriteTypeActivity.class.getName() + null, next());
        assertNull(next());
    }

    @Test
    public void fullScreenAdOncePerProcess() {
        // Strategy 1 allows one full-screen ad: the first pick clears fullScreenAllowed at once,
        // and CopyActivity starts only after the looper runs.
        AdConfig.adStrategy = 1;
        MainActivity m = main();
        pickFont(m);
        assertFalse(AdActivity.fullScreenAllowed);
        assertNull(next());
        idle();
        assertEquals(CopyActivity.class.getName() + "永", next());
        assertEquals(1, logs("全屏视频广告"));

        pickFont(m);
        assertNull(AdActivity.pendingAdClassName); // closed at once, no ad asked for
        idle();
        assertEquals(CopyActivity.class.getName() + "永", next());
        assertEquals(1, logs("全屏视频广告"));
    }

    private <T extends android.app.Activity> ActivityController<T> start(ActivityController<T> c) {
        // setup runs create, start and resume; keeping the controller lets close destroy it.
        open.add(c.setup());
        idle();
        return c;
    }

    private ActivityController<WriteTypeActivity> typing() {
        return start(Robolectric.buildActivity(WriteTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteTypeActivity.class).putExtra("type", 1)));
    }

    @Test
    public void adsAtMostOnceAnHour() {
        typing();
        long first = AdActivity.lastAdTime;
        // The first open stamps lastAdTime with the current time and logs two banner lines and one
        // interstitial line.
        assertTrue(System.currentTimeMillis() - first < 60_000);
        assertEquals(2, logs("showBannerBottom"));
        assertEquals(1, logs("插屏广告"));

        // Opened again inside the interval: the stamp is unchanged, and the banner count stays at
        // 2 because the log was not cleared.
        typing();
        assertEquals(first, AdActivity.lastAdTime);
        assertEquals(2, logs("showBannerBottom"));

        // The stamp is set one millisecond further back than adIntervalMillis, so the next open
        // shows ads again and the banner count reaches 4.
        AdActivity.lastAdTime = System.currentTimeMillis() - AdActivity.adIntervalMillis - 1;
        typing();
        assertEquals(4, logs("showBannerBottom"));

        AdActivity.lastAdTime = 0;
        // Blocked ads leave lastAdTime at 0, so a blocked open does not start a new interval.
        AdConfig.adsBlocked = true;
        typing();
        assertEquals(0, AdActivity.lastAdTime);
    }

    @Test
    public void strategiesSkipTheirAds() {
        EventBus.getDefault().register(this);
        for (int s = 0; s <= 9; s++) {
            AdConfig.adStrategy = s;
            ShadowLog.clear();
            AdActivity.lastAdTime = 0;
            ActivityController<WriteTypeActivity> c = typing();
            // Banner lines are 0 for strategies 5, 7 and 8, 1 for 0 and 2 otherwise; interstitial
            // lines are 0 for 0, 4, 7, 8 and 9, else 1. For example, s = 3 gives 2 and 1.
            boolean noBanner = s == 5 || s == 7 || s == 8;
            boolean noDialog = s == 0 || s == 4 || s >= 7;
            assertEquals("strategy " + s, noBanner ? 0 : s == 0 ? 1 : 2, logs("showBannerBottom"));
            assertEquals("strategy " + s, noDialog ? 0 : 1, logs("插屏广告"));
            assertEquals(0, ((ViewGroup) c.get().findViewById(R.id.bannerView)).getChildCount());
            assertEquals(0, ((ViewGroup) c.get().findViewById(R.id.prestrain)).getChildCount());

            // Ads off: the interstitial step answers with AdDialogCloseEvent at once.
            AdConfig.adsEnabled = false;
            AdActivity.lastAdTime = 0;
            dialogCloses.clear();
            typing();
            // One close event only for strategies that have an interstitial step.
            assertEquals("strategy " + s, noDialog ? 0 : 1, dialogCloses.size());
            AdConfig.adsEnabled = true;

            // Fragments' native ads (HomeFrament, HanToPinyinFragment) skip 6, 8 and 9.
            start(Robolectric.buildActivity(MainActivity.class));
            assertEquals("strategy " + s, s == 6 || s >= 8, logs("loadExpressAd") == 0);
        }
    }

    @Test
    public void sdkStartsOnceAndKeepsPersonalAdsData() throws Exception {
        List<String> answers = new ArrayList<>();
        TTAdSdk.Callback cb = new TTAdSdk.Callback() {
            public void success() { answers.add("ok"); }
            public void fail(int code, String msg) { answers.add("fail"); }
        };
        AdSdkHelper.initAds(cb);
        // Reflection on the SDK's private static config field and its data field; a rename inside
        // the SDK makes getDeclaredField throw.
        Field config = TTAdSdk.class.getDeclaredField("config");
        config.setAccessible(true);
        Object kept = config.get(null);
        config.set(null, null); // a second init or start would show: start fails without init
        try {
            AdSdkHelper.initAds(cb);
            // The second init leaves config null, so it did not init again, yet its callback still
            // answers ok.
            assertNull(config.get(null));
        } finally {
            config.set(null, kept);
        }
        assertEquals(List.of("ok", "ok"), answers);

        Field data = kept.getClass().getDeclaredField("data");
        data.setAccessible(true);
        // setAdNoticeOpen writes personal_ads_type into the config's data: false gives value 0 and
        // true gives 1.
        AdSdkHelper.setAdNoticeOpen(false);
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", data.get(kept));
        AdSdkHelper.setAdNoticeOpen(true);
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", data.get(kept));
    }
}

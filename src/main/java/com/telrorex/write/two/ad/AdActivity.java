/*
 * Base activity for screens that show ads. It registers with EventBus between onCreate and
 * onDestroy, so it receives the close events that AdManager posts. showAdWithBanner and showAd
 * share the static lastAdTime, so at most one ad round runs per adIntervalMillis across all such
 * screens. Each round requests an interstitial and banners, each gated by AdConfig.adStrategy
 * values. showAdThenContinue stores the caller's class name in pendingAdClassName, so only a
 * matching screen runs onAdClosed when an AdCloseEvent arrives.
 */
package com.telrorex.write.two.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telrorex.write.two.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName  AdActivity
 * @Description 广告activity
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * Static and process-wide; AdManager.showFullScreenAdOnce sets it to false when it shows an
     * ad, and while it stays false that method posts a close event at once.
     */
    public static boolean fullScreenAllowed = true;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so ad rounds are at least one hour apart.
     */
    public static long adIntervalMillis = 60 * 60 * 1000;
    public static long lastInterstitialTime = 0;
    /**
     * Starting at 0 makes the first check pass, since the current time minus 0 far exceeds the
     * interval.
     */
    public static long lastAdTime = 0;
    /**
     * Set when an interstitial is requested and cleared by AdDialogCloseEvent.
     */
    protected boolean adDialogShowing = false;

    /**
     * 用于加载插屏广告
     */
    private void requestInterstitialAd() {
        // Strategies 0, 4, 7, 8 and 9 skip the interstitial.
        if (AdConfig.adStrategy == 0 || AdConfig.adStrategy == 4
                || AdConfig.adStrategy == 7 || AdConfig.adStrategy == 8
                || AdConfig.adStrategy == 9) {
            return;
        }
        // Set before the load, so a skipped load must post AdDialogCloseEvent to clear it.
        adDialogShowing = true;
        AdManager.getInstance()
                .setActivity(this)
                .loadInterstitialAd();
    }

    /**
     * 用于加载Banner广告
     *
     * @param container 展示Banner广告的布局
     */
    private void showBannerAd(ViewGroup container) {
        // Strategies 5, 7 and 8 skip banners, even where the callers ask for them.
        if (AdConfig.adStrategy == 5 || AdConfig.adStrategy == 7 || AdConfig.adStrategy == 8) {
            return;
        }
        AdManager.getInstance()
                .setActivity(this)
                .showBannerAd(container);
    }

    /**
     * Hook for subclasses: runs after a full-screen ad closes, or at once when none can be shown.
     */
    protected void onAdClosed() {
    }

    /**
     * 显示banner
     *
     * @param topContainer    顶部广告布局
     * @param bottomContainer 显示广告布局
     */
    protected void showAdWithBanner(ViewGroup topContainer, ViewGroup bottomContainer) {
        if (AdConfig.adsBlocked) {
            return;
        }
        // For example, if lastAdTime is 1,000,000 and the time is now 2,000,000, the gap of
        // 1,000,000 is under 3,600,000, so nothing is shown.
        if ((System.currentTimeMillis() - lastAdTime) < adIntervalMillis) {
            return;
        }
        // Stamped before the requests, so a failed load still uses up the hour.
        lastAdTime = System.currentTimeMillis();
        requestInterstitialAd();
        // With strategy 0 only the top container gets a banner.
        if (AdConfig.adStrategy != 0) {
            showBannerAd(bottomContainer);
        }
        showBannerAd(topContainer);
    }

    /**
     * 显示banner
     *
     * @param container 显示广告布局
     */
    protected void showAd(ViewGroup container) {
        if (AdConfig.adsBlocked) {
            return;
        }
        // Shares lastAdTime with showAdWithBanner, so a call to either blocks the other for the
        // interval.
        if ((System.currentTimeMillis() - lastAdTime) < adIntervalMillis) {
            return;
        }
        lastAdTime = System.currentTimeMillis();
        requestInterstitialAd();
        showBannerAd(container);
    }

    protected void showAdThenContinue() {
        // Recorded before the early exit so adClose can match it. On the blocked or disabled
        // path, onAdClosed runs at once and the name stays set.
        pendingAdClassName = getClass().getName();
        if (AdConfig.adsBlocked || !AdConfig.videoAdEnabled) {
            onAdClosed();
            return;
        }
        // Strategy 2 shows a full-screen ad on every call; the others use the once-only variant
        // gated by fullScreenAllowed.
        if (AdConfig.adStrategy == 2) {
            AdManager.getInstance()
                    .setActivity(this)
                    .showFullScreenAd();
        } else {
            AdManager.getInstance()
                    .setActivity(this)
                    .showFullScreenAdOnce();

        }

    }

    /**
     * Static and shared with AdFragment; holds the class name of the screen waiting for a
     * full-screen ad to close.
     */
    public static String pendingAdClassName;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Matches by class name, so among several live screens of one class, the first subscriber
        // to run clears the name and only that one gets onAdClosed.
        if (getClass().getName().equals(pendingAdClassName)) {
            pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods work only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

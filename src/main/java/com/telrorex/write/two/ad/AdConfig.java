/*
 * Holds process-wide ad settings as static fields: the SDK app id, placement code ids for each ad
 * type, and switches such as adsEnabled, adsBlocked, videoAdEnabled and the numeric adStrategy.
 * AdSdkHelper, AdManager, AdActivity and AdFragment read these fields directly or through the
 * getters, and the setters let code overwrite them at run time. getChannelCodeId chooses between
 * the default and custom code ids based on the app's channel string resource.
 */
package com.telrorex.write.two.ad;

import android.text.TextUtils;

import com.telrorex.write.two.App;
import com.telrorex.write.two.R;

/**
 * @ClassName  AdConfig
 * @Description 广告配置
 */
public class AdConfig {
    public static String appKey = "YOUR_APP_KEY";
    public static String spareAppId = "";
    /**
     * The record number from the backend, shown by LauncherActivity and SettingFragment.
     */
    public static String recordNumber = "";
    private static String appId = "YOUR_APP_ID";
    private static String defaultCodeId = "YOUR_DEFAULT_CODE_ID";
    /**
     * An empty value makes getChannelCodeId fall back to defaultCodeId.
     */
    private static String customCodeId = "";

    private static String fullScreenCodeId = "YOUR_FULL_SCREEN_CODE_ID";
    private static String interstitialCodeId = "YOUR_INTERSTITIAL_CODE_ID";
    private static String bannerCodeId = "YOUR_BANNER_CODE_ID";
    /**
     * Empty until setNativeCodeId runs; AdManager.showNativeExpressAd uses it as is.
     */
    private static String nativeCodeId = "";

    /**
     * AdManager's load and show methods return early when this is false.
     */
    public static boolean adsEnabled = true;
    /**
     * Checked both by the AdActivity and AdFragment entry points and again by AdManager.
     */
    public static boolean adsBlocked = false;
    public static boolean splashAdEnabled = true;
    /**
     * While false, showAdThenContinue calls onAdClosed straight away with no video.
     */
    public static boolean videoAdEnabled = false;
    /**
     * AdActivity and AdFragment compare this with fixed values to skip ad types; 2 also selects
     * showFullScreenAd.
     */
    public static int adStrategy = 1;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    public static String getNativeCodeId() {
        return nativeCodeId;
    }

    /**
     * The huawei channel always gets the default id. Otherwise a non-empty custom id wins, and an
     * empty or null custom id falls back to the default.
     */
    public static String getChannelCodeId() {
        if (isHuawei()) {
            return defaultCodeId;
        }
        if (!TextUtils.isEmpty(customCodeId)){
            return customCodeId;
        }
        return defaultCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static boolean isHuawei() {
        // Calling equals on the literal means a null channel string yields false rather than
        // throwing.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setSpareAppId(String spareAppId) {
    }

    public static void setInterstitialCodeId(String interstitialCodeId) {
        AdConfig.interstitialCodeId = interstitialCodeId;
    }

    public static void setNativeCodeId(String nativeCodeId) {
        AdConfig.nativeCodeId = nativeCodeId;
    }

    public static void setDefaultCodeId(String defaultCodeId) {
        AdConfig.defaultCodeId = defaultCodeId;
    }

    public static void setCustomCodeId(String customCodeId) {
        AdConfig.customCodeId = customCodeId;
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }
}

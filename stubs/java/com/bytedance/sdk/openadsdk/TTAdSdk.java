// Stand-in for the CSJ (Pangle) ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * The SDK's entry point: init keeps the config, start reports success, and the ad manager hands
 * out TTAdNative instances whose loads all fail, since no ad network is reachable here.
 */
public final class TTAdSdk {

    /** Told how start ended. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static Context context;
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    /**
     * Keeps the application context and the config.
     */
    public static void init(Context ctx, TTAdConfig adConfig) {
        context = ctx.getApplicationContext();
        config = adConfig;
    }

    /**
     * Answers success() once init has run, else fail(-1, ...).
     */
    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(-1, "TTAdSdk.init has not been called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /**
     * Applies the data (the personalised-ads setting) of adConfig to the kept config.
     */
    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config == null) {
            config = adConfig;
        } else {
            config.data = adConfig.data;
        }
    }
}

// Stand-in for the CSJ (Pangle) ad SDK's TTAdNative (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Loads ads. No ad network is reachable here, so every load answers its listener's error (or
 * fail) callback, posted on the main thread as the SDK does.
 */
public final class TTAdNative {

    /** The code of a load that could not reach the ad network. */
    public static final int ERROR_NO_NETWORK = -2;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    /**
     * Splash ad; timeout is the longest wait in ms (the answer here comes at once).
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJAdError error = new CSJAdError(ERROR_NO_NETWORK, noNetwork(slot));
        mainHandler.post(() -> listener.onSplashLoadFail(error));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String message = noNetwork(slot);
        mainHandler.post(() -> listener.onError(ERROR_NO_NETWORK, message));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String message = noNetwork(slot);
        mainHandler.post(() -> listener.onError(ERROR_NO_NETWORK, message));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String message = noNetwork(slot);
        mainHandler.post(() -> listener.onError(ERROR_NO_NETWORK, message));
    }

    private static String noNetwork(AdSlot slot) {
        return "no ad network is reachable (code id " + slot.getCodeId() + ")";
    }
}

// Stand-in for the CSJ (Pangle) ad SDK's TTAdManager (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    /**
     * A loader of ads for this context.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

// Stand-in for the CSJ (Pangle) ad SDK's TTAdConstant (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    private TTAdConstant() {
    }
}

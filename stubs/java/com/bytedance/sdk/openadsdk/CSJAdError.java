// Stand-in for the CSJ (Pangle) ad SDK's CSJAdError (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

/**
 * Why an ad could not be loaded or shown.
 */
public final class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

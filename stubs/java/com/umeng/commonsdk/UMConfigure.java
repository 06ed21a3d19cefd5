// Stand-in for the analytics SDK's UMConfigure: the served SDK's classes fail the JVM's bytecode
// verifier, so they cannot run under Robolectric. Nothing is collected or sent here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String key, String channelName) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }
}

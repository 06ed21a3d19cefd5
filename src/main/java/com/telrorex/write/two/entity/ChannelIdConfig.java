package com.telrorex.write.two.entity;

import com.telrorex.write.two.App;
import com.telrorex.write.two.R;

/**
 * The app's channel id sent with the policy request.
 */
public final class ChannelIdConfig {
    private ChannelIdConfig() {
    }

    // 渠道号取自应用的渠道设置 (app_channel)
    public static String getValue() {
        return App.getInstance().getString(R.string.app_channel);
    }
}

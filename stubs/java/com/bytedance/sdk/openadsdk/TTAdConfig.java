// Stand-in for the CSJ (Pangle) ad SDK's TTAdConfig (com.bytedance.sdk.openadsdk), which the registry does not serve.
package com.bytedance.sdk.openadsdk;

/**
 * The SDK's settings, made with its Builder.
 */
public final class TTAdConfig {

    String appId;
    int[] directDownloadNetworkType;
    String data;
    boolean allowShowNotify;
    boolean debug;
    boolean supportMultiProcess;

    private TTAdConfig() {
    }

    public static final class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /** The network types on which downloads start without asking; none given: none. */
        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        /** Extra settings as a JSON array, e.g. the personalised-ads switch. */
        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}

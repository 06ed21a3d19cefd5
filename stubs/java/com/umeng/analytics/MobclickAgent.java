// Stand-in for the analytics SDK's MobclickAgent (see UMConfigure): nothing is collected here.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

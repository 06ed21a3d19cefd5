/*
 * Sets up process-wide services at startup and exposes the running instance for clipboard copies
 * and a pictures directory path. attachBaseContext installs MultiDex before onCreate, which stores
 * the static instance and then initialises swipe-back tracking, networking, the LitePal database
 * and analytics pre-init.
 */
package com.telrorex.write.two;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.telrorex.write.two.util.FileUtil;
import com.telrorex.write.two.util.HttpInitializer;
import com.telrorex.write.two.ad.AdConfig;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Null until onCreate runs, so anything calling getInstance needs the application created
     * first.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("com.telrorex.write.two", text));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Builds the public Pictures directory plus the app name, creates it if absent, prints whether
     * mkdirs made it (false when it already exists) and returns the path either way.
     */
    public String getPicturePath() {
        String defPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtil.ensureDirectory(defPath));
        return defPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.initNetwork(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.analytics_channel));
    }
}

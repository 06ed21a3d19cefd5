package com.telrorex.write.two.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Http 配置类
 */
public class HttpInitializer {
    /**
     * The backend's address, the default domain put before api/... paths; a run or a test may
     * point it at another port of this machine (system property serverAddress).
     */
    public static String serverAddress = System.getProperty("serverAddress", "http://127.0.0.1:8080/");
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void initNetwork(Application application) {
        // Cookies and cache both live under the external cache directory.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                //Cookie 保存在外部缓存目录
                .cookieJar(new CookieStore(new File(application.getExternalCacheDir(), "RxHttpCookie")))
                //连接超时
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        // build() fixes the cookie jar and 10 s timeouts into the client given to RxHttp.init; later
        // builder changes do not reach it.
        RxHttp.init(clientBuilder.build());
        RxHttp.setDebug(true, true);
        //设置缓存路径与缓存大小
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}

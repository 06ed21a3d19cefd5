/*
 * Starts the ad SDK once per process and builds its config from the AdConfig app id plus a
 * personalized-ads flag stored in the "ADNotice" preferences. initAds calls initSdk, which runs
 * TTAdSdk.init once, then startSdk, which runs TTAdSdk.start once. A failed start resets its flag
 * so a later initAds can try again. setAdNoticeOpen saves the flag and sends the new data to the
 * running SDK.
 */
package com.telrorex.write.two.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telrorex.write.two.App;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ClassName  AdSdkHelper
 * @Description 广告sdk Helper
 */
public class AdSdkHelper {
	/**
	 * Both flags are static and process-wide. initialized guards TTAdSdk.init; started guards
	 * TTAdSdk.start.
	 */
	private static boolean initialized = false;
	private static boolean started = false;


	/**
	 * Reads the stored personalized-ads flag at build time, so a change is applied through
	 * setAdNoticeOpen rather than by building again.
	 */
	private static TTAdConfig buildConfig() {
		return new TTAdConfig.Builder()
				// 填写自己的appid
				.appId(AdConfig.getAppId())
				.directDownloadNetworkType()
				.data(buildPersonalAdsData(isAdNoticeOpen()))
				//是否允许sdk展示通知栏提示
				.allowShowNotify(true)
				.debug(false)
				.supportMultiProcess(false)
				.build();
	}

	/**
	 * 内部初始化广告
	 * @param callback result callback
	 */
	private static void initSdk(TTAdSdk.Callback callback) {
		if (!initialized) {
			TTAdSdk.init(App.getInstance(), buildConfig());
			// Set only after init returns, so an init that throws leaves the flag false.
			initialized = true;
		}
		startSdk(callback);
	}

	/**
	 * 启动广告
	 * @param callback result callback
	 */
	private static void startSdk(TTAdSdk.Callback callback) {
		if (!started) {
			// Set before the async start, so a call made while start is pending gets success at
			// once, before start has finished.
			started = true;
			TTAdSdk.start(new TTAdSdk.Callback() {
				@Override
				public void success() {
					if (callback != null) {
						callback.success();
					}
				}

				@Override
				public void fail(int code, String msg) {
					// Resetting the flag lets the next initAds call start again.
					started = false;
					if (callback != null) {
						callback.fail(code, msg);
					}
				}
			});
		}else{
			if (callback!=null) {
				callback.success();
			}
		}
	}

	/**
	 * 获取广告管理器
	 * @return 广告管理
	 */
	public static TTAdManager getAdManager() {
		return TTAdSdk.getAdManager();
	}

	/**
	 * 个性化广告配置
	 */
	private static String buildPersonalAdsData(boolean isNoticeOpen){
		try {
			JSONArray array = new JSONArray();
			JSONObject object = new JSONObject();
			object.put("name", "personal_ads_type");
			object.put("value", isNoticeOpen?"1":"0");
			array.put(object);
			return array.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取个性化广告开关
	 * @return 是否打开
	 */
	public static boolean isAdNoticeOpen(){
		SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
		// Defaults to true when the flag has never been saved.
		return sharedPreferences.getBoolean("isOpen",true);
	}

	/**
	 * 初始化广告
	 * @param callback result callback
	 */
	public static void initAds(TTAdSdk.Callback callback) {
		AdSdkHelper.initSdk(callback);
	}

	/**
 	 * 是否打开个性化广告
	 * @param isOpen false 不打开
	 */
	public static void setAdNoticeOpen(boolean isOpen){
		SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
		// apply writes asynchronously; the SDK update below does not wait for it.
		sharedPreferences.edit().putBoolean("isOpen",isOpen).apply();
		//更新广告个性化设置
		TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
				.data(buildPersonalAdsData(isOpen)).build());
	}
}

/*
 * Runs the splash sequence that sets up ads and then hands over to MainActivity. initView requests
 * ad settings for this package, retrying up to two times on errors, and copies them into static
 * AdConfig fields; applyAdConfig then shows the record number and, after 500 ms, calls initAdSdk,
 * which starts Umeng and the ad SDK. When the SDK starts and the splash ad is enabled,
 * loadSplashAd shows an ad in mSplashContainer; blocked ads, a disabled splash, SDK failure, load
 * or render failure and closing the ad each lead to navigateToMain, which starts MainActivity and
 * finishes this page.
 */
package com.telrorex.write.two.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.telrorex.write.two.App;
import com.telrorex.write.two.MainActivity;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.ad.AdSdkHelper;
import com.telrorex.write.two.ad.ScreenUtils;
import com.telrorex.write.two.base.BaseActivity;
import com.telrorex.write.two.entity.AdConfigModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 闪屏页
 */
public class LauncherActivity extends BaseActivity {

    // 广告加载布控器
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    // 重试计数器
    private int retryCount = 1;

    /**
     * Shows AdConfig.recordNumber once applyAdConfig finds it non-empty.
     */
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    // 跳转主页
    private void navigateToMain() {
        // 跳转主页
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        // Empties the container so the splash ad view is detached as the page closes.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
    private void initUmeng() {
        // Reads AdConfig.appKey, which requestAdConfig may already have replaced with the server's
        // Umeng ID, so this must run after the config step; the channel comes from the app_channel
        // string resource.
        UMConfigure.init(this, AdConfig.appKey, getString(R.string.app_channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // 自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        // When ads are blocked, Umeng and the ad SDK are both skipped and the splash goes straight
        // to the main page.
        if (!AdConfig.adsBlocked) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // fail also sets AdConfig.adsBlocked, so the static flag records the failed start for
            // any code that reads it later.
            AdSdkHelper.initAds(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String s) {
                    Log.i("广告TAG", "初始化失败");
                    // 初始化失败

                    AdConfig.adsBlocked = true;
                    // Navigation is posted with runOnUiThread because it starts an activity and
                    // touches mSplashContainer.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            navigateToMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // 初始化成功
                    if (AdConfig.splashAdEnabled) {
                        // splashAdEnabled comes from the server's isShowSplashAd and is true
                        // unless that value is 1.
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                navigateToMain();
                            }
                        });
                    }
                }
            });
        } else {
            navigateToMain();
        }
    }

    /**
     * Builds an AdSlot for the current channel's code ID sized to the screen and asks the ad SDK
     * for a splash ad; the listener shows it on render success and leaves for the main page on
     * load failure, render failure or close.
     */
    private void loadSplashAd() {

        // 获取屏幕信息
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        // The express size comes from ScreenUtils' dp helpers, while the image size takes the raw
        // screen width and height.
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, height);
        // 创建AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getChannelCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();

        // The ad loader is created for this activity; 3500 at the end is the load timeout in
        // milliseconds.
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // 广告请求成功后的回调函数

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                navigateToMain();


            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                if (splashAd == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                // The listener is attached after the ad view is placed in the container, and
                // closing the ad is what leaves the splash.
                splashAd.showSplashView(mSplashContainer);

                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                        // 开屏广告点击后的回调

                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Any closeType leads to the main page.
                        navigateToMain();
                        // 开屏广告关闭的回调
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                // 渲染失败直接打开主页
                navigateToMain();


            }
        }, 3500);
    }

    /**
     * Posts the package name, built from the fixed prefix plus the app_channel resource (channel
     * huawei gives com.telrorex.write.two.huawei), and parses the reply into AdConfigModel;
     * RxLife.toMain delivers results on the main thread and ties the request to this activity's
     * lifecycle.
     */
    private void requestAdConfig() {
        RxHttpFormParam params = RxHttp.postForm("api/queryAdIdByPackage");
        params.add("packageName", "com.telrorex.write.two." + App.getInstance().getString(R.string.app_channel));
        params.asClass(AdConfigModel.class)
               .to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();

                        // Only code 200 with status 1 applies the server's IDs and switches; any
                        // other reply leaves AdConfig as it was except adsBlocked, which follows
                        // closeAd.
                        if (code == 200 && 1 == adConfigModel.getStatus()) {
                            AdConfig.setAppId(adConfigModel.getAdAppId());
                            AdConfig.setDefaultCodeId(adConfigModel.getSplashCodeId());
                            AdConfig.setFullScreenCodeId(adConfigModel.getVideoCodeId());
                            AdConfig.setInterstitialCodeId(adConfigModel.getDialogCodeId());
                            AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                            AdConfig.setNativeCodeId(adConfigModel.getFeedCodeId());
                            AdConfig.setSpareAppId(adConfigModel.getBannerCodeId_600x150());
                            AdConfig.setCustomCodeId(adConfigModel.getSplashCodeId_other());
                            String status;
                            // Each listed channel reads its own status field: a value equal to
                            // "2.0", case ignored, blocks ads, anything else including null
                            // unblocks them, and an unlisted channel leaves adsBlocked unchanged.
                            switch (App.getInstance().getString(R.string.app_channel)) {
                                case "huawei":
                                    status = adConfigModel.getHuawei();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "xiaomi":
                                    status = adConfigModel.getXiaomi();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "oppo":
                                    status = adConfigModel.getOppo();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "vivo":
                                    status = adConfigModel.getVivo();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "tecent":
                                    status = adConfigModel.getTencent();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "baidu":
                                    status = adConfigModel.getBaidu();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "honor":
                                    status = adConfigModel.getHonor();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                                case "three":
                                    status = adConfigModel.getThree();
                                    AdConfig.adsBlocked = "2.0".equalsIgnoreCase(status);
                                    break;
                            }
                            // closeAd 1 overrides the channel result and blocks ads.
                            if (adConfigModel.getCloseAd() == 1) {
                                AdConfig.adsBlocked = true;
                            }
                            AdConfig.adStrategy = adConfigModel.getVacation();
                            AdConfig.adStrategy = adConfigModel.getAdMode();
                            // Both flags are inverted: a server value of 1 turns that ad type off,
                            // and any other value turns it on.
                            AdConfig.splashAdEnabled = adConfigModel.getIsShowSplashAd() != 1;
                            AdConfig.videoAdEnabled = adConfigModel.getIsShowVideoAd() != 1;
                            // The Umeng ID is used only when longer than 5 characters; otherwise
                            // AdConfig.appKey keeps its current value.
                            if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {
                                AdConfig.appKey = adConfigModel.getUmengId();
                            }
                            if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                                AdConfig.recordNumber = adConfigModel.getRecordNumber();
                            }
                        } else {
                            AdConfig.adsBlocked = 1 == adConfigModel.getCloseAd();
                        }
                        applyAdConfig();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // retryCount starts at 1: the first failure raises it to 2 and retries,
                        // the second to 3 and retries, and the third sees 3 > 2 and moves on, so
                        // at most three requests are made before applying whatever AdConfig holds.
                        if (retryCount > 2) {
                            applyAdConfig();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }
                });

    }

    /**
     * Called from onNext, or from onError once the retries are spent, so the launch continues
     * whether or not the config request succeeded.
     */
    private void applyAdConfig() {
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
        // With no code ID for the current channel no ad slot can be built, so ads are blocked
        // before the SDK starts.
        if (TextUtils.isEmpty(AdConfig.getChannelCodeId())) {
            AdConfig.adsBlocked = true;
        }
        // The no-argument Handler posts to the calling thread's looper, which is the main thread
        // here because results arrive through RxLife.toMain.
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    @Override
    protected void initView() {
        int flags = getIntent().getFlags();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, for example
        // by tapping the launcher icon again, so this extra splash closes at once instead of
        // rerunning the ad flow.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's static timestamps and full-screen flag so values from an earlier
        // launch in the same process do not carry into this one.
        AdActivity.lastInterstitialTime = 0;
        AdActivity.lastAdTime = 0;
        AdActivity.fullScreenAllowed = true;
        requestAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the splash without an exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must come before any content view is set, so both window calls
        // precede super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}

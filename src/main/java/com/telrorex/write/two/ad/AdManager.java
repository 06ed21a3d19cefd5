/*
 * A lazily created singleton around the ad SDK's TTAdNative that loads and renders banner, native
 * express, interstitial and full-screen video ads. Callers pass the target activity through
 * setActivity before each call, because screen width, dislike dialogs and full-screen display all
 * read that stored field. Results go back over EventBus: AdCloseEvent when a full-screen video
 * closes or cannot be shown, and AdDialogCloseEvent when an interstitial is skipped. After a
 * full-screen video is closed, another one is loaded into fullScreenAd so a later call can show it
 * without waiting.
 */
package com.telrorex.write.two.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telrorex.write.two.App;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @ClassName  AdManager
 * @Description 广告管理器
 */
public class AdManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdManager instance;
    /**
     * getInstance tries to create it again whenever it is null, and the public methods check it
     * before use.
     */
    private TTAdNative adNative;
    /**
     * The last activity passed to setActivity; it stays until the next call replaces it.
     */
    private Activity activity;
    /**
     * A preloaded video from loadFullScreenVideo(false); it is cleared once that ad is closed.
     */
    private TTFullScreenVideoAd fullScreenAd;

    private AdManager() {
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
    }

    private void postAdClosed() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogClosed() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // Retried on every call, so a manager created before the SDK could supply one recovers
        // later.
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    /**
     * Loads one native express ad for the slot. An error clears the container. Otherwise the first
     * ad renders, and on success its view replaces the container's contents; a dislike choice
     * empties the container.
     */
    private void loadNativeExpressAd(final ViewGroup viewGroup, AdSlot adSlot) {
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                viewGroup.removeAllViews();
            }


            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // An empty result leaves the container as it is; showNativeExpressAd has already
                // cleared it.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        View expressAdView = null;
                        if (ad != null) {
                            expressAdView = ad.getExpressAdView();
                            // A View that still has a parent cannot be added to another ViewGroup,
                            // so it is detached first.
                            ScreenUtils.removeFromParent(expressAdView);
                            viewGroup.removeAllViews();
                            viewGroup.addView(expressAdView);
                        }
                    }
                });

                // Uses the stored activity, so setActivity must have run for the current screen.
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        //用户选择不喜欢原因后，移除广告展示
                        viewGroup.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                // Starts rendering; the outcome arrives in onRenderSuccess or onRenderFail above.
                ad.render();
            }
        });
    }

    /**
     * With nothing cached, loads a video and shows it as soon as it arrives; otherwise shows the
     * cached one with a listener that reports the close.
     */
    private void showFullScreenVideoAd() {
        if (fullScreenAd == null) {
            loadFullScreenVideo(true);
        } else {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared so the shown ad is never reused; the reload with false caches a
                    // fresh one.
                    fullScreenAd = null;
                    postAdClosed();
                    loadFullScreenVideo(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }

    }

    /**
     * 加载插屏广告
     */
    public void loadInterstitialAd() {
        // Posting the dialog-close event clears adDialogShowing in subscribers even though nothing
        // was shown.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdDialogClosed();
            return;
        }

        // A vertical slot with a 500 by 500 express size, using the interstitial code id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialCodeId())
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Load errors are only logged and post no event, so adDialogShowing stays true in that
        // case.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Shown as soon as it loads, with no interaction listener, so closing it posts no
                // event.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * 展示信息流广告
     */
    public void showNativeExpressAd(final ViewGroup viewGroup) {
        // A null container is skipped before anything is cleared.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked || viewGroup == null) {
            return;
        }
        viewGroup.removeAllViews();
        // The width is the screen width in dp; the height passed is 0.
        float expressViewWidth = ScreenUtils.getScreenWidthDp(activity);
        AdSlot mSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .build();

        // 请求原生广告
        loadNativeExpressAd(viewGroup, mSlot);
    }


    /**
     * 加载全屏视频广告
     *
     * @param showAd 是否展示 true 展示，false 缓存
     */
    public void loadFullScreenVideo(final boolean showAd) {
        // With showAd true the loaded video is shown at once; with false it is only cached in
        // fullScreenAd.
        String rit = AdConfig.getFullScreenCodeId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rit)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // A failed show still posts a close event, so the waiting screen's onAdClosed
                // runs; a failed preload stays silent.
                if (showAd) {
                    postAdClosed();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Only caches the ad: no listener is set and nothing is shown.
                if (!showAd) {
                    fullScreenAd = ttFullScreenVideoAd;
                    return;
                }
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("广告TAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("广告TAG", "Callback --> FullVideoAd close");
                        // Reports the close, then preloads the next video for
                        // showFullScreenVideoAd.
                        postAdClosed();
                        loadFullScreenVideo(false);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("广告TAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });

    }

    /**
     * Returns this so calls can be chained, as in getInstance().setActivity(a).showBannerAd(c).
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 显示Banner广告
     */
    public void showBannerAd(final ViewGroup bannerContainer) {
        // Unlike the full-screen paths, a skipped banner posts no event.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked) {
            return;
        }
        float expressViewWidth = ScreenUtils.getScreenWidthDp(activity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .build();

        // 请求普通模板广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A list whose first entry is null is treated the same as an empty one.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // 3000 ms between carousel slides.
                ad.setSlideIntervalTime(3000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //获取广告视图
                        View adView = ad.getExpressAdView();
                        // Replaces any earlier banner only when both the view and the container
                        // exist.
                        if (adView != null && bannerContainer != null) {
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(adView);
                        }
                    }
                });
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Called by the dislike dialog after the user picks a reason.
                        bannerContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                ad.render();
            }
        });
    }


    /**
     * 展示全屏广告
     */
    public void showFullScreenAd() {
        // Posting a close event when ads are off lets the caller's onAdClosed run at once.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdClosed();
            return;
        }
        showFullScreenVideoAd();
    }

    /**
     * 仅展示一次全屏广告
     */
    public void showFullScreenAdOnce() {
        // After the first allowed show, fullScreenAllowed stays false, so later calls only post a
        // close event while it remains so.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked || !AdActivity.fullScreenAllowed) {
            postAdClosed();
            return;
        }
        // Cleared before the show starts, so an ad that then fails to load still counts as the one
        // allowed show.
        AdActivity.fullScreenAllowed = false;
        showFullScreenVideoAd();
    }
}

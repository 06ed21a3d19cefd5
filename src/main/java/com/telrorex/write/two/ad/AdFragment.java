/*
 * The fragment counterpart of AdActivity. It is registered with EventBus between onCreate and
 * onDestroy and shares AdActivity.pendingAdClassName, so onAdClosed runs only in the fragment
 * class that asked for a full-screen ad. It also offers showNativeAd for feed ads. AdManager is
 * bound through requireActivity(), so these calls need the fragment to be attached.
 */
package com.telrorex.write.two.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telrorex.write.two.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName  AdFragment
 * @Description 广告fragemnt
 */
public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // The same static name the activities use, so a pending request from an activity is not
        // matched here unless the class names are equal.
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    protected void onAdClosed() {

    }

    /**
     * Unlike AdActivity, this applies no lastAdTime throttle; strategies 6, 8 and 9 skip native
     * ads.
     */
    protected void showNativeAd(ViewGroup container) {
        if (AdConfig.adsBlocked) {
            return;
        }
        if (AdConfig.adStrategy == 6 || AdConfig.adStrategy == 8 || AdConfig.adStrategy == 9) {
            return;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached.
        AdManager.getInstance()
                .setActivity(requireActivity())
                .showNativeExpressAd(container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showAdThenContinue() {
        // Stored before the early exit, as in AdActivity, so the blocked path calls onAdClosed
        // directly and leaves the name set.
        AdActivity.pendingAdClassName = getClass().getName();
        if (AdConfig.adsBlocked || !AdConfig.videoAdEnabled) {
            onAdClosed();
            return;
        }
        // Strategy 2 shows an ad every time; others go through the once-only gate.
        if (AdConfig.adStrategy == 2) {
            AdManager.getInstance()
                    .setActivity(requireActivity())
                    .showFullScreenAd();
        } else {
            AdManager.getInstance()
                    .setActivity(requireActivity())
                    .showFullScreenAdOnce();
        }
    }
}

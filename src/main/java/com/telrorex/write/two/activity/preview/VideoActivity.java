/*
 * Plays a video from a URL passed in the intent, using NiceVideoPlayer with the native player type
 * and a TxVideoPlayerController, then asks the base class for banner ads. A null or empty URL
 * shows an error toast and closes the screen. An optional title is set on both the top bar and the
 * controller. On destroy the shared player is released through NiceVideoPlayerManager. Back first
 * leaves full screen, if active, before closing.
 */
package com.telrorex.write.two.activity.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.HashMap;

public final class VideoActivity extends AdActivity {
    /**
     * Maps a view id to the View found for it, created on the first lookup.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        // The URL key; null when the screen is started without it.
        String videoUrl = getIntent().getStringExtra("paramsVideo");
        // Reused below for the title check, so its value there comes from the title, not the URL.
        boolean isEmpty;
        if (videoUrl != null && videoUrl.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            Toast.makeText(this, "视频错误！", Toast.LENGTH_SHORT).show();
            // Needs no return because all the setup is in the else branch.
            finish();
        } else {
            String title = getIntent().getStringExtra("paramsVideoTitle");
            // Created before the title check so the title can be handed to it as well as to the
            // top bar.
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            if (title != null && title.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            // Without a non-empty title, the top bar keeps whatever title the layout gives it.
            if (!isEmpty) {
                ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).setTitle(title);
                controller.setTitle(title);
            }

            ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    VideoActivity.this.finish();
                }
            });
            ((NiceVideoPlayer) findCachedViewById(R.id.video_player)).setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            ((NiceVideoPlayer) findCachedViewById(R.id.video_player)).setUp(videoUrl, null);
            ((NiceVideoPlayer) findCachedViewById(R.id.video_player)).setController(controller);
            ((NiceVideoPlayer) findCachedViewById(R.id.video_player)).start();
            // Called last, after playback has started; AdActivity's hourly throttle may skip it.
            this.showAdWithBanner((FrameLayout) findCachedViewById(R.id.banner_container), (FrameLayout) findCachedViewById(R.id.banner_container2));
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Same cache as in the picture screen: a miss calls findViewById and stores the result,
     * including null.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        // The base onDestroy unregisters from EventBus first; then the player is released. Any
        // exception is printed so teardown still completes.
        super.onDestroy();

        try {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void doOnBackPressed() {
        // A null view skips straight to the default back handling.
        if (findCachedViewById(R.id.video_player) != null) {
            NiceVideoPlayer player = (NiceVideoPlayer) findCachedViewById(R.id.video_player);
            // When player.isFullScreen() is true, back is consumed by player.exitFullScreen() and the
            // activity stays open.
            if (player.isFullScreen()) {
                player.exitFullScreen();
                return;
            }
        }

        // Reached when there is no player or it is not in full screen.
        super.doOnBackPressed();
    }
}

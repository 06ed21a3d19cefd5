/*
 * Plays one video: start() packs a title and a path into the intent, and initView reads them back
 * to title the top bar and the player controller and to begin playback at once. Back leaves full
 * screen before it closes the screen, and onDestroy releases the player held by
 * NiceVideoPlayerManager. The three view fields are filled by SimplePlayer_ViewBinding.
 */
package com.telrorex.write.two.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.videoPlayer)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * The path travels under the key "rawId", which initPlayer reads back with the same key.
     */
    public static void start(Context context, String title, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.ic_back_grey, R.id.topbar_left_button)
                .setOnClickListener((view) -> onBackClick(view));
        // Player type, source and controller are all set before start() begins playback.
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(path, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        showAdWithBanner(bannerView, findViewById(R.id.prestrain));
    }

    @Override
    protected void onDestroy() {
        // Releases the player that NiceVideoPlayerManager currently holds before the base class
        // tears the activity down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While isFullScreen() is true, Back goes to exitFullScreen() and the activity stays open;
        // otherwise the base class handles Back.
        if (videoPlayer!=null&&videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}

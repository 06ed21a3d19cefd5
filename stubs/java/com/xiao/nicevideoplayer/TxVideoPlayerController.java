// Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer), which the registry does not serve.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The controls drawn over the player: the title, a state line and full screen.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final TextView status;
    private final TextView fullScreenButton;
    private NiceVideoPlayer player;

    /**
     * This stub draws only a title, a state line and a full-screen toggle. Unlike
     * NiceVideoPlayer's TxVideoPlayerController, it has no play button, seek bar or cover image.
     * Playback therefore starts only through NiceVideoPlayer.start().
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        status = new TextView(context);
        status.setTextColor(0xFFFFFFFF);
        addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullScreenButton = new TextView(context);
        fullScreenButton.setTextColor(0xFFFFFFFF);
        fullScreenButton.setPadding(pad, pad, pad, pad);
        fullScreenButton.setText("全屏");
        fullScreenButton.setOnClickListener(v -> toggleFullScreen());
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        onPlayStateChanged(NiceVideoPlayer.STATE_IDLE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The player this controller drives (set by NiceVideoPlayer.setController).
     */
    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /**
     * Shows the player's state in the state line.
     */
    void onPlayStateChanged(int state) {
        switch (state) {
            case NiceVideoPlayer.STATE_PREPARING:
                status.setText("正在加载…");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                status.setText("播放错误");
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                status.setText("播放结束");
                break;
            default:
                status.setText("");
                break;
        }
    }

    void onFullScreenChanged(boolean fullScreen) {
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void toggleFullScreen() {
        if (player == null) {
            return;
        }
        if (player.isFullScreen()) {
            player.exitFullScreen();
        } else {
            player.enterFullScreen();
        }
    }
}

// Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer), which the registry does not serve.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The controls drawn over the player: the title, a state line, play/pause and full screen.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final TextView status;
    private final TextView playButton;
    private final TextView fullScreenButton;
    private NiceVideoPlayer player;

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

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        playButton = new TextView(context);
        playButton.setTextColor(0xFFFFFFFF);
        playButton.setPadding(pad, pad, pad, pad);
        playButton.setOnClickListener(v -> togglePlay());
        bottom.addView(playButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fullScreenButton = new TextView(context);
        fullScreenButton.setTextColor(0xFFFFFFFF);
        fullScreenButton.setPadding(pad, pad, pad, pad);
        fullScreenButton.setText("全屏");
        fullScreenButton.setOnClickListener(v -> toggleFullScreen());
        bottom.addView(fullScreenButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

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
     * Shows the player's state in the state line and the play button.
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
        playButton.setText(state == NiceVideoPlayer.STATE_PLAYING ? "暂停" : "播放");
    }

    void onFullScreenChanged(boolean fullScreen) {
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void togglePlay() {
        if (player == null) {
            return;
        }
        int state = player.getState();
        if (state == NiceVideoPlayer.STATE_PLAYING) {
            player.pause();
        } else if (state == NiceVideoPlayer.STATE_IDLE) {
            player.start();
        } else {
            player.restart();
        }
    }

    private void toggleFullScreen() {
        if (player == null) {
            return;
        }
        if (player.e()) {
            player.a();
        } else {
            player.enterFullScreen();
        }
    }
}

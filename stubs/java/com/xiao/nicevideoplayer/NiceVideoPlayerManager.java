// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (com.xiao.nicevideoplayer), which the registry does not serve.
package com.xiao.nicevideoplayer;

/**
 * Knows the player that is playing now, so a screen can release it.
 */
public final class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    /**
     * The manager instance.
     */
    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    /**
     * Makes player the current one; a different player that was current is released.
     */
    void setCurrent(NiceVideoPlayer player) {
        if (current != player) {
            if (current != null) {
                current.release();
            }
            current = player;
        }
    }

    /**
     * Releases the current player and forgets it.
     */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}

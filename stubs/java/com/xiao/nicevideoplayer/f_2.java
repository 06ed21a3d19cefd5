// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (com.xiao.nicevideoplayer), which the registry does not serve.
package com.xiao.nicevideoplayer;

/**
 * Knows the player that is playing now, so a screen can release it.
 */
public final class f_2 {

    private static f_2 instance;

    private NiceVideoPlayer current;

    private f_2() {
    }

    /**
     * The manager instance.
     */
    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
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
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}

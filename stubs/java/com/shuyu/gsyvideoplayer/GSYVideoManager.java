/*
 * Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager of GSYVideoPlayer (not served by Maven
 * Central): the one place that knows which player view is playing, so that only one plays at a
 * time. Only the members the app calls: instance, onPause, onResume, releaseAllVideos,
 * isPlaying and getCurrentPosition. The playing itself is done by the player view's Android
 * VideoView (see StandardGSYVideoPlayer).
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager videoManager;

    private StandardGSYVideoPlayer currentPlayer;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Pauses the current video, keeping its position. */
    public static void onPause() {
        StandardGSYVideoPlayer player = instance().currentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Goes on with the current video where onPause left it. */
    public static void onResume() {
        StandardGSYVideoPlayer player = instance().currentPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Stops the current video and lets its player go. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        StandardGSYVideoPlayer player = manager.currentPlayer;
        manager.currentPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public boolean isPlaying() {
        return currentPlayer != null && currentPlayer.isInPlayingState();
    }

    /** Position of the current video in milliseconds; 0 when nothing plays. */
    public long getCurrentPosition() {
        return currentPlayer != null ? currentPlayer.getCurrentPositionWhenPlaying() : 0;
    }

    /**
     * Makes player the one that plays, stopping the one before it. Called by the player view when
     * it starts; not part of the app's calls.
     */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            StandardGSYVideoPlayer previous = currentPlayer;
            currentPlayer = null;
            previous.release();
        }
        currentPlayer = player;
    }

    /** Forgets player if it is the current one (it released itself). */
    public void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }
}

/*
 * Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge of GSYVideoPlayer (not
 * served by Maven Central): what a player view sees of the manager that plays for it. Only the
 * member the app calls: isPlaying.
 */
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {

    /** Whether the current video is playing now. */
    boolean isPlaying();
}

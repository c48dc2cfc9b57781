/*
 * Stand-in for com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener of GSYVideoPlayer (not
 * served by Maven Central): progress reports of the playing video while it plays.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    /**
     * progress and secProgress are the played and buffered share in percent, currentPosition
     * and duration in milliseconds.
     */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}

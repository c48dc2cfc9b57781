/*
 * Stand-in for com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder of GSYVideoPlayer (not
 * served by Maven Central): collects the options of a video and applies them to a player view
 * with build. Only the setters the app calls, plus build. The full-screen, lock, rotation and
 * cache options are kept but change nothing here: this stand-in plays in place from the url.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {

    protected String mUrl;
    protected String mVideoTitle = "";
    protected boolean mNeedLockFull;
    protected boolean mCacheWithPlay;
    protected boolean mShowFullAnimation = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mHideKey = true;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setHideKey(boolean hideKey) {
        this.mHideKey = hideKey;
        return this;
    }

    /** Whether the video starts again from the beginning when it ends. */
    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.mLooping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.mGSYVideoProgressListener = listener;
        return this;
    }

    /** Gives player the url and the options collected so far. */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
        player.setLooping(mLooping);
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setGSYVideoProgressListener(mGSYVideoProgressListener);
    }
}

/*
 * Stand-in for com.shuyu.gsyvideoplayer.utils.GSYVideoHelper of GSYVideoPlayer (not served by
 * Maven Central): plays videos of a list in one shared player view with the options of a
 * GSYVideoHelperBuilder. Only the members the app calls: the constructor,
 * setGsyVideoOptionBuilder, startPlay and GSYVideoHelperBuilder.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {

    private final Context mContext;
    private final StandardGSYVideoPlayer mGsyBaseVideoPlayer;
    private GSYVideoHelperBuilder mVideoOptionBuilder;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.mContext = context;
        this.mGsyBaseVideoPlayer = player;
    }

    /** The builder is read at each startPlay, so later changes to it count. */
    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.mVideoOptionBuilder = builder;
    }

    /** Plays the builder's url in the player view from the beginning. */
    public void startPlay() {
        if (mVideoOptionBuilder == null) {
            throw new IllegalStateException("setGsyVideoOptionBuilder must be called before startPlay");
        }
        mVideoOptionBuilder.build(mGsyBaseVideoPlayer);
        mGsyBaseVideoPlayer.startPlayLogic();
    }

    /** The options of the helper's videos. */
    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {
    }
}

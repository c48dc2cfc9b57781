package com.ralteto.videoapp.tools;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The shared player of the short-video feed (see ShortVideoPagerAdapter). On the feed a single
 * tap pauses or resumes the video and a double tap likes it, as the feed's own buttons do.
 */
public class CustomGSYPlayer extends StandardGSYVideoPlayer {

    private final GestureDetector gestureDetector;

    public CustomGSYPlayer(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (getContext() instanceof ShortVideoActivity) {
                    ((ShortVideoActivity) getContext()).togglePause();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // likes only; a second double tap does not take the like back
                if (getContext() instanceof ShortVideoActivity) {
                    ((ShortVideoActivity) getContext()).autoFavorite();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

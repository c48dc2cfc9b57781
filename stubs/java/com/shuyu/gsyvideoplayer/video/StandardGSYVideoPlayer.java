/*
 * Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer of GSYVideoPlayer (not
 * served by Maven Central): a player view that plays one url through Android's VideoView, with
 * a title line and a back button over it. Only the members the app calls (the constructors,
 * getGSYVideoManager, seekTo, getTitleTextView, getBackButton, setSeekOnStart, startPlayLogic)
 * and those GSYVideoHelper and GSYVideoManager hand on to (setUp, setLooping,
 * setVideoAllCallBack, setGSYVideoProgressListener, onVideoPause, onVideoResume, release,
 * isInPlayingState, getCurrentPositionWhenPlaying). There are no on-screen controls, full screen
 * or cache.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * startPlayLogic registers the view as the manager's current player and hands the url to the
 * VideoView. The prepared listener then applies looping and any pending seek-on-start, starts
 * playback, begins progress reports and raises onPrepared, so all of this happens after
 * startPlayLogic has returned. Progress is polled on the main looper every 300 ms, and the task
 * posts itself again only while the VideoView plays; completion, an error, pause, release and
 * detaching also stop it. onVideoPause keeps the position in mPausedPosition, which onVideoResume
 * seeks back to and getCurrentPositionWhenPlaying reports. startPlayLogic and release reset it to
 * -1, so a resume after either of them does nothing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private static final long PROGRESS_INTERVAL_MS = 300;

    private VideoView mVideoView;
    private TextView mTitleTextView;
    private ImageView mBackButton;

    private String mUrl;
    private String mTitle = "";
    private boolean mLooping;
    private long mSeekOnStart;
    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mGSYVideoProgressListener;
    /** Position kept by onVideoPause, -1 when there is none. */
    private int mPausedPosition = -1;
    private int mBufferPercent;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            if (mVideoView.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        LayoutParams videoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoParams.gravity = Gravity.CENTER;
        addView(mVideoView, videoParams);

        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(pad, pad, pad, pad);
        addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setPadding(pad * 4, pad, pad, pad);
        addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(mLooping);
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        mBufferPercent = percent;
                    }
                });
                // mSeekOnStart is cleared once it is used, so it applies to one start only; a
                // value of 0 or less starts from the beginning.
                if (mSeekOnStart > 0) {
                    mVideoView.seekTo((int) mSeekOnStart);
                    mSeekOnStart = 0;
                }
                mVideoView.start();
                startProgress();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopProgress();
                reportProgress();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onAutoComplete(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopProgress();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPlayError(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
                // handled here, so VideoView shows no dialog of its own
                return true;
            }
        });
    }

    /** Sets the video to play next and its title; returns false for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.mUrl = url;
        this.mTitle = title == null ? "" : title;
        mTitleTextView.setText(this.mTitle);
        return url != null && !url.isEmpty();
    }

    public void setLooping(boolean looping) {
        this.mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.mGSYVideoProgressListener = listener;
    }

    /** Start position in milliseconds for the next startPlayLogic. */
    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    /** Starts the url given to setUp from the beginning (or the seek-on-start position). */
    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        mPausedPosition = -1;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        mVideoView.setVideoURI(Uri.parse(mUrl));
    }

    /** Jumps to position (milliseconds) in the current video. */
    public void seekTo(long position) {
        mVideoView.seekTo((int) position);
        reportProgress();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /** The manager that knows which player plays. */
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mPausedPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
        stopProgress();
    }

    public void onVideoResume() {
        if (mPausedPosition >= 0) {
            mVideoView.seekTo(mPausedPosition);
            mPausedPosition = -1;
            mVideoView.start();
            startProgress();
        }
    }

    /** Stops playing and frees the media player; startPlayLogic starts again. */
    public void release() {
        stopProgress();
        mPausedPosition = -1;
        mVideoView.stopPlayback();
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    public boolean isInPlayingState() {
        return mVideoView.isPlaying();
    }

    public int getCurrentPositionWhenPlaying() {
        return mPausedPosition >= 0 ? mPausedPosition : mVideoView.getCurrentPosition();
    }

    private void startProgress() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private void stopProgress() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void reportProgress() {
        if (mGSYVideoProgressListener == null) {
            return;
        }
        int duration = Math.max(0, mVideoView.getDuration());
        int position = Math.max(0, mVideoView.getCurrentPosition());
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        mGSYVideoProgressListener.onProgress(percent, mBufferPercent, position, duration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // the view may be moved from one parent to another while its video plays
        if (mVideoView.isPlaying()) {
            startProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgress();
        super.onDetachedFromWindow();
    }
}

/*
 * Runs a paged short-video feed in which one shared CustomGSYPlayer is moved into the container of
 * the selected page and plays that entry's "url" from videoArray. The constructor builds a
 * GSYVideoHelper whose option builder holds looping, caching and the play-error callback. Before
 * each start, playUrl sets the url and a progress listener on that same builder. onPageSelected is
 * the entry point: it records currentPosition and currentHolder, and replay and seekOnRefresh use
 * both to restart the same page. An empty array still counts as one page and shows an empty-state
 * view. Callbacks cast the context to ShortVideoActivity, so the adapter must be created with one.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.tools.CustomGSYPlayer;
import com.lmx.library.media.VideoPlayAdapter;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class ShortVideoPagerAdapter extends VideoPlayAdapter {
    /**
     * Wraps the view of the page selected last. It is a VideoViewHolder when there are videos,
     * otherwise an EmptyViewHolder, and playUrl casts it to VideoViewHolder.
     */
    private RecyclerView.ViewHolder currentHolder;
    private Context context;
    /**
     * One player instance for every page. playUrl moves it between page containers instead of
     * creating a player per page.
     */
    private CustomGSYPlayer player;
    private PageCallback pageListener;
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder helperBuilder;
    private JSONArray videoArray;
    private int currentPosition;
    /**
     * Compared with the array length in onPageSelected to decide whether to ask the listener for
     * more.
     */
    private int pageSize = 0;
    /**
     * Chooses the empty-state layout in onCreateViewHolder: a value of 2 selects view_my_empty.
     */
    private int emptyType = 0;

    public void togglePlay() {
        // Checks the shared player's manager state, then pauses or resumes through the global
        // GSYVideoManager.
        if (player.getGSYVideoManager().isPlaying()) {
            GSYVideoManager.onPause();
        } else {
            GSYVideoManager.onResume();
        }
    }

    public void pauseVideo() {
        // Releases all playback instead of pausing it, so playback only comes back when a page is
        // selected again, for example through replay.
        GSYVideoManager.releaseAllVideos();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    /**
     * Runs the selection of the current page again, which restarts its video from the beginning.
     * It does nothing before any page has been selected.
     */
    public void replay() {
        if (currentHolder != null) {
            onPageSelected(currentPosition, currentHolder.itemView);
        }
    }

    /**
     * One-shot start offset passed to setSeekOnStart. The next playUrl uses it and then sets it
     * back to 0, and 0 means start from the beginning.
     */
    private long seekOnStart = 0;

    /**
     * For example, seekOnRefresh(15000) stores 15000 and restarts the current page, so playUrl
     * starts at that offset and clears it, and later page changes start from 0.
     */
    public void seekOnRefresh(long position) {
        seekOnStart = position;
        if (currentHolder != null) {
            onPageSelected(currentPosition, currentHolder.itemView);
        }
    }

    public void setPageListener(PageCallback pageListener) {
        this.pageListener = pageListener;
    }

    public ShortVideoPagerAdapter(Context context, JSONArray videoArray, int pageSize, int emptyType) {
        this.context = context;
        this.videoArray = videoArray;
        player = new CustomGSYPlayer(this.context);
        videoHelper = new GSYVideoHelper(this.context, player);
        helperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Looping makes each video repeat when it ends, and the video is cached while it plays.
        helperBuilder
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setHideKey(true)
                .setLooping(true)
                .setVideoAllCallBack(new VideoAllCallBack() {
                    @Override
                    public void onStartPrepared(String string, Object... objects) {

                    }

                    @Override
                    public void onPrepared(String string, Object... objects) {

                    }

                    @Override
                    public void onClickStartIcon(String string, Object... objects) {

                    }

                    @Override
                    public void onClickStartError(String string, Object... objects) {

                    }

                    @Override
                    public void onClickStop(String string, Object... objects) {

                    }

                    @Override
                    public void onClickStopFullscreen(String string, Object... objects) {

                    }

                    @Override
                    public void onClickResume(String string, Object... objects) {

                    }

                    @Override
                    public void onClickResumeFullscreen(String string, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbar(String string, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbarFullscreen(String string, Object... objects) {

                    }

                    @Override
                    public void onAutoComplete(String string, Object... objects) {

                    }

                    @Override
                    public void onEnterFullscreen(String string, Object... objects) {

                    }

                    @Override
                    public void onQuitFullscreen(String string, Object... objects) {

                    }

                    @Override
                    public void onQuitSmallWidget(String string, Object... objects) {

                    }

                    // Only the error callback does anything: it asks the hosting activity to show
                    // its error state.
                    @Override
                    public void onPlayError(String string, Object... objects) {
                        ((ShortVideoActivity) context).showError();
                    }

                    @Override
                    public void onEnterSmallWidget(String string, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekVolume(String string, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekPosition(String string, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekLight(String string, Object... objects) {

                    }

                    @Override
                    public void onClickStartThumb(String string, Object... objects) {

                    }

                    @Override
                    public void onClickBlank(String string, Object... objects) {

                    }

                    @Override
                    public void onClickBlankFullscreen(String string, Object... objects) {

                    }
                });
        // playUrl later sets the url and progress listener on this same builder object before each
        // start.
        videoHelper.setGsyVideoOptionBuilder(helperBuilder);
        this.pageSize = pageSize;
        this.emptyType = emptyType;
    }

    private void playUrl(String url) {
        // Stops whatever is playing before the player is moved to a new page.
        GSYVideoManager.releaseAllVideos();
        // A View can have only one parent, so the player is detached from the previous page's
        // container before being added here. The check skips this when it is already in place, as
        // on replay. The cast expects that parent to be a LinearLayout.
        if (player.getParent() != ((VideoViewHolder) currentHolder).playerContainer) {
            if (player.getParent() != null) {
                ((LinearLayout) player.getParent()).removeView(player);
            }
            ((VideoViewHolder) currentHolder).playerContainer.addView(player);
        }
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        helperBuilder.setUrl(url);
        // On every progress tick, the activity's seekBar max and progress are set to the duration
        // and the current position.
        helperBuilder.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                ((ShortVideoActivity) context).seekBar.setMax(duration);
                ((ShortVideoActivity) context).seekBar.setProgress(currentPosition);
            }
        });
        // With a pending offset, the player starts by itself through startPlayLogic with a seek.
        // Otherwise the helper starts playback with the builder's options.
        if (seekOnStart != 0) {
            player.setSeekOnStart(seekOnStart);
            player.startPlayLogic();
            seekOnStart = 0;
        } else {
            videoHelper.startPlay();
        }
    }

    @Override
    public void onPageSelected(int position, View view) {
        Log.e("???", "onPageSelected" + position);
        currentPosition = position;
        //大于0说明有视频
        if (videoArray.length() > 0) {
            // A new holder wraps the given page view on each selection, because onBindViewHolder
            // does no work.
            currentHolder = new VideoViewHolder(view);
            try {
                // If the entry or its "url" is missing, the exception is printed and nothing
                // plays, but the load-more check and the listener call below still run.
                playUrl(videoArray.getJSONObject(position).getString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // More is requested only on the last page and only when the length differs from
            // pageSize. With pageSize 10, a 7-item array at position 6 calls onLoadMore, while a
            // 10-item array at position 9 does not.
            if (position == videoArray.length() - 1 && pageListener != null && videoArray.length() != pageSize) {
                pageListener.onLoadMore();
            }
            if (pageListener != null) {
                try {
                    // Hands the selected entry's JSON to the listener after playback has been
                    // started.
                    pageListener.onPageSelected(videoArray.getJSONObject(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        //空界面
        else {
            currentHolder = new EmptyViewHolder(view);
            // Loads a raw resource into the empty-state image through Glide.
            Glide.with(context).load(R.raw.my_view_3).into(((EmptyViewHolder) currentHolder).ivEmpty);
            {
                ((EmptyViewHolder) currentHolder).tvEmpty.setText("还没有关注的用户哦");
                ((EmptyViewHolder) currentHolder).tvAction.setText("去关注");
                ((EmptyViewHolder) currentHolder).tvAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ShortVideoActivity) context).selectTab(0);
                    }
                });
                ((EmptyViewHolder) currentHolder).tvAction.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty on purpose: pages are filled in onPageSelected instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Never returns 0, so the empty state still gets one page: 0 videos gives 1, and 5 videos
        // gives 5.
        return videoArray.length() > 0 ? videoArray.length() : 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on whether there are videos, and viewType is not used.
        if (videoArray.length() != 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shortvideo, parent, false);
            return new VideoViewHolder(view);
        } else {
            {
                // Any emptyType other than 2 inflates item_shortvideo_empty but wraps it as a
                // VideoViewHolder.
                if (emptyType != 2) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_shortvideo_empty, parent, false);
                    return new VideoViewHolder(view);
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.view_my_empty, parent, false);
                    return new EmptyViewHolder(view);
                }
            }
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout playerContainer;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up by id and cast to LinearLayout, which matches the LinearLayout cast that
            // playUrl applies to the player's parent.
            playerContainer = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivEmpty;
        public TextView tvEmpty, tvAction;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv);
            tvEmpty = (TextView) itemView.findViewById(R.id.tv1);
            tvAction = (TextView) itemView.findViewById(R.id.tv2);
        }
    }

    /**
     * onLoadMore fires under the last-page rule in onPageSelected, and onPageSelected receives the
     * selected entry's JSON.
     */
    public interface PageCallback {
        void onLoadMore();

        void onPageSelected(JSONObject videoObject);
    }
}

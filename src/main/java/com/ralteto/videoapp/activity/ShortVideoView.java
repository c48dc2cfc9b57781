package com.ralteto.videoapp.activity;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lmx.library.media.VideoPlayRecyclerView;
import com.ralteto.videoapp.activity.adapter.ShortVideoPagerAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab page of ShortVideoActivity: a vertical pager of full-screen videos whose adapter plays
 * the page on screen. index is the tab: 0 同城, 1 热门, 2 关注, or the single list of the
 * "extraUrl" mode. The view must be created with the ShortVideoActivity as its context, because
 * the adapter and the page callbacks cast it.
 */
public class ShortVideoView extends FrameLayout {
    private int index;
    private VideoPlayRecyclerView recyclerView;
    /**
     * Built over an empty list until the first showVideos, so replay and seekTo from the activity
     * do nothing while the first page is still on its way.
     */
    public ShortVideoPagerAdapter adapter;
    private JSONArray videos;
    private boolean viewLoaded = false;
    private boolean loadingMore = false;
    // set when a further page came back empty, so the last item stops asking
    private boolean noMore = false;
    private int page = 1;
    // item asked for by scrollTo before the list arrived; -1 for none
    private int pendingPosition = -1;

    public ShortVideoView(@NonNull Context context, int index) {
        super(context);
        this.index = index;
        recyclerView = new VideoPlayRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter = new ShortVideoPagerAdapter(context, new JSONArray(), 0, index);
    }

    public boolean isViewLoaded() {
        return viewLoaded;
    }

    /**
     * Shows a new first page. total is the count of all records on the server: reaching the last
     * loaded item asks for the next page of 10 while fewer are loaded. Each page that comes to
     * rest on screen becomes the activity's current work.
     */
    public void showVideos(JSONArray array, int total) {
        adapter.pauseVideo();
        videos = array;
        page = 1;
        loadingMore = false;
        noMore = false;
        adapter = new ShortVideoPagerAdapter(getContext(), videos, total, index);
        adapter.setPageListener(new ShortVideoPagerAdapter.PageCallback() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onPageSelected(JSONObject videoObject) {
                ((ShortVideoActivity) getContext()).showWorkInfo(videoObject);
            }
        });
        recyclerView.setAdapter(adapter);
        viewLoaded = true;
        if (pendingPosition >= 0 && pendingPosition < videos.length()) {
            recyclerView.scrollToPosition(pendingPosition);
        }
        pendingPosition = -1;
    }

    /**
     * Moves to the item at position; before the list has arrived, showVideos does it.
     */
    public void scrollTo(int position) {
        if (viewLoaded) {
            recyclerView.scrollToPosition(position);
        } else {
            pendingPosition = position;
        }
    }

    public void stopVideos() {
        adapter.pauseVideo();
    }

    public void togglePlay() {
        adapter.togglePlay();
    }

    /**
     * position is the place in the playing video, in milliseconds, as the activity's seek bar
     * shows it.
     */
    public void selectVideo(int position) {
        adapter.seekTo(position);
    }

    /**
     * Fetches the next page with the same query the activity's first page used and appends it to
     * the list the adapter shows. An answer that arrives after showVideos replaced the list is
     * dropped.
     */
    private void loadMore() {
        if (loadingMore || noMore || videos == null) {
            return;
        }
        loadingMore = true;
        final int nextPage = page + 1;
        final JSONArray list = videos;
        final ShortVideoPagerAdapter listAdapter = adapter;
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        String token = prefs.getString(getContext(), prefs.tokenKey);
        String userId = prefs.getString(getContext(), prefs.useridKey);
        String lat = prefs.getString(getContext(), prefs.latitudeKey);
        String lng = prefs.getString(getContext(), prefs.longitudeKey);
        String url;
        if (index != 2) {
            url = ApiUrls.getInstance().worksPageUrl + "isHot=" + index + "&pageSize=10&currentPage=" + nextPage + "&lat=" + lat
                    + "&lng=" + lng + "&userId=" + userId;
        } else {
            url = ApiUrls.getInstance().worksMyFollowUrl + "userId=" + userId + "&pageSize=10&currentPage=" + nextPage + "&lat=" + lat
                    + "&lng=" + lng;
        }
        OkHttpUtils.get().addHeader("x-access-token", token).url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (list == videos) {
                    loadingMore = false;
                }
                Log.e("ShortVideoView", "loadMore error " + index + e.getMessage());
            }

            @Override
            public void onResponse(String res, int id) {
                if (list != videos) {
                    return;
                }
                loadingMore = false;
                try {
                    JSONObject object = new JSONObject(res);
                    String code = object.optString("code");
                    if (code != null && code.equals("200")) {
                        JSONArray array = object.getJSONObject("data").getJSONArray("records");
                        if (array.length() == 0) {
                            noMore = true;
                            return;
                        }
                        int start = list.length();
                        for (int i = 0; i < array.length(); i++) {
                            list.put(array.getJSONObject(i));
                        }
                        page = nextPage;
                        listAdapter.notifyItemRangeInserted(start, array.length());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

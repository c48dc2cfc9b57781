/*
 * Shows one tab of a profile screen as a paged list of JSON records. The host MyActivity fetches
 * the data and pushes it in through loadFirstPage and appendPage. This view reports back to the
 * host through reloadCurrentTab on pull-to-refresh and loadMorePage on scrolling to the end. The
 * fields page, total and pageLoaded are the paging state shared by the scroll listener, appendPage
 * and setPageLoaded. The tab count the host reports (4 or otherwise) decides which type value gets
 * which layout, empty view and click target.
 */
package com.ralteto.videoapp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.VideoListAdapter;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.activity.home.toast.ToastUtil;
import com.ralteto.videoapp.tools.FragmentNavigator;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyView extends FrameLayout {

    // tab index; its meaning depends on MyActivity's tab count
    private int type = 1;
    /**
     * Passed unchanged to the adapter; this view itself never reads it.
     */
    private boolean isFollow = false;
    private RecyclerView recyclerView;
    private VideoListAdapter adapter;
    private List<JSONObject> videos;
    /**
     * One-based page number of the last requested page: set to 1 on refresh, raised before each
     * loadMorePage request and lowered again by setPageLoaded(false) when that request fails.
     */
    private int page = 1;
    /**
     * Record count the server reports for the whole list; paging stops once videos.size() reaches
     * it.
     */
    private int total;
    private KProgressHUD progressHud;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * True once loadFirstPage has run, and false again after a pull-to-refresh, so the host can
     * tell whether this tab still needs its first page.
     */
    private boolean viewLoaded = false;
    /**
     * In-flight flag for a next-page request, which keeps repeated scroll events from asking for
     * the same page twice.
     */
    private boolean pageLoaded = false;
    /**
     * Kept so the listener attached by an earlier loadFirstPage can be removed before a new one is
     * added.
     */
    private RecyclerView.OnScrollListener scrollListener;


    /**
     * Delegates to the inflating constructor first, so initView runs while type and isFollow still
     * hold their defaults; initView does not read them, and loadFirstPage uses the assigned values
     * later.
     */
    public MyView(@NonNull Context context, int type, boolean isFollow) {
        this(context, null);
        this.type = type;
        this.isFollow = isFollow;
    }

    public MyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Resets paging to the first page and marks the view unloaded before asking the host to reload
     * this tab.
     */
    private void refreshVideos() {
        page = 1;
        viewLoaded = false;
        ((MyActivity) getContext()).reloadCurrentTab();
    }

    /**
     * Picks the empty-state image by type and returns 0 for any type other than 1, 2 or 3.
     */
    private int getRawResource(int type) {
        switch (type) {
            case 1:
                return R.raw.my_view_1;
            case 2:
                return R.raw.my_view_2;
            case 3:
                return R.raw.my_view_3;
        }
        return 0;
    }

    /**
     * Maps a tab type to its item layout. With 4 tabs, types 0 and 2 share item_myview_0. With
     * other tab counts, types 0 and 1 share item_myview_0 and type 2 uses item_myview_3. Any
     * unlisted type returns 0.
     */
    private int getItemLayout(int type) {
        if (((MyActivity) getContext()).getTabCount() == 4) {
            switch (type) {
                case 0:
                    return R.layout.item_myview_0;
                case 1:
                    return R.layout.item_myview_1;
                case 2:
                    return R.layout.item_myview_0;
                case 3:
                    return R.layout.item_myview_3;
            }
            return 0;
        } else {
            switch (type) {
                case 0:
                case 1:
                    return R.layout.item_myview_0;
                case 2:
                    return R.layout.item_myview_3;
            }
            return 0;
        }
    }

    private void initView(Context context) {
        inflate(context, R.layout.my_view, this);

        recyclerView = findViewById(R.id.rv);
        swipeRefresh = findViewById(R.id.srl);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is null until the first loadFirstPage, so a refresh before then just
                // skips clearing footers.
                if (adapter != null) {
                    adapter.removeAllFooterView();
                }
                refreshVideos();
            }
        });

    }

    public int getVideoCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    public boolean isViewLoaded() {
        return viewLoaded;
    }

    public void loadFirstPage(JSONObject result) {
        viewLoaded = true;
        swipeRefresh.setRefreshing(false);
        try {
            // If total or records is missing, the exception is only logged and videos keeps its
            // earlier value.
            total = result.getInt("total");
            JSONArray jsonArray = result.getJSONArray("records");
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getJSONObject(i));
            }
            videos = list;
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // A new adapter is built on every first-page load, so each refresh replaces the old
        // adapter together with its empty view and click listener.
        adapter = new VideoListAdapter(getContext(), getItemLayout(type), videos, type, ((MyActivity) getContext()).getTabCount(), isFollow);
        // Type 0 uses a 3-column grid and, instead of an empty view, tells the host to show or
        // hide its tip depending on whether any record came back.
        if (type == 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            if (videos.size() == 0) {
                ((MyActivity) getContext()).showTip();
            } else {
                ((MyActivity) getContext()).setTipShown(false);
                ((MyActivity) getContext()).hideTip();
            }
        } else {

            // With 4 tabs, types 1 to 3 each get their own empty-view text, with type 2 in a grid.
            // With other tab counts, type 1 is the grid, and type 3 falls through to empty
            // strings.
            if (((MyActivity) getContext()).getTabCount() == 4) {

                if (type == 2) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                View v = LayoutInflater.from(getContext()).inflate(R.layout.view_my_empty, null);
                ImageView imageView = v.findViewById(R.id.iv);
                TextView tv1 = v.findViewById(R.id.tv1);
                TextView tv2 = v.findViewById(R.id.tv2);

                tv1.setText(type == 2 ? "还没有喜欢的作品哦" :
                        type == 3 ? "还没有关注的用户哦" :
                                "还没有发布过课程哦");

                tv2.setText(type == 2 ? "去首页" :
                        type == 3 ? "去关注" :
                                "去发布");

                // The action text on the empty view only closes the host activity; it does not
                // navigate anywhere else.
                tv2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyActivity) getContext()).finish();
                    }
                });

                // Glide loads the raw resource chosen by getRawResource into the empty-view image.
                Glide.with(getContext()).load(getRawResource(type)).into(imageView);

                adapter.setEmptyView(v);
            } else {
                if (type == 1) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                View v = LayoutInflater.from(getContext()).inflate(R.layout.view_my_empty, null);
                ImageView imageView = v.findViewById(R.id.iv);
                TextView tv1 = v.findViewById(R.id.tv1);
                TextView tv2 = v.findViewById(R.id.tv2);

                tv1.setText(type == 1 ? "还没有喜欢的作品哦" :
                        type == 2 ? "还没有关注的用户哦" :
                                "");

                tv2.setText(type == 1 ? "去首页" :
                        type == 2 ? "去关注" :
                                "");

                tv2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyActivity) getContext()).finish();
                    }
                });

                Glide.with(getContext()).load(getRawResource(type)).into(imageView);

                adapter.setEmptyView(v);
            }
        }

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click target follows the same tab-count split as the layouts: grid-style
                // types open the video pager and the other types open a detail screen or a user
                // profile.
                if (((MyActivity) getContext()).getTabCount() == 4) {
                    if (type == 0 || type == 2) {
                        Intent intent = new Intent(getContext(), ShortVideoActivity.class);
                        // The whole current list is serialised and passed along with the tapped
                        // position, so the video screen gets every loaded record and not just the
                        // one that was tapped.
                        intent.putExtra("extraUrl", new JSONArray(videos).toString());
                        intent.putExtra("pos", position);
                        getContext().startActivity(intent);
                    } else if (type == 1) {
                        try {
                            FragmentNavigator.startActivityWithStringExtra(getContext(), KeChengInformetionActivity.class, "id",videos.get(position).getString("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (type == 3) {
                        try {
                            Intent intent = new Intent(getContext(), MyActivity.class);
                            // Opens another MyActivity for the tapped record's userId, flagged
                            // with isFollow 1.
                            intent.putExtra("id", videos.get(position).getString("userId"));
                            intent.putExtra("isFollow", 1);
                            getContext().startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    if (type == 0 || type == 1) {
                        Intent intent = new Intent(getContext(), ShortVideoActivity.class);
                        intent.putExtra("extraUrl", new JSONArray(videos).toString());
                        intent.putExtra("pos", position);
                        getContext().startActivity(intent);
                    } else {
                        try {
                            Intent intent = new Intent(getContext(), MyActivity.class);
                            intent.putExtra("id", videos.get(position).getString("userId"));
                            intent.putExtra("isFollow", 1);
                            getContext().startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
        // Without this removal each refresh would stack another listener, and one scroll to the
        // bottom would then send several next-page requests.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires when the list cannot scroll further down and more records exist. For
                // example, with 20 of 45 records loaded, reaching the bottom sets page to 2 and
                // calls loadMorePage(type, 2). A second scroll before that page arrives does
                // nothing because pageLoaded is true.
                if (!recyclerView.canScrollVertically(1) && videos.size() < total) {
                    if (!pageLoaded) {
                        progressHud = KProgressHUD.create(getContext())
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载中…").setCancellable(false)
                                .setWindowColor(getResources().getColor(R.color.alpha_black_99))
                                .show();
                        page++;
                        pageLoaded = true;
                        ((MyActivity) getContext()).loadMorePage(type, page);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Handles the response to loadMorePage: adds each record to the shared list, refreshes the
     * adapter, clears the in-flight flag and closes the spinner.
     */
    public void appendPage(JSONObject result) {
        try {
            JSONArray array = result.getJSONArray("records");
            for (int i = 0; i < array.length(); i++) {
                try {
                    // A record that fails to parse is logged and skipped, and the rest of the page
                    // is still added.
                    videos.add(array.getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
            pageLoaded = false;

            if (progressHud != null) {
                progressHud.dismiss();
            }

            // When the page just loaded is the last one, a toast tells the user there is nothing
            // more to load.
            if (result.getInt("current") == result.getInt("pages")) {
                ToastUtil.show(getContext(), "没有更多了");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the host clear the in-flight flag after a failed page, so a later scroll can request
     * that page again.
     */
    public void setPageLoaded(boolean pageLoaded) {
        this.pageLoaded = pageLoaded;
        // Passing false undoes the increment made by the scroll listener, so the next scroll asks
        // for the same page number again.
        if (!pageLoaded) {
            page--;
            if (progressHud != null) {
                progressHud.dismiss();
            }
        }
    }

    /**
     * Lets the host mark the view loaded or unloaded directly, independent of loadFirstPage and
     * refreshVideos.
     */
    public void setViewLoaded(boolean viewLoaded) {
        this.viewLoaded = viewLoaded;
    }
}

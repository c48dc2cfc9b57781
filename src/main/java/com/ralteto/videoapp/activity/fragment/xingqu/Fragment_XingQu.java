/*
 * Lists courses for a set of category ids, page by page, in a pull-to-refresh list. onCreate
 * restores mainId and categoryIds from the arguments. onActivityCreated loads page 1 when both are
 * present, and wires pull-up to fetch the next page and pull-down to start over. Each loadCourses
 * call requests currentPage, appends the returned records to courseList and rebuilds the adapter
 * over it. The refresh listeners and the callbacks share currentPage, and the callbacks roll it
 * back through rollBackPage when a page fails or is empty.
 */
package com.ralteto.videoapp.activity.fragment.xingqu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.XingQuKechengAdapter;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_XingQu extends Fragment implements CustomAdapt {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_IDS = "ids";

    @BindView(R.id.item_xingqu_listview)
    PullToRefreshListView itemXingquListview;

    private String mainId;
    private String categoryIds;

    /**
     * Grows across pull-up loads and is replaced by a fresh list on pull-down. The adapter is
     * rebuilt over whichever list is current.
     */
    ArrayList<JSONObject> courseList = new ArrayList<>();
    private XingQuKechengAdapter courseAdapter;

    // 延时结束下拉/上拉刷新状态
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. Each pull sends it with a 2000 ms delay, so the spinner
            // stops after two seconds whether or not the request has finished.
            switch (msg.what) {
                case 1:
                    itemXingquListview.onRefreshComplete();
                    break;

            }
        }
    };

    /**
     * param1 becomes mainId and param2 becomes categoryIds. Both must be non-empty for
     * onActivityCreated to start the first load.
     */
    public static Fragment_XingQu newInstance(String param1, String param2) {
        Fragment_XingQu fragment = new Fragment_XingQu();
        Bundle args = new Bundle();
        args.putString(KEY_ID, param1);
        args.putString(KEY_IDS, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getScreenSizeInDp(getActivity());
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Coordinates are read from shared preferences into lng and lat each time the activity is
        // created.
        lng = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().longitudeKey);
        lat = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().latitudeKey);

        // If either id is missing, the first load is skipped, but later pulls still call
        // loadCourses.
        if (!CommonUtils.isEmpty(categoryIds) && !CommonUtils.isEmpty(mainId)) {
            loadCourses();
        }

        // onPullUpToRefresh below appends the next page, and onPullDownToRefresh restarts from
        // page 1.
        itemXingquListview.setMode(PullToRefreshBase.Mode.BOTH);
        itemXingquListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().prepareRefresh(itemXingquListview);
                // The page number advances before the request. It is rolled back if that page
                // fails or comes back empty.
                currentPage++;
                loadCourses();
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().prepareRefresh(itemXingquListview);
                // The page is reset and the list replaced before loading, so the response refills
                // from the start instead of adding to old rows.
                currentPage = 1;
                courseList = new ArrayList<>();

                loadCourses();
                refreshHandler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * Page number of the most recent request, starting at 1. Pull-up increments it, pull-down
     * resets it, and rollBackPage undoes a failed increment.
     */
    int currentPage = 1;

    /**
     * Undoes the increment only if requestedPage is above 1 and no other pull has moved
     * currentPage since. Example: a pull-up makes currentPage 3 and page 3 returns no records, so
     * currentPage goes back to 2. If a pull-down had already reset it to 1, then 1 differs from 3
     * and it stays 1.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && currentPage == requestedPage) {
            currentPage--;
        }
    }

    public void loadCourses() {
        // Captured before the request, so the callback can tell whether currentPage has moved on
        // by the time the response arrives.
        final int requestedPage = currentPage;
        // Asks for 10 records with status 3, filtered by categoryIds. The base URL is appended to
        // directly, so it must end where the query begins.
        StringBuffer buffer = new StringBuffer()
                .append(ApiUrls.getInstance().courseListUrl)
                .append("currentPage=" + currentPage)
                .append("&pageSize=10")
                .append("&status=3")
                .append("&categoryIds=" + categoryIds);

        Log.e("kecheng", "获取课程接口=" + ApiUrls.getInstance().courseListUrl + "currentPage=" + currentPage
                + "&pageSize=10"
                + "&status=3"
                + "&categoryIds=" + categoryIds);
        OkHttpUtils.get().url(buffer.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A failure is logged, courseList keeps its values and the page number is rolled back.
                Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
                rollBackPage(requestedPage);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getCode", "获取兴趣教育类别课程成功=" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    // Only code "200" is success. Any other code shows the message field as a
                    // toast and rolls the page back.
                    if (code != null && code.equals("200")) {
                        JSONObject data = object.optJSONObject("data");
                        if (data == null) {
                            rollBackPage(requestedPage);
                        }
                        if (data != null) {
                            JSONArray array = data.optJSONArray("records");
                            // A missing or empty records array rolls the page back and leaves
                            // courseList as it was.
                            if (array == null || array.length() == 0) {
                                rollBackPage(requestedPage);
                            }
                            if (array != null && array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = (JSONObject) array.opt(i);
                                    if (item != null) {
                                        // New records go after the existing ones, so with a page
                                        // size of 10 the second page fills positions 10 to 19.
                                        courseList.add(item);
                                    }
                                }
                            }

                            if (courseList != null && courseList.size() > 0) {
                                // A new adapter is set on every non-empty response, so it also
                                // picks up the list that pull-down swapped in.
                                courseAdapter = new XingQuKechengAdapter(Fragment_XingQu.this.getActivity(), courseList);
                                itemXingquListview.setAdapter(courseAdapter);
                            }
                        }
                    } else {
                        CommonUtils.showToast(Fragment_XingQu.this.getActivity(), object.optString("message"));
                        rollBackPage(requestedPage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error is handled like a failed page.
                    rollBackPage(requestedPage);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments survive fragment recreation, so both ids are restored here after a
            // configuration change too.
            mainId = getArguments().getString(KEY_ID);
            categoryIds = getArguments().getString(KEY_IDS);
        }
    }

    String lng;
    String lat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__xing_qu, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}

/*
 * Shows paged search results for one search tab, such as courses or teachers, inside a
 * pull-to-refresh scroll view. The owner calls loadCourses with a search name. It requests a page
 * of ten records from the works-list endpoint with the stored access token, appends the records to
 * items and rebuilds the list adapter over the whole list. Pull-down resets page to 1 and starts a
 * fresh list before repeating the same search, while pull-up raises page first. Both gestures post
 * a delayed message that ends the refresh animation, and the empty-state panel stays visible until
 * at least one record has been collected.
 */
package com.ralteto.videoapp.activity.home.fragment_search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.activity.adapter.HomeKeChengAdapter;
import com.ralteto.videoapp.activity.home.toast.ToastUtil;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so that screen adaptation sizes this fragment by height rather than
 * width, using the screen size in dp reported by CommonUtils as the design size.
 */
public class KeChengFragment extends Fragment implements CustomAdapt {
    /**
     * Bundle key under which newInstance stores the tab type and from which onCreate reads it
     * back.
     */
    private static final String ARG_TYPE = "kecheng";
    /**
     * Tab type read in onCreate; getTypeCode and initEmptyView branch on its exact value, so it
     * has to be set before the view is created.
     */
    private String type;

    /**
     * Access token loaded in initEmptyView and sent as the x-access-token header on every request.
     */
    String token;

    @BindView(R.id.kecheng_search_mylist)
    MyListView kechengSearchMylist;
    @BindView(R.id.kong_dingdan_image)
    ImageView kongDingdanImage;
    @BindView(R.id.kong_dingdan_title)
    TextView kongDingdanTitle;
    @BindView(R.id.kong_dingdan_tishi)
    TextView kongDingdanTishi;
    @BindView(R.id.kong_dingdan_gotohome)
    TextView kongDingdanGotohome;
    @BindView(R.id.kecheng_search_kong)
    LinearLayout kechengSearchKong;
    @BindView(R.id.kecheng_search_scroll)
    PullToRefreshScrollView kechengSearchScroll;
    /**
     * Records collected across pages for the current search. Each response appends to this list,
     * the adapter is rebuilt over all of it, and a tap passes the whole list to the player screen.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();

    /**
     * Last name given to loadCourses; both refresh gestures reuse it, so they repeat the same
     * search.
     */
    String searchName="";
    /**
     * What 1 ends the pull-to-refresh indicator. It is posted one second after each refresh
     * gesture, whether or not the request has finished by then.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                kechengSearchScroll.onRefreshComplete();
            }
        }
    };
    /**
     * 1-based page number sent as currentPage. It is raised before a pull-up request and stepped
     * back when that page fails or comes back empty, so the next pull-up asks for the same page
     * again.
     */
    public int page=1;

    /**
     * Puts the tab type in the fragment arguments, which the framework keeps when it re-creates
     * the fragment.
     */
    public static KeChengFragment newInstance(String type) {
        KeChengFragment fragment = new KeChengFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent and then binds the annotated fields; initEmptyView uses those
        // fields, so it has to run after bind.
        View view = View.inflate(getActivity(), R.layout.fragment_kecheng, null);
        ButterKnife.bind(this, view);
        initEmptyView();
        return view;
    }

    // Maps the search tab to the server's type code.
    private String getTypeCode() {
        // "kecheng" sends type=2 and "teacher" sends type=3; any other value, including the third
        // tab's, falls through to "1".
        switch (type) {
            case "kecheng":
                return "2";
            case "teacher":
                return "3";
        }
        return "1";
    }

    private void initEmptyView() {
        // The token is read here, before any request can use it.
        token = SharedPrefsHelper.getInstance().getString(getContext(), SharedPrefsHelper.getInstance().tokenKey);
        // Starts with the empty panel shown and the list hidden; onResponse swaps them once items
        // holds a record.
        kechengSearchKong.setVisibility(View.VISIBLE);
        kechengSearchMylist.setVisibility(View.GONE);
        kongDingdanImage.setImageResource(R.mipmap.kong_search);
        // One title for kecheng, one for jigou, and a third for every other type.
        kongDingdanTitle.setText(type.equals("kecheng")?"没搜索到喜欢的课程？":type.equals("jigou")?"没搜索到喜欢的机构？":"没搜索到喜欢的老师？");
        kongDingdanTishi.setText("回首页发现更多附近海量兴趣课源");
        kongDingdanGotohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The go-home button closes the hosting activity.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        kechengSearchScroll.setMode(PullToRefreshBase.Mode.BOTH);
        //添加刷新事件回调
        kechengSearchScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Raised before the request so that loadCourses asks for the next page; onError
                // and an empty reply undo this.
                page++;

                loadCourses(searchName);
                // Ends the refresh indicator after a fixed one second, whatever the request's
                // outcome.
                handler.sendEmptyMessageDelayed(1, 1000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                // Replaces the list instead of clearing it, so the reloaded first page starts from
                // an empty collection.
                items = new ArrayList<>();
                loadCourses(searchName);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getScreenSizeInDp(getActivity());
    }

    /**
     * Requests one page for name with the current page and tab code. For example, page 2 on the
     * teacher tab builds currentPage=2&pageSize=10&type=3&name= followed by the URI-encoded name.
     */
    public void loadCourses(String name){
        searchName = name;
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().worksListUrl +
                        "currentPage=" + page + "&pageSize=10&type=" + getTypeCode() + "&name=" + Uri.encode(name))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error is only logged. The list and the empty state keep their
                        // values, and a failed later page is stepped back so it is requested again.
                        Log.e("getCode", "获取兴趣教育类别课程失败=" + e.getMessage());
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("getCode", "获取兴趣教育类别课程成功=" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            // Only code "200" counts as success; any other code shows the server's
                            // message as a toast and leaves the list unchanged.
                            if (code != null && code.equals("200")) {
                                JSONObject jdata = jsonObject.optJSONObject("data");
                                if (jdata != null) {
                                    JSONArray records = jdata.optJSONArray("records");

                                    // Each non-null record is appended, so a later page extends
                                    // the list built from earlier ones.
                                    if (records != null && records.length() > 0) {
                                        for (int index = 0; index < records.length(); index++) {
                                            JSONObject record = (JSONObject) records.opt(index);
                                            if (record != null) {
                                                items.add(record);
                                            }
                                        }
                                    } else if (records != null && records.length() == 0) {
                                        // An empty page past the first steps page back so that the
                                        // next pull-up retries the same number. The toast is shown
                                        // on any empty page, including the first.
                                        if (page > 1) {
                                            page--;
                                        }
                                        ToastUtil.show(getContext(), "没有更多了");
                                    }

                                    // A non-empty list shows the list view; otherwise the empty
                                    // panel stays visible, for example when the first page has no
                                    // records.
                                    if (items != null && items.size() > 0) {
                                        kechengSearchKong.setVisibility(View.GONE);
                                        kechengSearchMylist.setVisibility(View.VISIBLE);
                                        // A new adapter is built over the full list after each
                                        // successful page, so earlier pages are rendered again
                                        // with the new ones.
                                        HomeKeChengAdapter homeKeChengAdapter = new HomeKeChengAdapter(getActivity(),items);
                                        kechengSearchMylist.setAdapter(homeKeChengAdapter);
                                        kechengSearchMylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Intent intent = new Intent(getActivity(), ShortVideoActivity.class);
                                                // The whole collected list is serialized and passed
                                                // with the tapped position, so the player can start
                                                // at that record.
                                                intent.putExtra("extraUrl", new JSONArray(items).toString());
                                                intent.putExtra("pos", position);
                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    } else {
                                        kechengSearchKong.setVisibility(View.VISIBLE);
                                        kechengSearchMylist.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                CommonUtils.showToast(getActivity(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}

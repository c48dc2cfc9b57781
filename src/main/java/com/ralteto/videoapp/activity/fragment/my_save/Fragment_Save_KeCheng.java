/*
 * Shows a pull-to-refresh list of JSON records fetched page by page from ApiUrls'
 * myCourseCollectionUrl, with an empty-state panel that links back to MainActivity. onCreateView
 * binds the views and sets the panel texts; onActivityCreated reads the user id and token, sends
 * the first request and installs the refresh listener. The listener and loadCollectCourses share
 * currentPage and records: pulls advance or reset them, and each successful response appends,
 * rebuilds the adapter and writes the total into MySaveActivity's title. Requests identify the
 * user only through the token header.
 */
package com.ralteto.videoapp.activity.fragment.my_save;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.save.MySaveKeChengAdapter;
import com.ralteto.videoapp.activity.my.MySaveActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CustomAdapt lets this screen supply its own AutoSize sizing through the two overrides below.
 */
public class Fragment_Save_KeCheng extends Fragment implements CustomAdapt {
    private String mParam1;
    /**
     * Assigned in onActivityCreated; the title update and the navigation button both go through
     * it.
     */
    private MySaveActivity mActivity;
    /**
     * Declared but not assigned in the shown code, so no spinner accompanies these requests.
     */
    private KProgressHUD progressHud;
    private MySaveKeChengAdapter adapter;

    /**
     * Its visibility is left as laid out until the first response decides between the list and the
     * empty panel.
     */
    @BindView(R.id.save_kecheng_list)
    PullToRefreshListView saveKechengList;
    @BindView(R.id.save_kecheng_kong)
    LinearLayout saveKechengKong;
    @BindView(R.id.kong_dingdan_image)
    ImageView kongDingdanImage;
    @BindView(R.id.kong_dingdan_title)
    TextView kongDingdanTitle;
    @BindView(R.id.kong_dingdan_tishi)
    TextView kongDingdanTishi;
    @BindView(R.id.kong_dingdan_gotohome)
    TextView kongDingdanGotohome;
    private String userId;
    /**
     * Sent as the x-access-token header and is the only user identification in the request.
     */
    private String token;

    /**
     * Needs the fields bound first, so it is called from onCreateView after ButterKnife.bind.
     */
    private void initEmptyView() {
        kongDingdanImage.setImageResource(R.mipmap.kong_jigou);
        kongDingdanTitle.setText("没有收藏的你去哪里找回忆");
        kongDingdanTishi.setText("快去挑选宝贝喜欢的课程收藏吧");
    }

    private static final String ARG_PARAM1 = "param1";

    /**
     * param1 is stored under ARG_PARAM1 and read back into mParam1 in onCreate when
     * getArguments() is non-null.
     */
    public static Fragment_Save_KeCheng newInstance(String param1) {
        Fragment_Save_KeCheng fragment = new Fragment_Save_KeCheng();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only for instances built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a MySaveActivity, whose title view is written on every
        // successful response.
        mActivity = (MySaveActivity) getActivity();
        //当前用户id
        userId = SharedPrefsHelper.getInstance().getString(mActivity,
                SharedPrefsHelper.getInstance().userIdKey);
        //当前用户token
        token = SharedPrefsHelper.getInstance().getString(mActivity,
                SharedPrefsHelper.getInstance().tokenKey);

        // Sent before the listener is installed; the response arrives asynchronously, so ordering
        // against the listener does not matter.
        loadCollectCourses();

        // BOTH enables both callbacks: a pull up loads the next page, and a pull down reloads from
        // page 1.
        saveKechengList.setMode(PullToRefreshBase.Mode.BOTH);
        saveKechengList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                CommonUtils.getInstance().resetRefreshView(saveKechengList);//回复列表形式

                //加载下一页
                currentPage++;
                // The page has already been raised; a failed request lowers it again in onError.
                loadCollectCourses();
                // Stops the pull animation after 2 seconds by posting message 1, independently of
                // the request.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                CommonUtils.getInstance().resetRefreshView(saveKechengList);//回复列表形式

                //页面清空
                //刷新
                currentPage = 1;
                // Replacing the list drops all earlier pages before page 1 is fetched again.
                records = new ArrayList<>();
                loadCollectCourses();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
    }

    /**
     * Without a Looper argument it is tied to the constructing thread; message 1 ends the refresh
     * animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                saveKechengList.onRefreshComplete();
            }
        }
    };

    /**
     * One-based page number; each page requests 10 items.
     */
    int currentPage = 1;
    /**
     * Accumulates every page since the last pull-down and is the list the adapter displays.
     */
    ArrayList<JSONObject> records = new ArrayList<>();

    private void loadCollectCourses() {
        // The URL is the base plus currentPage and pageSize; for page 3 the suffix is
        // currentPage=3&pageSize=10.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().myCourseCollectionUrl + "currentPage=" + currentPage + "&pageSize=" + "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call httpCall, Exception e, int i) {
                        Log.e("save", "收藏课程列表失败=" + e.getMessage());
                        // Lowering only above 1 keeps the page at least 1 after a failed first
                        // load.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("save", "收藏课程列表成功=" + s);
                        try {
                            JSONObject root = new JSONObject(s);
                            // optString yields an empty string for a missing code, which the
                            // isEmpty check treats as failure.
                            String code = root.optString("code");
                            if (!(CommonUtils.isEmpty(code)) && code.equals("200")) {
                                JSONObject data = root.optJSONObject("data");
                                if (data != null) {
                                    String total = data.optString("total");
                                    // When total is empty or absent, the title shows "(0)".
                                    if (!(CommonUtils.isEmpty(total))) {
                                        mActivity.mySaveKechengTitle.setText("课程(" + total + ")");
                                    } else {
                                        mActivity.mySaveKechengTitle.setText("课程(0)");
                                    }
                                    // optJSONArray returns null when records is absent or not an
                                    // array, and the null check below skips the loop.
                                    JSONArray jsonArray = data.optJSONArray("records");
                                    Log.e("save", "jsonArray=" + jsonArray);

                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        for (int index = 0; index < jsonArray.length(); index++) {
                                            // opt returns the entry as Object, which is cast to
                                            // JSONObject before it is appended.
                                            JSONObject object = (JSONObject) jsonArray.opt(index);
                                            records.add(object);
                                        }
                                    }
                                    // Tests the accumulated list, so a later empty page keeps
                                    // earlier records visible.
                                    if (records != null && records.size() > 0) {
                                        Log.e("save", "all_list=" + records);
                                        saveKechengKong.setVisibility(View.GONE);
                                        saveKechengList.setVisibility(View.VISIBLE);
                                        ListView listView = saveKechengList.getRefreshableView();
                                        // The scroll position is captured before setAdapter, which
                                        // would otherwise return the list to the top.
                                        int position = listView.getFirstVisiblePosition();
                                        View firstChild = listView.getChildAt(0);
                                        // With no child laid out, the offset falls back to 0.
                                        int top = firstChild == null ? 0 : firstChild.getTop();
                                        adapter = new MySaveKeChengAdapter(getActivity(), records);
                                        saveKechengList.setAdapter(adapter);
                                        // Scroll is restored only when appending later pages.
                                        if (currentPage > 1) {
                                            listView.setSelectionFromTop(position, top);
                                        }
                                    } else {
                                        saveKechengKong.setVisibility(View.VISIBLE);
                                        saveKechengList.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // The server message is shown when code is missing or not "200";
                                // optString turns a missing message into an empty string.
                                CommonUtils.showMessage(getActivity(), root.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_save_kecheng, container, false);
        // Fills the annotated fields through Fragment_Save_KeCheng_ViewBinding and attaches the
        // button click handler.
        ButterKnife.bind(this, view);

        initEmptyView();
        return view;
    }


    @Override
    public boolean isBaseOnWidth() {
        // False makes AutoSize scale by screen height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // The design size is supplied by CommonUtils for the current activity.
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    /**
     * The empty panel's button opens MainActivity, started through the host activity.
     */
    @OnClick(R.id.kong_dingdan_gotohome)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        mActivity.startActivity(intent);
    }
}

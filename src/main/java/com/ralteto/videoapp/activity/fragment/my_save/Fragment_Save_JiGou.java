/*
 * Shows a pull-to-refresh list of JSON records fetched page by page from ApiUrls'
 * collectionBusinessUrl, with an empty-state panel when no records are held. onCreateView binds
 * the views and fills the empty panel's texts. onActivityCreated then reads the user id and token
 * from SharedPrefsHelper, sends the first request and installs the refresh listener, so it relies
 * on the views already being bound. The refresh listener and loadCollectList share currentPage and
 * records: a pull either advances the page or resets the list. Each successful response appends to
 * records, rebuilds the adapter and writes the server's total into the hosting MySaveActivity's
 * title.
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
import com.ralteto.videoapp.activity.adapter.save.MySaveJiGouAdapter;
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
 * Implements CustomAdapt so that AutoSize scales this screen using getSizeInDp instead of its
 * global setting.
 */
public class Fragment_Save_JiGou extends Fragment implements CustomAdapt {
    private String mParam1;
    /**
     * Set in onActivityCreated and used for the title updates and for the navigation intent; the
     * cast requires the host activity to be a MySaveActivity.
     */
    private MySaveActivity mActivity;
    /**
     * Replaced on every load, so only the most recent spinner is dismissed by the callbacks.
     */
    private KProgressHUD progressHud;
    /**
     * Recreated over the whole records list after every successful response rather than notified
     * of changes.
     */
    private MySaveJiGouAdapter adapter;

    /**
     * Hidden at startup and shown only once a response leaves records non-empty.
     */
    @BindView(R.id.save_jigou_list)
    PullToRefreshListView saveJigouList;
    /**
     * Shown at startup and whenever a successful response leaves records empty.
     */
    @BindView(R.id.save_jigou_kong)
    LinearLayout saveJigouKong;
    @BindView(R.id.kong_dingdan_image)
    ImageView kongDingdanImage;
    @BindView(R.id.kong_dingdan_title)
    public TextView kongDingdanTitle;
    @BindView(R.id.kong_dingdan_tishi)
    public TextView kongDingdanTishi;
    @BindView(R.id.kong_dingdan_gotohome)
    public TextView kongDingdanGotohome;
    /**
     * Sent as the accountId query parameter, so requests made before onActivityCreated would carry
     * null.
     */
    private String userId;
    /**
     * Sent as the x-access-token header on every list request.
     */
    private String token;

    /**
     * Must run after ButterKnife.bind, because the image and text fields are null until the
     * binding assigns them.
     */
    private void initEmptyView() {
        kongDingdanImage.setImageResource(R.mipmap.kong_jigou);
        kongDingdanTitle.setText("没有收藏的你去哪里找回忆");
        kongDingdanTishi.setText("海量好机构等你来发掘");
    }


    private static final String ARG_PARAM1 = "param1";

    /**
     * The value is stored under ARG_PARAM1 and read back into mParam1 in onCreate, only when
     * getArguments() is non-null.
     */
    public static Fragment_Save_JiGou newInstance(String param1) {
        Fragment_Save_JiGou fragment = new Fragment_Save_JiGou();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both SharedPrefsHelper reads need this activity as their context, so the cast comes
        // first.
        mActivity = (MySaveActivity) getActivity();
        userId = SharedPrefsHelper.getInstance().getString(mActivity,
                SharedPrefsHelper.getInstance().userIdKey);
        //当前用户token
        token = SharedPrefsHelper.getInstance().getString(mActivity,
                SharedPrefsHelper.getInstance().tokenKey);

        // The empty panel stays visible until the first response reports records.
        saveJigouList.setVisibility(View.GONE);
        saveJigouKong.setVisibility(View.VISIBLE);
        //获取server
        loadCollectList();

        // BOTH enables both callbacks below: onPullUpToRefresh loads the next page and
        // onPullDownToRefresh reloads from page 1.
        saveJigouList.setMode(PullToRefreshBase.Mode.BOTH);//设置上拉下拉模式
        // OnRefreshListener2 gives separate callbacks for the two pull directions.
        saveJigouList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                CommonUtils.getInstance().resetRefreshView(saveJigouList);//回复列表形式

                //加载下一页
                currentPage++;
                // The page is raised before the request; onError lowers it again so that the next
                // pull retries the same page.
                loadCollectList();
                // Ends the refresh animation after 2 seconds through handler message 1, whether or
                // not the request has answered by then.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                CommonUtils.getInstance().resetRefreshView(saveJigouList);//回复列表形式

                //页面清空
                //刷新
                records = new ArrayList<>();
                // With a fresh list and page 1, the next response starts the accumulation again
                // from the first page.
                currentPage = 1;
                loadCollectList();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });

    }

    /**
     * Created without a Looper argument, so it delivers on the thread that constructed the
     * fragment; only message 1 is handled, and it ends the pull animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                saveJigouList.onRefreshComplete();
            }
        }
    };

    /**
     * One-based page index sent to the server; the page size is fixed at 10.
     */
    int currentPage = 1;

    /**
     * Holds the records of every page loaded since the last pull-down, in arrival order.
     */
    ArrayList<JSONObject> records = new ArrayList<>();

    /**
     * Sends one GET for currentPage; the result is handled asynchronously in the callbacks below.
     */
    private void loadCollectList() {
        Log.e("save", "获取userid=" + userId);
        // A cancellable spinner is shown for each request and dismissed in both onError and
        // onResponse.
        progressHud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        // The query is concatenated onto the base URL, so for page 2 the suffix is
        // currentPage=2&pageSize=10&accountId= followed by the user id.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().collectionBusinessUrl +
                        "currentPage=" + currentPage + "&pageSize=" + "10" + "&accountId=" + userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call httpCall, Exception e, int i) {
                        Log.e("savejigou", "获得收藏机构的列表失败");
                        // Page 1 is never lowered, so a failed first load leaves currentPage at 1.
                        if (currentPage > 1)
                            currentPage--;
                        if (progressHud != null)
                            progressHud.dismiss();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("savejigou", "获得收藏机构的列表成=" + s);
                        if (progressHud != null)
                            progressHud.dismiss();
                        try {
                            JSONObject root = new JSONObject(s);
                            // getString throws JSONException when code is missing, which the catch
                            // below absorbs without changing the views.
                            String code = root.getString("code");
                            if (code != null && code.equals("200")) {
                                JSONObject data = root.getJSONObject("data");
                                if(data!=null){
                                    // optString returns an empty string when total is absent, and
                                    // that case falls through to the "(0)" title.
                                    String total = data.optString("total");
                                    if(!CommonUtils.isEmpty(total)){
                                        mActivity.mySaveJigouTitle.setText("机构("+total+")");
                                    }else{
                                        mActivity.mySaveJigouTitle.setText("机构(0)");
                                    }

                                    // getJSONArray throws if records is missing, so the title may
                                    // already be updated while the list stays unchanged.
                                    JSONArray jsonArray = data.getJSONArray("records");

                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        for (int index = 0; index < jsonArray.length(); index++) {
                                            // opt yields null for entries that are JSON null, and
                                            // the check below drops those.
                                            JSONObject object = (JSONObject) jsonArray.opt(index);
                                            if (object != null) {
                                                records.add(object);
                                            }
                                        }
                                    }

                                    // Checks the whole accumulated list, not just this page, so an
                                    // empty later page keeps the earlier records on screen.
                                    if (records != null && records.size() > 0) {
                                        saveJigouKong.setVisibility(View.GONE);
                                        saveJigouList.setVisibility(View.VISIBLE);
                                        ListView listView = saveJigouList.getRefreshableView();
                                        // The first visible position and its pixel offset are read
                                        // before the adapter swap, because setAdapter resets the
                                        // scroll.
                                        int position = listView.getFirstVisiblePosition();
                                        View firstChild = listView.getChildAt(0);
                                        // With no child laid out yet, the offset defaults to 0.
                                        int top = firstChild == null ? 0 : firstChild.getTop();
                                        adapter = new MySaveJiGouAdapter(getActivity(), records);
                                        saveJigouList.setAdapter(adapter);
                                        // Only later pages restore the scroll position; page 1
                                        // shows from the top.
                                        if (currentPage > 1) {
                                            listView.setSelectionFromTop(position, top);
                                        }
                                    } else {
                                        saveJigouKong.setVisibility(View.VISIBLE);
                                        saveJigouList.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // getString throws if message is absent, and the catch then leaves
                                // the screen as it was.
                                String meesage = root.getString("message");
                                CommonUtils.showMessage(mActivity, meesage);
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
        View view = inflater.inflate(R.layout.fragment_save_jigou, container, false);
        // Assigns the annotated fields and the click handler through
        // Fragment_Save_JiGou_ViewBinding.
        ButterKnife.bind(this, view);

        // Called here because the views exist only once bind has run.
        initEmptyView();
        return view;
    }


    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes AutoSize scale by screen height rather than width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // The design size comes from CommonUtils and is computed from the current activity.
        return CommonUtils.getInstance().getSizeInDp(getActivity());
    }

    /**
     * Bound to the empty panel's button and opens MainActivity in a new activity on top of this
     * one.
     */
    @OnClick(R.id.kong_dingdan_gotohome)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        startActivity(intent);
    }
}

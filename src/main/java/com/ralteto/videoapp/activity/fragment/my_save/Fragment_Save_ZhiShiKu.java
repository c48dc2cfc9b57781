/*
 * Shows the user's saved knowledge entries in a pull-to-refresh list. Pages are fetched with the
 * stored token, and an empty-state panel shows until at least one record loads. initView fills the
 * empty-panel texts, reads the token and starts with the panel visible; onActivityCreated then
 * calls loadData and wires both pull gestures. loadData appends each page's records to the shared
 * dataList, writes the total count into the title on the hosting MySaveActivity and rebuilds the
 * adapter. Pull-down clears dataList and resets pageIndex before reloading, pull-up advances
 * pageIndex, and both post a delayed message so the handler ends the refresh animation.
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
import android.widget.AdapterView;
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
import com.ralteto.videoapp.activity.adapter.save.MySaveZhiShiKuAdater;
import com.ralteto.videoapp.activity.my.MySaveActivity;
import com.ralteto.videoapp.activity.zhishiku.ZhiShiKuInforActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 知识库收藏
 */
public class Fragment_Save_ZhiShiKu extends Fragment implements CustomAdapt {

    //声明控件   下拉刷新的listview
    @BindView(R.id.save_zhishiku_listview)
    PullToRefreshListView saveZhishikuListview;
    //空页面显示的控件
    @BindView(R.id.kong_dingdan_image)
    ImageView kongDingdanImage;
    /**
     * The title, hint and button texts of the empty panel are set in code by initView, not taken
     * from the layout.
     */
    @BindView(R.id.kong_dingdan_title)
    TextView kongDingdanTitle;
    @BindView(R.id.kong_dingdan_tishi)
    TextView kongDingdanTishi;
    @BindView(R.id.kong_dingdan_gotohome)
    TextView kongDingdanGotohome;
    @BindView(R.id.save_zhishiku_kong)
    LinearLayout saveZhishikuKong;

    /**
     * Bundle key shared by newInstance, which writes the argument, and onCreate, which reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    //获取token
    private String token;
    //设置数据
    private MySaveZhiShiKuAdater adapter;
    /**
     * Host activity, cast in initView; loadData writes the count title on it, and getSizeInDp and
     * the empty-panel click use it as their context.
     */
    private MySaveActivity mSaveActivity;
    //数据加载进度条
    private KProgressHUD loadingHud;

    /**
     * Page number sent as currentPage with a page size of 10. Pull-up adds one and pull-down
     * resets it to 1, so the third pull-up from a fresh load requests "pageSize=10&currentPage=4".
     */
    int pageIndex = 1;

    //刷新
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 is posted two seconds after each pull gesture, so the refresh indicator
            // stops on a fixed delay, not when loadData's response arrives.
            if (msg.what == 1) {
                //停止刷新
                saveZhishikuListview.onRefreshComplete();
            }
        }
    };

    /**
     * Runs from onCreateView right after binding, so every bound field is set, and it must run
     * before loadData because the request header uses token. The host must be a MySaveActivity or
     * the cast throws ClassCastException. Only a successful response that leaves dataList
     * non-empty swaps the list in for the empty panel.
     */
    private void initView() {
        mSaveActivity=(MySaveActivity)getActivity();
        kongDingdanTitle.setText("没有收藏的你去哪里找回忆");
        kongDingdanTishi.setText("海量好机构等你来发掘");
        kongDingdanGotohome.setText("去知识库看看");

        //获取shared对象
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance();
        //获取token值
        token = sharedPrefsHelper.getString(getActivity(), sharedPrefsHelper.tokenKey);

        saveZhishikuListview.setVisibility(View.GONE);
        saveZhishikuKong.setVisibility(View.VISIBLE);
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so the argument
     * travels in the Bundle set by newInstance.
     */
    public Fragment_Save_ZhiShiKu() {
        // Required empty public constructor
    }

    public static Fragment_Save_ZhiShiKu newInstance(String param1) {
        Fragment_Save_ZhiShiKu fragment = new Fragment_Save_ZhiShiKu();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With isBaseOnWidth returning false, AutoSize takes this value as the design height;
     * mSaveActivity is only assigned in initView.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getScreenSizeInDp(mSaveActivity);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_save__zhishiku, container, false);


        //view绑定  使用这个view代替setContentView
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    //请求数据
    ArrayList<JSONObject> dataList = new ArrayList<>();
    /**
     * Shows a cancellable spinner, then GETs one page of 10 with the token in the x-access-token
     * header and pageIndex as currentPage. Records are appended to dataList, never replaced, so a
     * fresh list needs dataList cleared first, as onPullDownToRefresh does.
     */
    private void loadData() {

        loadingHud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中…")
                .setCancellable(true)
                .show();
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().myKnowledgeCollectionUrl+"pageSize=10&currentPage="+pageIndex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("save", "知识库列表失败");
                        // Undoes the pull-up increment so the next pull-up asks for the same page
                        // again, without going below 1; e.g. a failed request for page 3 leaves
                        // pageIndex at 2.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (loadingHud != null) {
                            loadingHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("save", "知识库列表成功" + s);
                        if (loadingHud != null) {
                            loadingHud.dismiss();
                        }
                        try {
                            // The spinner is already dismissed, so a body that is not JSON only
                            // reaches the printStackTrace in the catch below.
                            JSONObject jsonObject = new JSONObject(s);
                            //200:成功;  其他:失败（message: 返回提示文字）
                            String code = jsonObject.getString("code");
                            // org.json's getString also turns a numeric code into text, so both
                            // "200" and 200 pass; a missing code throws JSONException.
                            if (code != null && code.equals("200")) {
                                //收藏知识总数量
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null){
                                    // The title shows the server's total, e.g. total 7 gives the
                                    // suffix (7); when total is missing or empty it falls back to
                                    // 0.
                                    String total = data.optString("total");
                                    if (!CommonUtils.isEmpty(total)){
                                        mSaveActivity.mySaveZhishikuTitle.setText("知识库("+total+")");
                                    }else{
                                        mSaveActivity.mySaveZhishikuTitle.setText("知识库(0)");
                                    }

                                    //收藏知识列表
                                    JSONArray records = data.optJSONArray("records");
                                    // Records go on the end in server order, so a later page
                                    // follows the earlier ones; loadData itself never removes
                                    // entries.
                                    if (records != null && records.length() >0){
                                        for (int index=0; index<records.length(); index++){
                                            JSONObject record = (JSONObject)records.opt(index);
                                            //知识的id  知识收藏id
                                            dataList.add(record);
                                        }
                                    }

                                    // A response with no records while dataList is still empty
                                    // changes nothing, so the empty panel stays; an empty later
                                    // page leaves the current rows and adapter as they are.
                                    if (dataList != null && dataList.size() > 0) {
                                        saveZhishikuListview.setVisibility(View.VISIBLE);
                                        saveZhishikuKong.setVisibility(View.GONE);

                                        // A new adapter is built over the same shared dataList on
                                        // every successful page; a later page keeps the scroll position.
                                        ListView listView = saveZhishikuListview.getRefreshableView();
                                        // Position and pixel offset of the first visible row are
                                        // read before setAdapter, because setting an adapter
                                        // resets the ListView to its top. E.g. row 12 at top -30
                                        // is restored by setSelectionFromTop(12, -30).
                                        int position = listView.getFirstVisiblePosition();
                                        View firstChild = listView.getChildAt(0);
                                        int top = firstChild == null ? 0 : firstChild.getTop();
                                        adapter = new MySaveZhiShiKuAdater(getActivity(),dataList);
                                        saveZhishikuListview.setAdapter(adapter);
                                        if (pageIndex > 1) {
                                            listView.setSelectionFromTop(position, top);
                                        }

                                        // The click position counts the pull-to-refresh header
                                        // row: tapping the first record gives i = 1, which reads
                                        // dataList.get(0). Its id goes to ZhiShiKuInforActivity as
                                        // the "id" extra, read from dataList at click time.
                                        saveZhishikuListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                                //列表带有头部，位置减一
                                                String knowledgeId = dataList.get(i-1).optString("id");
                                                Intent intent = new Intent(getActivity(), ZhiShiKuInforActivity.class);
                                                intent.putExtra("id",knowledgeId);
                                                getActivity().startActivity(intent);
                                            }
                                        });


                                    }
                                }
                            } else {
                                // A non-200 code rolls pageIndex back exactly like onError, then
                                // toasts the server's message text.
                                if (pageIndex > 1) {
                                    pageIndex--;
                                }
                                CommonUtils.showToast(getActivity(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //banding  控件注解
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views and the token read by initView are ready for
        // the first loadData; Mode.BOTH enables both pull directions.
        super.onActivityCreated(savedInstanceState);

        loadData();

        saveZhishikuListview.setMode(PullToRefreshBase.Mode.BOTH);

        /*设置下拉刷新事件监听*/
        saveZhishikuListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().initRefreshListView(saveZhishikuListview);
                // pageIndex is raised before loadData reads it; loadData lowers it again if the
                // request fails or the code is not 200.
                pageIndex++;
                loadData();
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                CommonUtils.getInstance().initRefreshListView(saveZhishikuListview);
                // Resetting pageIndex and emptying dataList first makes page 1 replace the old
                // rows instead of being appended after them, and notifying the adapter clears the
                // visible rows while the request is in flight.
                pageIndex = 1;
                dataList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadData();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });


    }

    /**
     * Reached through the listener bound to the empty panel; opens MainActivity with the "select"
     * extra set to 2.
     */
    @OnClick(R.id.save_zhishiku_kong)
    public void onViewClicked() {
        //跳转到主界面
        Intent intent = new Intent(mSaveActivity, MainActivity.class);
        intent.putExtra("select", 2);
        mSaveActivity.startActivity(intent);
    }
}

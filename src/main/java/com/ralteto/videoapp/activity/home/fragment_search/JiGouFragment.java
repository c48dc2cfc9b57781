/*
 * Shows paged search results in a pull-to-refresh list. searchOrganizations builds a list URL from
 * currentPage and the keyword and fetches it with OkHttpUtils. It then appends each returned
 * record to items and sets a new adapter over the whole list, or shows an empty-state panel when
 * items is still empty. Pulling down resets the page to 1 and clears items before fetching,
 * pulling up advances the page, and a failed request steps the page back. Views are bound in
 * onCreateView before onActivityCreated attaches the pull listener, and the stored keyword lets
 * both pulls repeat the last search.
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
import com.ralteto.videoapp.activity.adapter.HomeJiGouAdapter;
import com.ralteto.videoapp.activity.home.FuJinJiGouActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JiGouFragment extends Fragment implements CustomAdapt {

  private static final String JIGOU_KEY = "jigou";

  private String jigouArg;
  /**
   * Placeholder location values, replaced in onActivityCreated by whatever is stored in the preferences.
   */
  private String latitude = "23.019644";
  public String longitude = "113.112411";
  public String provinceName = "广东省";
  public String cityName = "佛山市";
  private String districtName = "顺德区";
  /**
   * Records from every loaded page accumulate here; only onPullDownToRefresh clears the list.
   */
  public ArrayList<JSONObject> items = new ArrayList<JSONObject>();
  @BindView(R.id.jigou_search_mylist)
  MyListView jigouSearchMylist;
  @BindView(R.id.kong_dingdan_image)
  ImageView kongDingdanImage;
  @BindView(R.id.kong_dingdan_title)
  TextView kongDingdanTitle;
  @BindView(R.id.kong_dingdan_tishi)
  TextView kongDingdanTishi;
  @BindView(R.id.kong_dingdan_gotohome)
  TextView kongDingdanGotohome;
  @BindView(R.id.jigou_search_kong)
  LinearLayout jigouSearchKong;
  @BindView(R.id.jigou_search_scroll)
  PullToRefreshScrollView jigouSearchScroll;
  /**
   * Message 1 ends the refresh animation; each pull posts it with a one-second delay, so the
   * indicator stops after that second whether or not the request has answered.
   */
  Handler refreshHandler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message message) {
      super.handleMessage(message);
      if (message.what == 1) {
        jigouSearchScroll.onRefreshComplete();
      }
    }
  };
  /**
   * One-based page index sent as currentPage, with the page size fixed at 10 in the URL.
   */
  public int currentPage = 1;
  String keyword = "";

  /**
   * Fills the shared empty-state layout with search-specific image and texts, and its button opens
   * FuJinJiGouActivity; the views must already be bound when this runs.
   */
  private void initEmptyView() {
    kongDingdanImage.setImageResource(R.mipmap.kong_search);
    kongDingdanTitle.setText("没搜索到心仪的机构？");
    kongDingdanTishi.setText("去附近机构为您推荐周边海量机构");
    kongDingdanGotohome.setText("去附近机构看看");
    kongDingdanGotohome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intentOrder = new Intent(getActivity(), FuJinJiGouActivity.class);
        getActivity().startActivity(intentOrder);

      }
    });

  }

  /**
   * The argument is stored under JIGOU_KEY and read back in onCreate.
   */
  public static JiGouFragment newInstance(String param1) {
    JiGouFragment fragment = new JiGouFragment();
    Bundle args = new Bundle();
    args.putString(JIGOU_KEY, param1);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * AutoSize takes this dp value as the design size, and because isBaseOnWidth returns false it
   * matches that size against the screen height.
   */
  @Override
  public float getSizeInDp() {
    return CommonUtils.getInstance().getSizeInDp(getActivity());
  }

  @Override
  public boolean isBaseOnWidth() {
    return false;
  }
  // 搜索机构
  public void searchOrganizations(String keywords) {
    keyword = keywords;
    StringBuffer urlGenerate = new StringBuffer();
    // For example, with currentPage 2 and keyword "abc" the URL ends in
    // currentPage=2&pageSize=10&type=1&name=abc, while an empty keyword leaves out the name
    // parameter.
    urlGenerate.append(ApiUrls.getInstance().worksListUrl + "currentPage=" + currentPage + "&pageSize=10&type=1");

    if(!CommonUtils.isEmpty(keywords)){
      urlGenerate.append("&name="+Uri.encode(keywords));
    }

    Log.e("jigou", "获取附近机构请求接口==" + urlGenerate.toString());
    OkHttpUtils.get()
        .url(urlGenerate.toString())
        .build()
        .execute(new com.zhy.http.okhttp.callback.StringCallback() {
          @Override
          public void onError(okhttp3.Call call, Exception e, int i) {
            // A failed request is logged and its page is stepped back so the next pull retries it;
            // the list and empty view keep their current state.
            Log.e("jigou", "获取附近机构失败"+e.getMessage());
            if (currentPage > 1) {
              currentPage--;
            }
          }

          @Override
          public void onResponse(String result, int i) {
            Log.e("jigou", "获取附近机构成功" + result);
            try {
              JSONObject resultJson = new JSONObject(result);
              String status = resultJson.optString("code");
              // Only code "200" counts as success; any other code shows the server's message as a
              // toast and leaves the list unchanged.
              if (!CommonUtils.isEmpty(status) && status.equals("200")) {
                JSONObject data = resultJson.optJSONObject("data");
                if (data != null) {
                  JSONArray records = data.optJSONArray("records");
                  // A missing or empty records array adds nothing and null entries are skipped, so
                  // the empty panel appears only when no earlier page has added items.
                  if (records != null && records.length() > 0) {
                    for (int ii = 0; ii < records.length(); ii++) {
                      JSONObject order = (JSONObject) records.opt(ii);
                      if (order != null) {
                        items.add(order);
                      }
                    }
                  }
                  if (items != null && items.size() > 0) {
                    jigouSearchKong.setVisibility(View.GONE);
                    jigouSearchMylist.setVisibility(View.VISIBLE);
                    // A fresh adapter is built over the full items list on each response, so
                    // earlier pages stay visible after a pull-up.
                    HomeJiGouAdapter adapter = new HomeJiGouAdapter(JiGouFragment.this.getActivity(), items);
                    jigouSearchMylist.setAdapter(adapter);
                  } else {
                    jigouSearchKong.setVisibility(View.VISIBLE);
                    jigouSearchMylist.setVisibility(View.GONE);

                  }
                }
              } else {
                String message = resultJson.optString("message");
                CommonUtils.showToast(JiGouFragment.this.getActivity(), message);
              }

            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        });

  }
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Overwrites the placeholder location fields; the pull listener below needs jigouSearchScroll,
    // so binding in onCreateView must already have run.
    latitude = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().latitudeKey);
    longitude = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().longitudeKey);
    provinceName = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().provinceKey);    cityName = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().cityKey);
    districtName = SharedPrefsHelper.getInstance().getString(getActivity(), SharedPrefsHelper.getInstance().districtKey);
    // BOTH enables pull-down and pull-up on the same scroll view.
    jigouSearchScroll.setMode(PullToRefreshBase.Mode.BOTH);
    jigouSearchScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        CommonUtils.getInstance().initRefreshView(jigouSearchScroll);
        //加载更多
        currentPage++;
        searchOrganizations(keyword);
        refreshHandler.sendEmptyMessageDelayed(1, 1000);

      }

      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        //刷新，从第一页重新加载
        CommonUtils.getInstance().initRefreshView(jigouSearchScroll);
        currentPage = 1;
        // Clearing items before the request makes the first page's records replace the old list
        // instead of joining it.
        items.clear();
        searchOrganizations(keyword);
        refreshHandler.sendEmptyMessageDelayed(1, 1000);
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      jigouArg = getArguments().getString(JIGOU_KEY);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View jigouView = inflater.inflate(R.layout.fragment_jigou, container, false);
    // Binding has to come before initEmptyView, which sets text and listeners on the bound
    // empty-state views.
    ButterKnife.bind(this, jigouView);
    initEmptyView();
    return jigouView;
  }



}

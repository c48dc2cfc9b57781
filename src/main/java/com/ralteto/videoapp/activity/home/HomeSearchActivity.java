/*
 * Runs the search screen, which has a before panel with recent and hot keyword grids and an after
 * panel holding three KeChengFragment result lists switched by tabs. A search can start from the
 * keyboard search action, the go button, a recent item or a hot item. Each path resets all three
 * fragments' page and items, asks each fragment to load the keyword, puts the keyword in front of
 * a semicolon-joined local history capped at ten entries and, when a user id is stored, sends the
 * keyword to the server. Recent searches come from the server when a token is stored and from the
 * local history otherwise, and a successful server add or update reloads them. onCreate binds
 * views, runs initSearchViews and then initFragments, so the fragment fields are only used from
 * handlers fired by later user actions.
 */
package com.ralteto.videoapp.activity.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.HomeSearchHotAdater;
import com.ralteto.videoapp.activity.adapter.HomeSearchNewAdapter;
import com.ralteto.videoapp.activity.home.fragment_search.KeChengFragment;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyGridView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索页面
 */
public class HomeSearchActivity extends BaseActivity {
    /**
     * Holds the keyword. Every search path reads or writes it, and its text watcher switches back
     * to the before panel when it is cleared.
     */
    @BindView(R.id.home_search_edit)
    EditText homeSearchEdit;
    @BindView(R.id.home_search_go)
    TextView homeSearchGo;
    /**
     * homeSearchBefor and homeSearchAfter are always toggled as a pair: one is visible and the
     * other is gone.
     */
    @BindView(R.id.home_search_befor)
    LinearLayout homeSearchBefor;
    @BindView(R.id.home_search_kecheng_title)
    TextView homeSearchKechengTitle;
    @BindView(R.id.home_search_kecheng_view)
    View homeSearchKechengView;
    @BindView(R.id.home_search_kecheng)
    RelativeLayout homeSearchKecheng;
    @BindView(R.id.home_search_jigou_title)
    TextView homeSearchJigouTitle;
    @BindView(R.id.home_search_jigou_view)
    View homeSearchJigouView;
    @BindView(R.id.home_search_jigou)
    RelativeLayout homeSearchJigou;
    @BindView(R.id.home_search_teacher_title)
    TextView homeSearchTeacherTitle;
    @BindView(R.id.home_search_teacher_view)
    View homeSearchTeacherView;
    @BindView(R.id.home_search_teacher)
    RelativeLayout homeSearchTeacher;
    /**
     * Container that initFragments adds all three result fragments to, so they overlap and
     * switchTab decides which one shows.
     */
    @BindView(R.id.home_search_frame)
    FrameLayout homeSearchFrame;
    @BindView(R.id.home_search_after)
    LinearLayout homeSearchAfter;
    /**
     * Set in initFragments and reused by switchTab, so switchTab cannot run before initFragments.
     */
    private FragmentManager fragmentManager;
    /**
     * These are null until initFragments runs at the end of onCreate. The search handlers set
     * their page and items fields directly before asking them to load.
     */
    private KeChengFragment kechengFragment;
    private KeChengFragment jigouFragment;
    private KeChengFragment teacherFragment;
    /**
     * userId and token are read once in initSearchViews. token chooses between server and local
     * recent searches and goes in the request header, while a non-empty userId gates uploads.
     */
    private String userId;
    private String token;
    /**
     * Tab ids accepted by switchTab. Any other value commits an empty transaction and leaves the
     * title styling unchanged.
     */
    public static final int TAB_KECHENG = 1;
    public static final int TAB_JIGOU = 2;
    public static final int TAB_TEACHER = 3;
    @BindView(R.id.home_search_new_title)
    TextView homeSearchNewTitle;
    @BindView(R.id.home_search_new_grid)
    MyGridView homeSearchNewGrid;
    @BindView(R.id.home_search_new_delete)
    LinearLayout homeSearchNewDelete;
    /**
     * Wraps the recent searches block. It is shown when there is at least one entry and hidden
     * when the history is empty or deleted.
     */
    @BindView(R.id.home_search_now)
    LinearLayout homeSearchNow;
    @BindView(R.id.home_search_hot_title)
    TextView homeSearchHotTitle;
    @BindView(R.id.home_search_hot_grid)
    MyGridView homeSearchHotGrid;
    @BindView(R.id.home_search_hot)
    LinearLayout homeSearchHot;
    /**
     * Replaced by a new adapter each time recent searches load, rather than updated in place.
     */
    private HomeSearchNewAdapter newSearchAdapter;
    /**
     * Recent keywords in grid order. The recent-grid click handler indexes it by position, so it
     * is always replaced together with the adapter that displays it.
     */
    public String[] searchHistory = null;
    public String logTag = "homeSearch";
    /**
     * Comma-joined server ids of the recent searches, filled only by parseRecentSearches. The
     * local history path never touches it, so without a token it stays empty.
     */
    StringBuffer historyIds = new StringBuffer();

    /**
     * Runs after initSearchViews in onCreate. Its add transaction is committed before switchTab
     * opens its own, so the show and hide calls act on fragments already queued for adding.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The string passed to newInstance selects which result type each fragment loads.
        // Fragments restored after a recreate are used again instead of adding three more.
        kechengFragment = (KeChengFragment) fragmentManager.findFragmentByTag("home");
        jigouFragment = (KeChengFragment) fragmentManager.findFragmentByTag("jigou");
        teacherFragment = (KeChengFragment) fragmentManager.findFragmentByTag("teacher");
        // If any one of the three is missing, all three are recreated and added under the tags
        // they are looked up by.
        if (kechengFragment == null || jigouFragment == null || teacherFragment == null) {
            kechengFragment = KeChengFragment.newInstance("kecheng");
            jigouFragment = KeChengFragment.newInstance("jigou");
            teacherFragment = KeChengFragment.newInstance("teacher");
            // The course fragment is stored under the tag "home", not "kecheng", so the lookup
            // above must keep using "home".
            transaction.add(R.id.home_search_frame, kechengFragment, "home")
                    .add(R.id.home_search_frame, jigouFragment, "jigou")
                    .add(R.id.home_search_frame, teacherFragment, "teacher").commit();
        }
        // Starts on the course tab, with the other two fragments hidden.
        switchTab(TAB_KECHENG);
    }

    //解析最近搜索的jsonArray
    private void parseRecentSearches(JSONArray jsonArray) {
        // The array has one slot per record. A record whose content is empty leaves its slot null,
        // and a record with an empty id adds nothing to historyIds, so ids match grid positions by
        // index only when every record has a non-empty id.
        searchHistory = new String[jsonArray.length()];
        // Cleared on each load so ids from an earlier list are not carried over.
        historyIds = new StringBuffer();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = (JSONObject) jsonArray.opt(i);
            if (item != null) {
                String jsonString = item.optString("content");
                if (!CommonUtils.isEmpty(jsonString)) {
                    searchHistory[i] = jsonString;
                }
                String id = item.optString("id");
                if (!CommonUtils.isEmpty(id)) {
                    // Index 0 gets no leading comma. For ids 3, 7 and 9 the buffer reads 3,7,9,
                    // but if record 0 has no id the buffer starts with a comma.
                    if (i == 0) {
                        historyIds.append(id);
                    } else {
                        historyIds.append("," + id);
                    }
                }
            }
        }
        // Binds a new adapter so the grid shows exactly this array, matching what the click
        // handler reads from searchHistory.
        newSearchAdapter = new HomeSearchNewAdapter(HomeSearchActivity.this, searchHistory);
        homeSearchNewGrid.setAdapter(newSearchAdapter);

    }

    //上传添加搜索的内容
    private void uploadSearchContent(String content) {
        // Posts {"content": keyword} as JSON with the token header. A "200" code reloads the
        // recent list so the new keyword appears there, and any other outcome is only logged. A
        // put failure is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //添加搜索
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().worksSearchAddUrl)
                .addHeader("x-access-token", token)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("search", "添加搜索失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("search", "添加搜索成=" + response);
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // optString turns a numeric 200 into the string "200", so the check works
                    // whether the server sends code as a number or a string.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {//添加成功
                        Log.e("search", "添加成功");
                        // The reload is chained from the response so the list is fetched after the
                        // server has stored the keyword.
                        loadRecentSearches();
                    } else {
                        String message = jsonObject.optString("message");
                        Log.e("search", message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //删除最近搜索的内容
    private void deleteRecentSearches() {
        //删除全部搜索的历史记录
        if (historyIds != null && historyIds.length() > 0) {
            // Runs only when historyIds holds server ids, which means a server list was loaded. It
            // deletes the whole history for userId through a query parameter on the URL and does
            // not send the listed ids.
            OkHttpUtils.get()
                    .addHeader("x-access-token", token)
                    .url(ApiUrls.getInstance().worksSearchDeleteAllUrl + "userId=" + userId)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("search", "删除最近搜索失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("search", "删除最近搜索成功" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");
                        if (!CommonUtils.isEmpty(code) && code.equals("200")) {//删除成功
                            // Hides the block only after the server confirms. The delete click
                            // handler also hides it right away, so this mainly matters if the
                            // block was shown again in between.
                            homeSearchNow.setVisibility(View.GONE);
                        } else {
                            String message = jsonObject.optString("message");
                            // A non-200 code shows the server message as a toast.
                            CommonUtils.showToast(HomeSearchActivity.this, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //上传带id的搜索记录
    private void uploadSearchWithId(String content, String id) {
        // Works like uploadSearchContent but posts the record id to the update URL and is used
        // when a recent item is tapped. The id is an empty string when the tapped item had none.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //添加搜索
        OkHttpUtils.postString()
                .url(ApiUrls.getInstance().worksSearchUpdateUrl)
                .addHeader("x-access-token", token)
                .mediaType(MediaType.parse("application/json"))
                .content(jsonObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("search", "添加搜索失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("search", "添加搜索成=" + response);
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {//添加成功
                        Log.e("search", "添加成功");
                        // As with an add, a confirmed update reloads the recent list.
                        loadRecentSearches();
                    } else {
                        String message = jsonObject.optString("message");
                        Log.e("search", message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //加载热门搜索
    private void loadHotSearches() {
        // Fetches hot keywords without a token header, so it runs whether or not the user is
        // logged in. It also installs the hot grid's click handler once the data arrives.
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().worksSearchHotUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("search", "热门搜索失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("search", "热门搜索成功=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {//热门搜索成功
                        // getJSONObject throws when data is missing. The catch below then handles
                        // it, and the hot grid stays as it was.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray records = dataObject.optJSONArray("records");
                        // An empty or missing records array leaves any earlier adapter and
                        // listener in place.
                        if (records != null && records.length() > 0) {
                            HomeSearchHotAdater adapter = new HomeSearchHotAdater(HomeSearchActivity.this, records);
                            homeSearchHotGrid.setAdapter(adapter);
                            // The listener captures this records array, so each position maps to
                            // the record the adapter shows at that position.
                            homeSearchHotGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // opt returns null for a position out of range or an entry
                                    // that is not an object, and the click is then ignored.
                                    JSONObject item = (JSONObject) records.opt(position);
                                    if (item != null) {
                                        String jsonString = item.optString("content");
                                        if (!CommonUtils.isEmpty(jsonString)) {
                                            //点击，就跳转到另一面，显示搜索结果
                                            homeSearchEdit.setText(jsonString);
                                            homeSearchBefor.setVisibility(View.GONE);
                                            homeSearchAfter.setVisibility(View.VISIBLE);
                                            // Every search path runs the same sequence: it resets
                                            // each fragment's page to 1, clears its items, then
                                            // asks each fragment to load the keyword. A change to
                                            // this sequence has to be repeated in all four paths.
                                            jigouFragment.page = 1;
                                            jigouFragment.items.clear();
                                            kechengFragment.page = 1;
                                            kechengFragment.items.clear();
                                            teacherFragment.page = 1;
                                            teacherFragment.items.clear();
                                            jigouFragment.loadCourses(jsonString);
                                            kechengFragment.loadCourses(jsonString);
                                            teacherFragment.loadCourses(jsonString);
                                            //如果不为空，就拼接
                                            String search_keyword = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey);
                                            if (!CommonUtils.isEmpty(search_keyword)) {

                                                String[] search_keywords = search_keyword.split(";");
                                                if (search_keywords != null && search_keywords.length > 0) {
                                                    // Below ten entries the old string is kept whole.
                                                    // For example, stored a;b becomes c;a;b when c is
                                                    // searched, so nine stored entries grow to ten.
                                                    if (search_keywords.length < 10) {
                                                        //如果小于10，直接相加
                                                        SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, jsonString + ";" + search_keyword);
                                                    } else {
                                                        //否则，就新建一个stringbuffer拼接
                                                        StringBuffer stringBuffer = new StringBuffer();
                                                        // With ten or more stored entries, only the entries at
                                                        // indexes 0 to 8 are kept and the new keyword goes in
                                                        // front. For example, ten stored entries become the
                                                        // new keyword plus the old entries at indexes 0 to
                                                        // 8, so the count stays at ten. The buffer ends with
                                                        // a trailing ";", but split(";") drops trailing
                                                        // empty strings, so it never reads back as an extra
                                                        // entry.
                                                        for (int i = 0; i < search_keywords.length; i++) {
                                                            if (i < 9) {
                                                                stringBuffer.append(search_keywords[i] + ";");
                                                            }
                                                        }

                                                        SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, jsonString + ";" + stringBuffer.toString());
                                                    }


                                                }


                                            } else {
                                                //如果是空的，直接添加
                                                SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, jsonString);

                                            }
                                            //上传本次搜索
                                            if (!CommonUtils.isEmpty(userId)) {
                                                uploadSearchContent(jsonString);

                                            }
                                        }
                                    }


                                }
                            });
                        }

                    } else {
                        String message = jsonObject.optString("message");
                        // A non-200 code shows the server message as a toast.
                        CommonUtils.showToast(HomeSearchActivity.this, message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //加载最近搜索
    private void loadRecentSearches() {
        // A stored token selects the server list, and its absence selects the local semicolon
        // string. In both cases homeSearchNow is shown only when there is at least one entry.
        if (!CommonUtils.isEmpty(token)) {
            OkHttpUtils.get()
                    .url(ApiUrls.getInstance().worksSearchListUrl)
                    .addHeader("x-access-token", token)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("search", "最近搜索失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("search", "最近搜索成功=" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code");
                        if (!CommonUtils.isEmpty(code) && code.equals("200")) {//最近搜索成功
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            JSONArray records = dataObject.optJSONArray("records");
                            if (records != null && records.length() > 0) {
                                homeSearchNow.setVisibility(View.VISIBLE);
                                // Shows the block before parsing, and parseRecentSearches then
                                // binds the grid.
                                parseRecentSearches(records);
                            } else {
                                homeSearchNow.setVisibility(View.GONE);
                            }
                        } else {
                            String message = jsonObject.optString("message");
                            CommonUtils.showToast(HomeSearchActivity.this, message);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            //如果没有登录，就展现本地的数据
            String search_keyword = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey);
            if (!CommonUtils.isEmpty(search_keyword)) {
                homeSearchNow.setVisibility(View.VISIBLE);
                // For a stored string a;b;c this gives three entries, shown newest first.
                String[] search_keywords = search_keyword.split(";");
                if (search_keywords != null && search_keywords.length > 0) {
                    // Copies the entries into a fresh array. historyIds stays empty on this path,
                    // so tapping a local item finds no id and uses the empty string.
                    searchHistory = new String[search_keywords.length];
                    for (int i = 0; i < search_keywords.length; i++) {
                        searchHistory[i] = search_keywords[i];
                    }
                    if (searchHistory != null && searchHistory.length > 0) {
                        newSearchAdapter = new HomeSearchNewAdapter(HomeSearchActivity.this, searchHistory);
                        homeSearchNewGrid.setAdapter(newSearchAdapter);
                    }
                }
            } else {
                // With no local string, the block is hidden and the grid keeps whatever adapter it
                // had.
                homeSearchNow.setVisibility(View.GONE);
            }
        }

    }

    private void switchTab(int tab_position) {
        // Shows the chosen fragment and hides the other two in one transaction. It then gives the
        // matching title the selected color and bold type with its underline view visible, and
        // resets the other two titles to the normal color, normal type and hidden underline.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (tab_position) {
            case TAB_KECHENG:
                transaction.show(kechengFragment).hide(jigouFragment).hide(teacherFragment);
                //控制顶部的控件颜色变化
                {
                    homeSearchKechengTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.select_city_right));
                    homeSearchKechengTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    homeSearchKechengTitle.postInvalidate();
                    homeSearchKechengView.setVisibility(View.VISIBLE);
                    homeSearchJigouTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.foot_normal));
                    homeSearchJigouTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    homeSearchJigouTitle.postInvalidate();
                    homeSearchJigouView.setVisibility(View.GONE);
                    homeSearchTeacherTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.foot_normal));
                    homeSearchTeacherTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    homeSearchTeacherTitle.postInvalidate();
                    homeSearchTeacherView.setVisibility(View.GONE);
                }

                break;
            case TAB_JIGOU:
                transaction.show(jigouFragment).hide(kechengFragment).hide(teacherFragment);
                //控制顶部的控件颜色变化
                {
                    homeSearchKechengTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.foot_normal));
                    homeSearchKechengTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    homeSearchKechengTitle.postInvalidate();
                    homeSearchKechengView.setVisibility(View.GONE);
                    homeSearchJigouTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.select_city_right));
                    homeSearchJigouTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    homeSearchJigouTitle.postInvalidate();
                    homeSearchJigouView.setVisibility(View.VISIBLE);
                    homeSearchTeacherTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.foot_normal));
                    homeSearchTeacherTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    homeSearchTeacherTitle.postInvalidate();
                    homeSearchTeacherView.setVisibility(View.GONE);
                }
                break;
            case TAB_TEACHER:
                transaction.show(teacherFragment).hide(jigouFragment).hide(kechengFragment);
                //控制顶部的控件颜色变化
                {
                    homeSearchKechengTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.foot_normal));
                    homeSearchKechengTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    homeSearchKechengTitle.postInvalidate();
                    homeSearchKechengView.setVisibility(View.GONE);
                    homeSearchJigouTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.foot_normal));
                    homeSearchJigouTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    homeSearchJigouTitle.postInvalidate();
                    homeSearchJigouView.setVisibility(View.GONE);
                    homeSearchTeacherTitle.setTextColor(ContextCompat.getColor(HomeSearchActivity.this, R.color.select_city_right));
                    homeSearchTeacherTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    homeSearchTeacherTitle.postInvalidate();
                    homeSearchTeacherView.setVisibility(View.VISIBLE);
                }
                break;
        }
        // commit schedules the transaction on the fragment manager rather than applying it before
        // this method returns.
        transaction.commit();

    }

    //初始搜索源界面
    public void initSearchViews() {
        // Starts on the before panel and reads userId and token, which later steps depend on. It
        // then installs the keyboard search action and the text watcher, loads recent searches,
        // sets the recent-grid click handler and loads hot searches.
        homeSearchBefor.setVisibility(View.VISIBLE);
        homeSearchAfter.setVisibility(View.GONE);
        // Read only here, so a change of login while this screen is open is not seen until
        // initSearchViews runs again.
        userId = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().useridKey);
        token = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().tokenKey);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.e(logTag, "点击了软件盘的搜索按钮");
                    String content = homeSearchEdit.getText().toString();
                    // An empty keyword shows a toast and does not change panels or history.
                    if (!CommonUtils.isEmpty(content)) {
                        //点击，就跳转到另一面，显示搜索结果
                        homeSearchBefor.setVisibility(View.GONE);
                        homeSearchAfter.setVisibility(View.VISIBLE);
                        jigouFragment.page = 1;
                        jigouFragment.items.clear();
                        kechengFragment.page = 1;
                        kechengFragment.items.clear();
                        teacherFragment.page = 1;
                        teacherFragment.items.clear();
                        jigouFragment.loadCourses(content);
                        kechengFragment.loadCourses(content);
                        teacherFragment.loadCourses(content);
                        //如果不为空，就拼接
                        String search_keyword = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey);
                        if (!CommonUtils.isEmpty(search_keyword)) {

                            String[] search_keywords = search_keyword.split(";");
                            if (search_keywords != null && search_keywords.length > 0) {
                                if (search_keywords.length < 10) {
                                    //如果小于10，直接相加
                                    SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content + ";" + search_keyword);
                                } else {
                                    //否则，就新建一个stringbuffer拼接
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < search_keywords.length; i++) {
                                        if (i < 9) {
                                            stringBuffer.append(search_keywords[i] + ";");
                                        }
                                    }
                                    SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content + ";" + stringBuffer.toString());

                                }

                            }
                        } else {
                            //如果是空的，直接添加
                            SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content);

                        }

                        //上传本次搜索
                        if (!CommonUtils.isEmpty(userId)) {
                            uploadSearchContent(content);
                        }
                    } else {
                        CommonUtils.showToast(HomeSearchActivity.this, "搜索内容不能为空");
                    }
                    // Returning true marks the search action as handled.
                    return true;
                }
                return false;
            }
        });
        homeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //当输入框的内容输入为空时
                if (s.toString().isEmpty()) {
                    homeSearchBefor.setVisibility(View.VISIBLE);
                    homeSearchAfter.setVisibility(View.GONE);
                }
            }
        });
        //加载最近搜索
        loadRecentSearches();
        //最近搜索gridview的点击事件
        homeSearchNewGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取到点击的内容
                String content = searchHistory[position];
                // Splits the ids by comma. For local history, historyIds is empty and the split
                // gives a single empty string.
                String[] ids = historyIds.toString().split(",");
                //本地记录没有id，取不到时用空串
                String history_id = position < ids.length ? ids[position] : "";
                // The text is set even when content is empty, which fires the watcher and shows
                // the before panel.
                homeSearchEdit.setText(content);
                //点击，就跳转到另一面，显示搜索结果
                if (!CommonUtils.isEmpty(content)) {
                    homeSearchBefor.setVisibility(View.GONE);
                    homeSearchAfter.setVisibility(View.VISIBLE);
                    jigouFragment.page = 1;
                    jigouFragment.items.clear();
                    kechengFragment.page = 1;
                    kechengFragment.items.clear();
                    teacherFragment.page = 1;
                    teacherFragment.items.clear();
                    jigouFragment.loadCourses(content);
                    kechengFragment.loadCourses(content);
                    teacherFragment.loadCourses(content);
                    //如果不为空，就拼接
                    String search_keyword = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey);
                    if (!CommonUtils.isEmpty(search_keyword)) {

                        String[] search_keywords = search_keyword.split(";");
                        if (search_keywords != null && search_keywords.length > 0) {
                            // Applies the same ten-entry cap as the other search paths, with the
                            // tapped keyword put in front again.
                            if (search_keywords.length < 10) {
                                //如果小于10，直接相加
                                SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content + ";" + search_keyword);
                            } else {
                                //否则，就新建一个stringbuffer拼接
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < search_keywords.length; i++) {
                                    if (i < 9) {
                                        stringBuffer.append(search_keywords[i] + ";");
                                    }
                                }
                                SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content + ";" + stringBuffer.toString());

                            }

                        }
                    } else {
                        //如果是空的，直接添加
                        SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content);

                    }

                    //点击最近搜索的item上传本次搜索
                    if (!CommonUtils.isEmpty(userId)) {
                        // A tapped recent item goes through the update call with its id instead of
                        // adding a new record.
                        uploadSearchWithId(content, history_id);
                    }
                }
            }
        });
        //加载热门搜索
        loadHotSearches();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come right after setContentView and before any method that touches
        // a bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status bar mode cannot be set, the code falls back to a fixed status bar
        // color.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        setMiddleTitle("搜索");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left header image closes the screen.
                finish();
            }
        });
        // initSearchViews runs before initFragments. Its handlers use the fragment fields only
        // when the user acts, after both have run.
        initSearchViews();
        initFragments();
    }

    @OnClick({R.id.home_search_kecheng, R.id.home_search_jigou, R.id.home_search_teacher, R.id.home_search_new_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_kecheng:
                switchTab(TAB_KECHENG);
                break;
            case R.id.home_search_jigou:
                switchTab(TAB_JIGOU);
                break;
            case R.id.home_search_teacher:
                switchTab(TAB_TEACHER);
                break;
            case R.id.home_search_new_delete:
                // Server history is deleted only when a token is stored. The local keyword string
                // is removed and the block hidden in every case.
                if(!CommonUtils.isEmpty(token)){
                    deleteRecentSearches();
                }
                SharedPrefsHelper.getInstance().removeValue(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey);
                homeSearchNow.setVisibility(View.GONE);

                break;
        }
    }

    @OnClick(R.id.home_search_go)
    public void onViewClicked() {
        // The go button runs the same search as the keyboard search action.
        String content = homeSearchEdit.getText().toString();
        if (!CommonUtils.isEmpty(content)) {
            //点击，就跳转到另一面，显示搜索结果
            homeSearchBefor.setVisibility(View.GONE);
            homeSearchAfter.setVisibility(View.VISIBLE);
            jigouFragment.page = 1;
            jigouFragment.items.clear();
            kechengFragment.page = 1;
            kechengFragment.items.clear();
            teacherFragment.page = 1;
            teacherFragment.items.clear();
            jigouFragment.loadCourses(content);
            kechengFragment.loadCourses(content);
            teacherFragment.loadCourses(content);
            //如果不为空，就拼接
            String search_keyword = SharedPrefsHelper.getInstance().getString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey);
            if (!CommonUtils.isEmpty(search_keyword)) {

                String[] search_keywords = search_keyword.split(";");
                if (search_keywords != null && search_keywords.length > 0) {
                    if (search_keywords.length < 10) {
                        //如果小于10，直接相加
                        SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content + ";" + search_keyword);
                    } else {
                        //否则，就新建一个stringbuffer拼接
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < search_keywords.length; i++) {
                            if (i < 9) {
                                stringBuffer.append(search_keywords[i] + ";");
                            }
                        }
                        SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content + ";" + stringBuffer.toString());

                    }

                }
            } else {
                //如果是空的，直接添加
                SharedPrefsHelper.getInstance().putString(HomeSearchActivity.this, SharedPrefsHelper.getInstance().searchKeywordKey, content);

            }

            //上传本次搜索
            if (!CommonUtils.isEmpty(userId)) {
                uploadSearchContent(content);
            }
        } else {
            // Empty input shows a toast and leaves the panels as they were.
            CommonUtils.showToast(HomeSearchActivity.this, "搜索内容不能为空");
        }
    }
}

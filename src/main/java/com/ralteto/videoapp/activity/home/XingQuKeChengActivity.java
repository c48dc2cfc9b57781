/*
 * Shows interest courses under one parent category as a scrollable tab strip over a ViewPager,
 * with one page for each child category and a leading "全部" page. onCreate reads the parent "id"
 * and "name" from the launching Intent, sets up the header and starts loadCategories. The
 * asynchronous response fills categories, and createFragments then builds the pages and tab titles
 * before the adapter and the two-way tab/pager listeners are wired. categories and fragments are
 * shared lists kept index-aligned, so tab N and page N describe the same category.
 */
package com.ralteto.videoapp.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.XingQuPagerAdapter;
import com.ralteto.videoapp.activity.fragment.xingqu.Fragment_XingQu;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//兴趣课程
public class XingQuKeChengActivity extends BaseActivity {

    /**
     * Clicking this search box runs onViewClicked through the generated view binding.
     */
    @BindView(R.id.xingqu_kecheng_search)
    RLinearLayout xingquKechengSearch;
    @BindView(R.id.xingqu_kecheng_xtab)
    XTabLayout xingquKechengXtab;
    @BindView(R.id.xingqu_kecheng_viewpager)
    ViewPager xingquKechengViewpager;

    /**
     * Taken from the Intent extra "id" and sent both in the category request and to every
     * fragment.
     */
    private String parentId;
    /**
     * Holds the child category objects from the server, and after createFragments also the
     * synthetic "全部" entry at index 0; the pager adapter reads titles from it by position.
     */
    ArrayList<JSONObject> categories = new ArrayList<>();
    /**
     * Kept in the same order and length as categories so each page matches its tab.
     */
    ArrayList<Fragment_XingQu> fragments = new ArrayList<>();

    private Fragment_XingQu currentFragment;

    private KProgressHUD progressHud;

    //自己定义全部的标题和 id
    private void createFragments() {
        // Builds one fragment per category while joining their ids with commas, then inserts a
        // "全部" object and fragment at index 0 of both lists. For example, ids 7 and 9 give pages
        // for "7,9", 7 and 9. categories must not already hold a "全部" entry, since each call
        // inserts another.
        StringBuffer stringBuffer=new StringBuffer();
        // Only the fragment list is reset here; categories keeps its entries and gains the new
        // "全部" entry below.
        fragments.clear();
        for (int i = 0; i < categories.size(); i++) {
            JSONObject category = categories.get(i);
            String id = category.optString("id");
            String name = category.optString("name");
            Log.e("kecheng","传入兴趣教育的id="+id+"name="+name);

            // The first id goes in without a leading comma, so ids 7 and 9 join as "7,9".
            if(i==0){
                stringBuffer.append(id);
            }else{
                stringBuffer.append(","+id);
            }

            currentFragment = Fragment_XingQu.newInstance(parentId,id);
            fragments.add(currentFragment);
        }

        JSONObject object=new JSONObject();
        try {
            object.put("id",stringBuffer.toString());
            object.put("name","全部");
            // The aggregate page uses the same parentId but gets every child id at once, so it
            // covers all child categories.
            currentFragment = Fragment_XingQu.newInstance(parentId,stringBuffer.toString());
            categories.add(0,object);
            fragments.add(0,currentFragment);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Titles are added after the insertion so "全部" becomes the first tab.
        addTabTitles();
    }


    /**
     * Adds one tab for each category that has a non-empty name, in list order.
     */
    private void addTabTitles() {
        for (int i = 0; i < categories.size(); i++) {
            JSONObject category = categories.get(i);
            String name = category.optString("name");
            if (!CommonUtils.isEmpty(name)) {
                xingquKechengXtab.addTab(xingquKechengXtab.newTab().setText(name));
            }
        }
    }


    /**
     * Requests the enabled children of parentId. On code "200" it appends each data object to
     * categories and builds the pager only if at least one category exists. Any other code shows
     * the server's message as a toast.
     */
    private void loadCategories() {
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.getInstance().categoryByParentUrl + "parentId=" + parentId + "&flagEnable=1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, so the screen stays without tabs or pages.
                Log.e("jigou", "获取机构二级范围失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jigou", "获取机二级构范围成功" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONArray data = object.optJSONArray("data");
                        if (data != null && data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject category = (JSONObject) data.opt(i);
                                categories.add(category);
                            }
                        }

                        // With no child categories, neither the pages nor the "全部" tab are built.
                        if (categories != null && categories.size() > 0) {
                            createFragments();
                            xingquKechengXtab.setSelectedTabIndicatorColor(getResources().getColor(R.color.select_city_right));
                            xingquKechengXtab.setTabMode(XTabLayout.MODE_SCROLLABLE);
                            // The adapter receives both lists, so they must already match in
                            // length and order.
                            XingQuPagerAdapter jigouPagerAdapter = new XingQuPagerAdapter(getSupportFragmentManager(), XingQuKeChengActivity.this, categories, fragments);
                            xingquKechengViewpager.setAdapter(jigouPagerAdapter);
                            // This listener moves the tab indicator when the pager is swiped, and
                            // the tab listener below moves the pager when a tab is tapped.
                            xingquKechengViewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xingquKechengXtab));
                            xingquKechengXtab.setupWithViewPager(xingquKechengViewpager);
                            xingquKechengXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(XTabLayout.Tab tab) {
                                    xingquKechengViewpager.setCurrentItem(tab.getPosition());
                                }

                                @Override
                                public void onTabUnselected(XTabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(XTabLayout.Tab tab) {

                                }
                            });
                        }
                    } else {
                        CommonUtils.showToast(XingQuKeChengActivity.this, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xingqu_kecheng);
        ButterKnife.bind(this);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // Falls back to a fixed status bar colour when the dark status bar theme cannot be
        // applied.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {//设置状态栏背景色
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        // No check is made here, so a missing extra leaves parentId null.
        parentId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        if (!CommonUtils.isEmpty(name)) {
            setMiddleTitle(name);
        } else {
            setMiddleTitle("");
        }
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts only after the views are bound, because its callback uses the tab
        // layout and pager.
        loadCategories();

    }


    @OnClick(R.id.xingqu_kecheng_search)
    public void onViewClicked() {
        // Opens the shared search screen and leaves this screen on the back stack.
        startActivity(new Intent(XingQuKeChengActivity.this, HomeSearchActivity.class));
    }
}

/*
 * Lets the user pick one tag for a business and returns that pick to the caller. The tags come
 * from three pages: course, institution and teacher. onCreate builds three ShortVideoTagView pages
 * behind an XTabLayout and ViewPager, then loadBusinessList fetches the businesses. With several
 * businesses a list is shown first; with exactly one it is taken at once. A page's tags are
 * fetched by loadTagsForTab only while that page reports it is not loaded, using the current
 * businessId. Pages call back into clearOtherSelections so only one page holds a pick, and the
 * confirm button reads the pick of the selected tab.
 */
package com.ralteto.videoapp.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortVideoTagActivity extends BaseActivity {
    @BindView(R.id.xtl)
    public XTabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager viewPager;
    @BindView(R.id.ll)
    public RelativeLayout containerLayout;
    @BindView(R.id.rv)
    public RecyclerView tagRecyclerView;
    /**
     * Pages are indexed by tab position 0..2, matching tagTitles. loadTagsForTab, click and the
     * pager adapter all index into this list by that position.
     */
    private List<ShortVideoTagView> tagViews;
    private List<String> tagTitles;
    /**
     * Stays null until the business request succeeds with code 200; onBackPressed uses that null
     * to decide how back behaves.
     */
    private List<JSONObject> businessList;
    /**
     * The business fields are set when a business is chosen. businessId goes into every tag
     * request, and all three are passed back unchanged by returnResult.
     */
    private String token, businessId, businessName, businessLogo;

    //构造标签
    private void fillTagList(String res, int pos) {
        // Parses a reply with code and a data array of {name, id} into maps whose selected flag
        // starts false, then hands them to page pos. A code other than "200", or a JSON error part
        // way through, skips setTags, so the page stays unloaded and is fetched again the next
        // time its tab is chosen.
        try {
            JSONObject jo = new JSONObject(res);
            if (jo.getString("code").equals("200")) {
                JSONArray ja = jo.getJSONArray("data");
                List<Map<String, Object>> mapList = new ArrayList<>();
                for (int i = 0; i < ja.length(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", ja.getJSONObject(i).getString("name"));
                    map.put("id", ja.getJSONObject(i).getString("id"));
                    map.put("selected", false);
                    mapList.add(map);
                }
                tagViews.get(pos).setTags(mapList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like fillTagList but for the teacher page. realName and userId become the name and id
     * keys, and the result always goes to page 2.
     */
    private void fillUserTags(String res) {
        try {
            JSONObject jo = new JSONObject(res);
            if (jo.getString("code").equals("200")) {
                JSONArray ja = jo.getJSONArray("data");
                List<Map<String, Object>> mapList = new ArrayList<>();
                for (int i = 0; i < ja.length(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", ja.getJSONObject(i).getString("realName"));
                    map.put("id", ja.getJSONObject(i).getString("userId"));
                    map.put("selected", false);
                    mapList.add(map);
                }
                tagViews.get(2).setTags(mapList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The token is read from shared preferences under the helper's tokenKey and is sent only as
     * the x-access-token header of the business request.
     */
    private void readToken() {
        token = SharedPrefsHelper.getInstance().getString(ShortVideoTagActivity.this, SharedPrefsHelper.getInstance().tokenKey);
    }

    /**
     * Creates one page per title, then binds the pager and the tab layout. Selecting a tab loads
     * that page's tags; unselecting or reselecting a tab does nothing.
     */
    private void setupTabs() {
        //建立tab
        for (int i = 0; i < tagTitles.size(); i++) {
            // Passing i lets the page report its own index back through clearOtherSelections.
            ShortVideoTagView view = new ShortVideoTagView(this, i);
            tagViews.add(view);
        }
        TabPagerAdapter adapterp = new TabPagerAdapter();
        viewPager.setAdapter(adapterp);
        tabLayout.setxTabDisplayNum(tagTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                loadTagsForTab(tab.getPosition());

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Page 0 is not fetched here because no business is chosen yet; loadBusinessList loads it
        // once a business is known.
        viewPager.setCurrentItem(0);
    }

    /**
     * Fetches the businesses with the stored token. On code 200 the list is rebuilt. More than one
     * entry shows the picker list and hides the tabs. Exactly one entry is used directly and page
     * 0 is loaded. An empty list changes nothing on screen, and a network error is ignored.
     */
    private void loadBusinessList() {
        readToken();
        OkHttpUtils
                .get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().businessListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int j) {

                    }

                    @Override
                    public void onResponse(String res, int j) {
                        try {
                            JSONObject jo = new JSONObject(res);
                            if (jo.getString("code").equals("200")) {
                                JSONArray ja = jo.getJSONArray("data");
                                businessList = new ArrayList<>();
                                for (int i = 0; i < ja.length(); i++) {
                                    businessList.add(ja.getJSONObject(i));
                                }
                                if (businessList.size() > 1) {//大于一个，加载recyclerview，如果等于1个，就默认这一个
                                    // Each row shows businessName, using the same item_taglist row
                                    // layout as the tag pages.
                                    BaseQuickAdapter businessAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_taglist) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, JSONObject jo) {
                                            try {
                                                holder.setText(R.id.tv, jo.getString("businessName"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    };
                                    businessAdapter.setNewData(businessList);
                                    businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            try {
                                                // Tapping a row copies its id, name and logo into
                                                // the fields used by later tag requests and by
                                                // returnResult.
                                                businessId = businessList.get(position).getString("businessId");
                                                businessName = businessList.get(position).getString("businessName");
                                                businessLogo = businessList.get(position).getString("logo");
                                                // Only the first tab is loaded here; the others load
                                                // when their tab is chosen. Tags of an earlier
                                                // business are dropped first.
                                                for (ShortVideoTagView tagView : tagViews) {
                                                    tagView.reset();
                                                }
                                                loadTagsForTab(0);
                                                // Swapping the visibility moves the user from the
                                                // business list to the tabs; onBackPressed reverses
                                                // this swap.
                                                tagRecyclerView.setVisibility(View.GONE);
                                                containerLayout.setVisibility(View.VISIBLE);//显示tab
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    tagRecyclerView.setLayoutManager(new LinearLayoutManager(ShortVideoTagActivity.this));
                                    tagRecyclerView.setAdapter(businessAdapter);
                                    tagRecyclerView.setVisibility(View.VISIBLE);
                                    containerLayout.setVisibility(View.GONE);
                                } else if (businessList.size() == 1) { //只有唯一一个,直接加载
                                    // When there is only one business it is chosen without showing
                                    // the list.
                                    businessId = businessList.get(0).getString("businessId");
                                    businessName = businessList.get(0).getString("businessName");
                                    businessLogo = businessList.get(0).getString("logo");
                                    loadTagsForTab(0);//加载课程
                                    tagRecyclerView.setVisibility(View.GONE);
                                    containerLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Page pos fetches from its own URL with "businessId=" and the current id appended. Pages 0
     * and 1 are parsed by fillTagList and page 2 by fillUserTags. The loaded check skips pages
     * already filled, so switching tabs back and forth does not refetch. A network error is
     * ignored and leaves the page unloaded.
     */
    private void loadTagsForTab(int pos) {
        if (!tagViews.get(pos).isLoaded()) {//如果自己没有加载则加载数据
            switch (pos) {
                case 0:
                    OkHttpUtils.get().url(ApiUrls.getInstance().courseTagUrl + "businessId=" + businessId)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int j) {

                                }

                                @Override
                                public void onResponse(String res, int j) {
                                    fillTagList(res, 0);

                                }
                            });
                    break;
                case 1:
                    OkHttpUtils.get().url(ApiUrls.getInstance().institutionTagUrl + "businessId=" + businessId)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int j) {

                                }

                                @Override
                                public void onResponse(String res, int j) {
                                    fillTagList(res, 1);
                                }
                            });
                    break;
                case 2:
                    OkHttpUtils.get().url(ApiUrls.getInstance().teacherTagUrl + "businessId=" + businessId)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int j) {

                                }

                                @Override
                                public void onResponse(String res, int j) {
                                    fillUserTags(res);
                                }
                            });
                    break;

            }
        }
    }

    /**
     * Confirms the pick on the currently selected tab only. If that page has no pick (getCurPos is
     * -1) the tap is ignored, even when another tab holds a pick. Otherwise the page's tag id and
     * name are returned with the type string at the same index: tab 0 returns "2", tab 1 returns
     * "1" and tab 2 returns "3".
     */
    @OnClick(R.id.tv)
    public void click() {
        //各tab对应的类型值
        String[] types = {"2", "1", "3"};
        if (tagViews.get(tabLayout.getSelectedTabPosition()).getCurPos() == -1) {//未选择
            return;
        }
        returnResult(tagViews.get(tabLayout.getSelectedTabPosition()).getTagId(), tagViews.get(tabLayout.getSelectedTabPosition()).getTagName(), types[tabLayout.getSelectedTabPosition()]);
    }

    /**
     * A page calls this after a tap so that only the tapped page keeps a selection; every other
     * page has its flags cleared and its selectedPos reset to -1.
     */
    public void clearOtherSelections(int pos) {
        for (int i = 0; i < tagViews.size(); i++) {
            if (i != pos) {
                tagViews.get(i).clearSelection();
            }
        }
    }

    /**
     * Returns result code 1 with the tag's name, id and type and the chosen business fields, then
     * closes the activity.
     */
    public void returnResult(String id, String name, String type) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("businessId", businessId);
        intent.putExtra("businessName", businessName);
        intent.putExtra("businessLogo", businessLogo);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        setResult(1, intent);
        finish();
    }

    /**
     * When the stored notchTop value is non-zero, it replaces the status-bar top margin set in
     * onCreate; a value of zero keeps the status-bar height. For this to work it must run after
     * that margin is set.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public void adjustHeaderForNotch() {
        int notchTop = SharedPrefsHelper.getInstance().getInt(this, "notchTop");
        if (notchTop != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) findViewById(R.id.header_back).getLayoutParams();
            lp.topMargin = notchTop;
        }
    }

    /**
     * With several businesses, back from the tabs returns to the business list and back from the
     * list closes the activity. With zero or one business, or before the list has arrived, back
     * closes at once.
     */
    @Override
    public void onBackPressed() {
        if (businessList != null) {//两种情况
            if (businessList.size() > 1) {
                if (tagRecyclerView.getVisibility() == View.VISIBLE) {
                    finish();
                } else if (containerLayout.getVisibility() == View.VISIBLE) {
                    containerLayout.setVisibility(View.GONE);
                    tagRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sv_tag);
        ButterKnife.bind(this);
        // Pushes the header below the status bar. The cast requires header_back to sit inside a
        // LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) findViewById(R.id.header_back).getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
        adjustHeaderForNotch();
        setMiddleTitle("选择标签");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both lists are filled before setupTabs, because it creates one page per title.
        // loadBusinessList comes last because its reply calls loadTagsForTab, which needs the
        // pages to exist.
        tagViews = new ArrayList<>();
        tagTitles = new ArrayList<>();
        tagTitles.add("课程");
        tagTitles.add("机构");
        tagTitles.add("老师");
        setupTabs();
        loadBusinessList();

    }


    /**
     * Serves the prebuilt pages instead of creating views. instantiateItem attaches the stored
     * page and destroyItem detaches it, so a page keeps its tags and selection when it is paged
     * out. isViewFromObject holds because the page itself is the key object.
     */
    private class TabPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(tagViews.get(position));
        }

        @Override
        public int getCount() {
            return tagViews.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tagTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(tagViews.get(position));
            return tagViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}

package com.ralteto.videoapp.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.moddle.FollowEvent;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.FragmentNavigator;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user's page: avatar, name and signature over tabs of MyView lists. Without the "id" extra it
 * is the signed-in user's own page; with it, another user's ("isFollow" 1 or 0 tells whether the
 * signed-in user follows them), where the lists are read-only and a follow button shows. A user
 * with an institution (a businessId in the profile) gets four tabs: 作品, 课程, 喜欢, 关注;
 * anyone else three: 作品, 喜欢, 关注. The tab index is the MyView type.
 */
public class MyActivity extends Activity {
    private ImageView avatarImage;
    private TextView nameText;
    private TextView signatureText;
    private TextView followText;
    private LinearLayout tabBar;
    private ViewPager viewPager;
    private TextView tipText;

    private List<MyView> pages = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private List<TextView> tabViews = new ArrayList<>();
    private int currentTab = 0;
    private boolean tipShown = false;

    private String token;
    private String myId;
    // whose page this is
    private String userId;
    private boolean ownPage;
    private int isFollow;
    // the user's institution; empty for an ordinary user
    private String businessId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        token = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().tokenKey);
        myId = SharedPrefsHelper.getInstance().getString(this, SharedPrefsHelper.getInstance().useridKey);
        userId = getIntent().getStringExtra("id");
        ownPage = CommonUtils.isEmpty(userId) || userId.equals(myId);
        if (ownPage) {
            userId = myId;
        }
        isFollow = getIntent().getIntExtra("isFollow", 0);

        avatarImage = findViewById(R.id.iv_avatar);
        nameText = findViewById(R.id.tv_name);
        signatureText = findViewById(R.id.tv_signature);
        followText = findViewById(R.id.tv_follow);
        tabBar = findViewById(R.id.ll_tabs);
        viewPager = findViewById(R.id.vp);
        tipText = findViewById(R.id.tv_tip);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // the four-tab host; its My tab's tv_svp_main finishes it to come back here
        findViewById(R.id.tv_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.startActivity(MyActivity.this, MainActivity.class);
            }
        });
        if (ownPage) {
            followText.setVisibility(View.GONE);
            tipText.setText("还没有发布过作品哦，点这里去拍摄");
            tipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentNavigator.startActivity(MyActivity.this, ShortVideoCaptureActivity.class);
                }
            });
        } else {
            showFollowState();
            followText.setVisibility(View.VISIBLE);
            followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFollow();
                }
            });
            tipText.setText("TA还没有发布过作品哦");
        }
        tipText.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        loadProfile(true);
    }

    /**
     * Reads the profile into the header and the tab counts. With buildTabs (the first call) the
     * tabs are then made and the first one loaded; afterwards (a work deleted, a user unfollowed)
     * only the header and the counts change.
     */
    public void loadProfile(final boolean buildTabs) {
        OkHttpUtils.get().addHeader("x-access-token", token).url(ApiUrls.getInstance().userInfoUrl + "id=" + userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("MyActivity", "profile error " + e.getMessage());
                Toast.makeText(MyActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (!"200".equals(object.optString("code"))) {
                        Toast.makeText(MyActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = object.getJSONObject("data");
                    Glide.with(MyActivity.this).load(data.optString("avatar")).placeholder(R.mipmap.icon_avatar_default).into(avatarImage);
                    nameText.setText(text(data, "nickName"));
                    signatureText.setText(text(data, "signature"));
                    if (buildTabs) {
                        businessId = text(data, "businessId");
                        setupTabs();
                    }
                    showCounts(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // a missing key or a JSON null reads as empty text
    private static String text(JSONObject data, String key) {
        String value = data.optString(key);
        return value == null || value.equals("null") ? "" : value;
    }

    private void setupTabs() {
        tabTitles.clear();
        tabTitles.add("作品");
        if (!businessId.isEmpty()) {
            tabTitles.add("课程");
        }
        tabTitles.add("喜欢");
        tabTitles.add("关注");
        pages.clear();
        tabViews.clear();
        tabBar.removeAllViews();
        for (int i = 0; i < tabTitles.size(); i++) {
            pages.add(new MyView(this, i, !ownPage));
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabTitles.get(i));
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.setAdapter(new TabPagerAdapter());
        currentTab = 0;
        viewPager.setCurrentItem(0);
        selectTab(0);
    }

    /**
     * Puts the profile's counts after the tab titles, e.g. "作品 12"; a count the profile lacks
     * leaves the bare title.
     */
    private void showCounts(JSONObject data) {
        for (int i = 0; i < tabViews.size(); i++) {
            String key = countKey(i);
            String title = tabTitles.get(i);
            tabViews.get(i).setText(data.has(key) ? title + " " + data.optInt(key) : title);
        }
    }

    private String countKey(int type) {
        switch (listOf(type)) {
            case 0:
                return "worksCount";
            case 1:
                return "courseCount";
            case 2:
                return "likeCount";
            default:
                return "followCount";
        }
    }

    /**
     * What the tab of this type lists: 0 works, 1 courses, 2 liked works, 3 followed users. With
     * three tabs there is no course tab, so types 1 and 2 are liked works and follows.
     */
    private int listOf(int type) {
        if (getTabCount() == 4 || type == 0) {
            return type;
        }
        return type + 1;
    }

    private void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == position ? Color.WHITE : Color.GRAY);
        }
        tipText.setVisibility(position == 0 && tipShown ? View.VISIBLE : View.GONE);
        if (position < pages.size() && !pages.get(position).isViewLoaded()) {
            reloadCurrentTab();
        }
    }

    public int getTabCount() {
        return tabTitles.size();
    }

    /** Shows the works tab's tip, the empty state of that tab. */
    public void showTip() {
        tipShown = true;
        if (currentTab == 0) {
            tipText.setVisibility(View.VISIBLE);
        }
    }

    public void hideTip() {
        tipText.setVisibility(View.GONE);
    }

    /** Whether the works tab shows its tip when it is selected again. */
    public void setTipShown(boolean tipShown) {
        this.tipShown = tipShown;
    }

    /** Loads the first page of the selected tab again. */
    public void reloadCurrentTab() {
        final int type = currentTab;
        OkHttpUtils.get().addHeader("x-access-token", token).url(pageUrl(type, 1)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MyActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                pages.get(type).loadFirstPage(emptyPage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("200".equals(object.optString("code"))) {
                        pages.get(type).loadFirstPage(object.getJSONObject("data"));
                    } else {
                        Toast.makeText(MyActivity.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        pages.get(type).loadFirstPage(emptyPage());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    pages.get(type).loadFirstPage(emptyPage());
                }
            }
        });
    }

    /** Appends page number page of the tab of this type to it. */
    public void loadMorePage(final int type, int page) {
        OkHttpUtils.get().addHeader("x-access-token", token).url(pageUrl(type, page)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MyActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                pages.get(type).setPageLoaded(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("200".equals(object.optString("code"))) {
                        pages.get(type).appendPage(object.getJSONObject("data"));
                    } else {
                        pages.get(type).setPageLoaded(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    pages.get(type).setPageLoaded(false);
                }
            }
        });
    }

    private JSONObject emptyPage() {
        JSONObject page = new JSONObject();
        try {
            page.put("total", 0);
            page.put("records", new org.json.JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return page;
    }

    /**
     * Pages of 10. Works and liked works come from the works list, filtered by author (createBy) or
     * by the user who liked them (praiseBy); userId is the signed-in user, for the isPraise flags.
     * Courses are the institution's published ones (status 3), follows the users this one follows.
     */
    private String pageUrl(int type, int page) {
        String paging = "currentPage=" + page + "&pageSize=10";
        switch (listOf(type)) {
            case 0:
                return ApiUrls.getInstance().worksListUrl + paging + "&createBy=" + userId + "&userId=" + myId;
            case 1:
                return ApiUrls.getInstance().courseListUrl + paging + "&status=3&businessId=" + businessId;
            case 2:
                return ApiUrls.getInstance().worksListUrl + paging + "&praiseBy=" + userId + "&userId=" + myId;
            default:
                return ApiUrls.getInstance().worksFollowListUrl + paging + "&userId=" + userId;
        }
    }

    private void showFollowState() {
        followText.setText(isFollow == 1 ? "已关注" : "关注");
        followText.setSelected(isFollow == 1);
    }

    /**
     * Follows with the same request as the feed's follow button, or unfollows with the one the
     * follow list uses. A follow is also posted as a FollowEvent, so the feed behind marks its
     * work as followed.
     */
    private void toggleFollow() {
        if (CommonUtils.isEmpty(token)) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFollow == 1) {
            OkHttpUtils.get().addHeader("x-access-token", token)
                    .url(ApiUrls.getInstance().businessId + "businessId=" + businessId + "&userId=" + userId)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MyActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (isSuccess(response, false)) {
                        isFollow = 0;
                        showFollowState();
                    } else {
                        Toast.makeText(MyActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("businessId", businessId);
                json.put("userId", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttpUtils.postString().addHeader("x-access-token", token).url(ApiUrls.getInstance().worksFollowAddUrl)
                    .mediaType(MediaType.parse("application/json")).content(json.toString())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MyActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // "1001" means already followed, which counts as success, as in the feed
                    if (isSuccess(response, true)) {
                        Toast.makeText(MyActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        isFollow = 1;
                        showFollowState();
                        EventBus.getDefault().post(new FollowEvent());
                    } else {
                        Toast.makeText(MyActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private static boolean isSuccess(String response, boolean alreadyCounts) {
        try {
            String code = new JSONObject(response).optString("code");
            return code.equals("200") || (alreadyCounts && code.equals("1001"));
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The pages live for the activity's lifetime; the pager only attaches and detaches them.
     */
    private class TabPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}

/*
 * Subject tutoring screen. onCreate starts two requests at once: one for the grade list and one
 * for the child categories of the parent id from the Intent. The categories become tabs over a
 * ViewPager, with a leading "全部" page. An in-page panel lets the user pick a grade, and confirming
 * a grade rebuilds the pages with that grade name. categories and fragments are index-aligned
 * lists, gradeItems is the flattened grade list with selection flags, and gradeId and gradeName
 * hold the current grade. The two responses can arrive in either order, so createFragments uses
 * whatever gradeName the grade response has set by then.
 */
package com.ralteto.videoapp.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.FragmentTabAdapter;
import com.ralteto.videoapp.activity.adapter.jigou.DialogSelectGradeAdapter;
import com.ralteto.videoapp.activity.fragment.xueke.Fragment_All;
import com.ralteto.videoapp.model.SettingItem;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//学科辅导
public class XueKeFuDaoActivity extends BaseActivity {

    /**
     * Clicking this opens the shared search screen.
     */
    @BindView(R.id.xueke_fudao_seach)
    RLinearLayout xuekeFudaoSeach;
    /**
     * Clicking this opens the grade panel.
     */
    @BindView(R.id.xueke_fudao_type)
    RelativeLayout xuekeFudaoType;
    @BindView(R.id.xueke_fudao_xtab)
    XTabLayout xuekeFudaoXtab;
    @BindView(R.id.xueke_fudao_viewpager)
    ViewPager xuekeFudaoViewpager;

    /**
     * The pages, in the same order as categories, with the "全部" page first.
     */
    ArrayList<Fragment> fragments=new ArrayList<>();

    /**
     * gradeId is the id of the current grade; it is set from the first grade on load and refreshed
     * when the panel opens. parentId comes from the Intent extra "id".
     */
    private String gradeId,parentId;

    private Fragment_All currentFragment;
    /**
     * The raw grade groups from the server. Each group carries its grades in a "gradeList" array.
     */
    private JSONArray gradeArray;
    /**
     * The grades from every group in one list; only the selection flags change after loading.
     */
    public ArrayList<SettingItem> gradeItems=new ArrayList<>();
    ArrayList<JSONObject> categories=new ArrayList<>();
    /**
     * The grade panel, shown or hidden with VISIBLE and GONE.
     */
    @BindView(R.id.xueke_fudao_select_grade)
    LinearLayout xuekeFudaoSelectGrade;
    @BindView(R.id.xueke_fudao_type_hide)
    LinearLayout xuekeFudaoTypeHide;
    @BindView(R.id.dialog_select_grade_listview)
    ListView dialogSelectGradeListview;
    @BindView(R.id.xueke_fudao_type_sure)
    TextView xuekeFudaoTypeSure;
    @BindView(R.id.dialog_select_grade_back)
    LinearLayout dialogSelectGradeBack;
    /**
     * Created only once the grade list has loaded with at least one grade, so it is null before
     * then.
     */
    private DialogSelectGradeAdapter gradeAdapter;

    /**
     * Starts empty and is handed to every Fragment_All when it is created.
     */
    String  gradeName="";

    /**
     * Builds one fragment per category with the current gradeName, then prepends a "全部" entry. Its
     * id joins the category ids, so categories 3, 4 and 5 give "3,4,5".
     */
    private void createFragments() {
        StringBuffer stringBuffer=new StringBuffer();
        fragments.clear();
        // With no categories the loop is skipped, but the "全部" entry below is still added.
        if(categories!=null&&categories.size()>0){
            for(int i=0;i<categories.size();i++){
                JSONObject object=categories.get(i);
                String kcId=object.optString("id");
                String name=object.optString("name");
                Log.e("xkfd","获取到的kc_id="+kcId+",name="+name+",id="+parentId);
                if(i==0){
                    stringBuffer.append(kcId);
                }else{
                    stringBuffer.append(","+kcId);
                }

                // Each fragment keeps the grade name it was created with, so a grade change needs
                // new fragments.
                currentFragment=Fragment_All.newInstance(gradeName,kcId);
                fragments.add(currentFragment);
            }
        }

        JSONObject object=new JSONObject();
        try {
            object.put("id",stringBuffer.toString());
            object.put("name","全部");
            currentFragment=Fragment_All.newInstance(gradeName,stringBuffer.toString());
            categories.add(0,object);
            fragments.add(0,currentFragment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the grade groups into gradeItems. The first grade in the first group starts selected
     * and all others start unselected. For example, two grades in the first group and three in the
     * second give one selected out of five. Null entries are skipped, and an empty id or value
     * leaves that field at its default.
     */
    private void loadGradeItems() {
        gradeItems.clear();
        for(int i=0;i<gradeArray.length();i++) {
            JSONObject object = (JSONObject) gradeArray.opt(i);
            if (object != null) {
                JSONArray gradeList = object.optJSONArray("gradeList");
                if (gradeList != null && gradeList.length() > 0) {
                    for (int j = 0; j < gradeList.length(); j++) {
                        SettingItem item = new SettingItem();
                        JSONObject jsonObject = (JSONObject) gradeList.opt(j);
                        if (jsonObject != null) {
                            String id = jsonObject.optString("id");
                            if (!CommonUtils.isEmpty(id)) {
                                item.setId(id);
                            }
                            String name = jsonObject.optString("value");
                            if (!CommonUtils.isEmpty(name)) {
                                item.setName(name);
                            }

                            if(i==0&&j==0){
                                item.setSelected(true);
                            }else{
                                item.setSelected(false);
                            }

                            gradeItems.add(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one tab for each category that has a non-empty name, in list order. Here loadCategories
     * calls it directly, after createFragments.
     */
    private void addTabTitles() {
        for (int i = 0; i < categories.size(); i++) {
            JSONObject category = categories.get(i);
            String name = category.optString("name");
            if (!CommonUtils.isEmpty(name)) {
                xuekeFudaoXtab.addTab(xuekeFudaoXtab.newTab().setText(name));
            }
        }
    }


    /**
     * Fetches the grade groups. On code "200" with a non-empty data array, it flattens them into
     * gradeItems, takes the first item as the current grade and attaches the list adapter. Any
     * other code shows the server's message.
     */
    private void loadGrades() {
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.getInstance().gradeListUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, so gradeName stays empty and gradeAdapter stays
                // null.
                Log.e("xkfd","获取年级列表失败");
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("xkfd","获取年级列表成功="+response);
                try {
                    JSONObject object=new JSONObject(response);
                    String code=object.optString("code");
                    if(!CommonUtils.isEmpty(code)&&code.equals("200")){
                        gradeArray=object.optJSONArray("data");
                        if(gradeArray!=null&&gradeArray.length()>0){
                            loadGradeItems();

                            // The first flattened item is the one loadGradeItems marked selected,
                            // so gradeId and gradeName start at that grade.
                            SettingItem item=gradeItems.get(0);
                            if(item!=null){
                                gradeId=item.getId();
                                gradeName=item.getName();
                                // The adapter gets the raw groups, the flattened items and the
                                // starting gradeId.
                                gradeAdapter=new DialogSelectGradeAdapter(XueKeFuDaoActivity.this,gradeArray,gradeItems,XueKeFuDaoActivity.this,gradeId);
                                dialogSelectGradeListview.setAdapter(gradeAdapter);
                            }
                        }
                    }else{
                        CommonUtils.showToast(XueKeFuDaoActivity.this,object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Requests the enabled children of parentId. On code "200" it appends each data object to
     * categories and, if any exist, builds the pages, tabs and pager adapter.
     */
    private void loadCategories() {
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.getInstance().categoryByParentUrl + "parentId=" + parentId + "&flagEnable=1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, so no tabs or pages are built.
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


                        // With no categories nothing is built, so the pager stays without an
                        // adapter.
                        if (categories != null && categories.size() > 0) {
                            createFragments();
                            xuekeFudaoXtab.setSelectedTabIndicatorColor(getResources().getColor(R.color.select_city_right));
                            // Tabs are added after createFragments so "全部" comes first.
                            addTabTitles();
                            xuekeFudaoXtab.setTabMode(XTabLayout.MODE_SCROLLABLE);
                            // The adapter holds both lists, and later rebuilds change them in
                            // place before notifyDataSetChanged.
                            FragmentTabAdapter jigouPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), XueKeFuDaoActivity.this, categories, fragments);
                            xuekeFudaoViewpager.setAdapter(jigouPagerAdapter);
                            // This listener moves the tab indicator on swipes, and the tab
                            // listener below moves the pager on taps.
                            xuekeFudaoViewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xuekeFudaoXtab));
                            xuekeFudaoXtab.setupWithViewPager(xuekeFudaoViewpager);
                            xuekeFudaoXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(XTabLayout.Tab tab) {
                                    xuekeFudaoViewpager.setCurrentItem(tab.getPosition());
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
                        CommonUtils.showToast(XueKeFuDaoActivity.this, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Marks only the items whose id equals gradeId and clears the rest, then redraws the list. For
     * example, ids 1, 2 and 3 with "2" leave only the second item selected. It changes gradeName
     * only when the sure button is pressed, and it needs gradeAdapter to exist.
     */
    public void selectGrade(String gradeId) {
        for(int i=0;i<gradeItems.size();i++){
            SettingItem item=gradeItems.get(i);
            if(item!=null){
                // Items with a null id are not supported here, because getId() is dereferenced
                // directly.
                if(item.getId().equals(gradeId)){
                    item.setSelected(true);
                }else{
                    item.setSelected(false);
                }
            }
        }
        gradeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xueke_fudao);
        ButterKnife.bind(this);
        StatusBarUtils.setFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // Falls back to a fixed status bar colour when the dark status bar theme cannot be
        // applied.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {//设置状态栏背景色
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setHeaderStyle(HEADER_STYLE_WHITE);
        parentId=getIntent().getStringExtra("id");
        String name=getIntent().getStringExtra("name");
        if(!CommonUtils.isEmpty(name)){
            setMiddleTitle(name);
        }else{
            // Default title used when the Intent has no name.
            setMiddleTitle("学科辅导");
        }
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both requests run at the same time, and neither waits for the other.
        loadGrades();
        loadCategories();
    }


    /**
     * A single handler serves the search box, the panel's hide, sure and back controls, and the
     * grade selector.
     */
    @OnClick({R.id.xueke_fudao_seach, R.id.xueke_fudao_type_hide, R.id.xueke_fudao_type_sure,R.id.dialog_select_grade_back,R.id.xueke_fudao_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xueke_fudao_seach:
                startActivity(new Intent(XueKeFuDaoActivity.this, HomeSearchActivity.class));
                break;
            case R.id.xueke_fudao_type_hide:
            case R.id.dialog_select_grade_back:
                // Closing the panel does not apply the choice, but selection flags changed by
                // selectGrade stay as they are.
                xuekeFudaoSelectGrade.setVisibility(View.GONE);
                break;
            case R.id.xueke_fudao_type_sure:
                if (gradeItems != null && gradeItems.size() > 0) {
                    // Every selected item is visited, so the last one with a non-empty name sets
                    // gradeName.
                    for (int i = 0; i < gradeItems.size(); i++) {
                        SettingItem item = gradeItems.get(i);
                        if (item.isSelected()) {
                            String name = item.getName();
                            if (!CommonUtils.isEmpty(name)) {
                                gradeName = name;
                            }
                        }
                    }

                    // Fragments are rebuilt only once a grade name is known; the pager then shows
                    // them in place of the old ones. The old "全部" goes, createFragments adds it.
                    if (!CommonUtils.isEmpty(gradeName)) {
                        xuekeFudaoSelectGrade.setVisibility(View.GONE);
                        // Drops the old "全部" entry so that createFragments leaves exactly one.
                        categories.remove(0);
                        createFragments();
                        xuekeFudaoViewpager.getAdapter().notifyDataSetChanged();
                    }
                }
                break;
            case R.id.xueke_fudao_type:
                // Opening the panel copies the id of the selected item into gradeId, but only once
                // a grade name is known.
                xuekeFudaoSelectGrade.setVisibility(View.VISIBLE);
                if(!CommonUtils.isEmpty(gradeName)){
                    for(int i=0;i<gradeItems.size();i++){
                        SettingItem item=gradeItems.get(i);
                        if(item.isSelected()){
                            String gradeId=item.getId();
                            if(!CommonUtils.isEmpty(gradeId)){
                                this.gradeId=gradeId;
                            }
                        }
                    }
                }
                // Redraws the grade list when a grade id is set; this relies on gradeAdapter
                // having been created by loadGrades.
                if (!CommonUtils.isEmpty(gradeId)) {
                    gradeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}

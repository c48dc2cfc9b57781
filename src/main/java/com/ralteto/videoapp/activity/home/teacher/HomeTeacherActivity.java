/*
 * Runs the teacher-column screen: a scrollable tab bar over a view pager with one Fragment_Teacher
 * per subject title, plus two overlay panels for choosing a grade and a teacher category. onCreate
 * binds the views, builds the tabs and pager, then starts two GET requests. Their callbacks fill
 * grades and typeList, set the default labels and install the panel adapters. The grade list
 * adapter shares the grades list, whose selected flags mark the chosen grade. The confirm button
 * copies that grade into selectedGradeValue and the grade label, then rebuilds the fragment list.
 * The category grid reads typeSelected, which updateTypeSelection rebuilds.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.activity.adapter.teacher.HomeTeachSelectTypeAdapter;
import com.ralteto.videoapp.activity.adapter.teacher.HomeTeacherSelectGradeAdapter;
import com.ralteto.videoapp.activity.adapter.teacher.TeacherPagerAdapter;
import com.ralteto.videoapp.activity.fragment.teacher.Fragment_Teacher;
import com.ralteto.videoapp.model.SettingItem;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//首页-名师专栏
public class HomeTeacherActivity extends BaseActivity {

    /**
     * Header label that shows the current grade text. Tapping it opens the grade panel.
     */
    @BindView(R.id.home_teacher_grade)
    RTextView homeTeacherGrade;
    @BindView(R.id.home_teacher_type_name)
    TextView homeTeacherTypeName;
    @BindView(R.id.home_teacher_type_image)
    ImageView homeTeacherTypeImage;
    /**
     * Tapping this row opens the category panel. homeTeacherTypeName inside it holds the current
     * category name, which the panel uses to find the item to highlight.
     */
    @BindView(R.id.home_teacher_type)
    LinearLayout homeTeacherType;
    @BindView(R.id.home_teacher_xtab)
    XTabLayout homeTeacherXtab;
    @BindView(R.id.home_teacher_viewpager)
    ViewPager homeTeacherViewpager;

    //选择年级-开始
    @BindView(R.id.dialog_select_grade_listview)
    ListView dialogSelectGradeListview;
    /**
     * Confirm control of the grade panel. It applies the selected grade and hides the panel.
     */
    @BindView(R.id.xueke_fudao_type_sure)
    TextView xuekeFudaoTypeSure;
    /**
     * Tapping this area hides the grade panel without applying a choice.
     */
    @BindView(R.id.xueke_fudao_type_hide)
    LinearLayout xuekeFudaoTypeHide;
    @BindView(R.id.dialog_select_grade_back)
    LinearLayout dialogSelectGradeBack;
    //选择年级-结束

    @BindView(R.id.home_teacher_select_grade)
    LinearLayout homeTeacherSelectGrade;

    //选择类型-开始
    @BindView(R.id.dialog_teacher_select_type_gridview)
    GridView dialogTeacherSelectTypeGridview;
    @BindView(R.id.dialog_teacher_select_type_back)
    LinearLayout dialogTeacherSelectTypeBack;
    @BindView(R.id.dialog_teacher_select_type_hide)
    LinearLayout dialogTeacherSelectTypeHide;
    /**
     * Root of the category panel. It is shown by the type row and hidden by its back or hide
     * control, or as soon as a grid item is picked.
     */
    @BindView(R.id.home_teacher_select_select_type)
    LinearLayout homeTeacherSelectSelectType;
    //选择类型-结束

    //学科辅导-开始
    String[] tabTitles = {"语文", "数学", "英语", "全学科"};
    /**
     * Holds one fragment per entry of tabTitles, in the same order. initFragments rebuilds it.
     */
    ArrayList<Fragment_Teacher> fragments = new ArrayList<>();
    //学科辅导-结束
    private Fragment_Teacher teacherFragment;
    private FragmentManager fragmentManager;

    /**
     * Flat list of grades parsed from the server. The grade adapter receives this same list, so
     * flag changes made here appear after notifyDataSetChanged.
     */
    public ArrayList<SettingItem> grades = new ArrayList<>();
    private HomeTeacherSelectGradeAdapter gradeAdapter;

    /**
     * Id of the chosen grade. It is empty until the grade request succeeds, then holds the first
     * grade's id. It is read again from the selected flag each time the grade panel opens.
     */
    String selectedGradeId = "";
    /**
     * Value of the chosen grade. It is set from the first grade after loading and from the
     * selected grade on confirm. While it is empty, confirm does not rebuild the fragments.
     */
    String selectedGradeValue = "";

    /**
     * Raw data array from the grade response. parseGrades reads it, so it must be assigned before
     * that call.
     */
    private JSONArray gradeData;
    /**
     * Replaces the fragment list with one new Fragment_Teacher per tab title, each created with an
     * empty argument; four titles give four fragments. Clearing first stops repeated calls from
     * adding extra fragments. teacherFragment ends up pointing at the last fragment created.
     */
    private void initFragments() {
        fragments.clear();
        if (tabTitles != null && tabTitles.length > 0) {
            for (int i = 0; i < tabTitles.length; i++) {
                teacherFragment = Fragment_Teacher.newInstance("");
                fragments.add(teacherFragment);
            }
        }
    }

    /**
     * Category objects from the type response, without unnamed entries or those named 附近机构. Their
     * indexes match grid positions and the indexes of typeSelected.
     */
    public ArrayList<JSONObject> typeList = new ArrayList<JSONObject>();//老师分类
    public ArrayList<Boolean> typeSelected = new ArrayList<Boolean>();//老师分类选中状态
    /**
     * Clears typeSelected and refills it to the size of typeList, with true only at position.
     * Example: three types and position 1 give [false, true, false]. A position outside 0..size-1
     * leaves every flag false. The list is refilled in place and never replaced, so the list given
     * to the adapter stays current.
     */
    private void updateTypeSelection(int position) {
        typeSelected.clear();
        for (int k = 0; k < typeList.size(); k++) {
            if (position == k) {
                typeSelected.add(true);
            } else {
                typeSelected.add(false);
            }
        }
    }

    /**
     * Flattens every group's gradeList into grades, in order. Only the first parsed grade starts
     * selected. Example: data [{gradeList:[a,b]}, {gradeList:[c]}] gives [a, b, c]
     * with a selected. Null groups, empty lists and null entries are skipped. A missing id,
     * value or text leaves that field unset.
     */
    private void parseGrades() {
        grades.clear();
        for (int i = 0; i < gradeData.length(); i++) {
            JSONObject gradeItem = (JSONObject) gradeData.opt(i);
            if (gradeItem != null) {
                // Each group holds its own gradeList. Only the entries are kept; the group objects
                // are dropped.
                JSONArray gradeList = gradeItem.optJSONArray("gradeList");
                if (gradeList != null && gradeList.length() > 0) {
                    for (int j = 0; j < gradeList.length(); j++) {
                        SettingItem item = new SettingItem();
                        JSONObject gradeJson = (JSONObject) gradeList.opt(j);
                        if (gradeJson != null) {
                            String code = gradeJson.optString("id");
                            if (!CommonUtils.isEmpty(code)) {
                                item.setId(code);
                            }
                            String value = gradeJson.optString("value");
                            if (!CommonUtils.isEmpty(value)) {
                                item.setValue(value);
                            }
                            String name = gradeJson.optString("text");
                            if (!CommonUtils.isEmpty(name)) {
                                item.setText(name);
                            }
                            if (grades.isEmpty()) {
                                item.setSelected(true);
                            } else {
                                item.setSelected(false);
                            }
                            grades.add(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one tab per title in array order, so tab i matches fragment i.
     */
    private void addTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            homeTeacherXtab.addTab(homeTeacherXtab.newTab().setText(tabTitles[i]));
        }
    }

    /**
     * Requests the grade list. Success needs the code "200"; any other code shows the server
     * message as a toast. A failed request or a body that is not JSON is only logged, so the grade
     * label stays unset and the grade list gets no adapter.
     */
    private void fetchGrades() {
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().gradeListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("xkfd", "获取年级列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("xkfd", "获取年级列表成功=" + response);
                        try {
                            JSONObject o = new JSONObject(response);
                            String code = o.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                gradeData = o.optJSONArray("data");
                                if (gradeData != null && gradeData.length() > 0) {
                                    parseGrades();
                                    // Uses the first grade as the default, which is the same item
                                    // parseGrades marked selected.
                                    SettingItem gradeItem = grades.isEmpty() ? null : grades.get(0);
                                    if (gradeItem != null) {
                                        selectedGradeId = gradeItem.getId();
                                        selectedGradeValue = gradeItem.getValue();
                                        String name = gradeItem.getText();
                                        homeTeacherGrade.setText(name);
                                        // The adapter gets the shared grades list, so later flag
                                        // changes from selectGrade appear after
                                        // notifyDataSetChanged.
                                        gradeAdapter = new HomeTeacherSelectGradeAdapter(HomeTeacherActivity.this, gradeData, grades, selectedGradeId);
                                        dialogSelectGradeListview.setAdapter(gradeAdapter);
                                    }
                                }
                            } else {
                                CommonUtils.showToast(HomeTeacherActivity.this, o.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Requests teacher categories. On code "200" it appends each kept entry to typeList, marks
     * index 0 selected, and installs the grid adapter and its click handler. Any other code shows
     * the server message as a toast.
     */
    private void fetchTypes() {
        final String url = ApiUrls.getInstance().typeListUrl;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getCode", "获取选择分类失败=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getCode", "获取选择分类成功=" + response);
                        try {
                            JSONObject o = new JSONObject(response);
                            String code = o.optString("code");
                            if (code != null && code.equals("200")) {
                                JSONArray typeArray = o.optJSONArray("data");
                                if (typeArray != null && typeArray.length() > 0) {
                                    for (int i = 0; i < typeArray.length(); i++) {
                                        JSONObject typeItem = (JSONObject) typeArray.opt(i);
                                        String typeName = typeItem.optString("name");
                                        // Entries with an empty name are skipped along with 附近机构,
                                        // so grid positions count only the entries that are kept.
                                        if (!CommonUtils.isEmpty(typeName) && !typeName.equals("附近机构")) {
                                            typeList.add(typeItem);
                                        }
                                    }
                                    if (typeList != null && typeList.size() > 0) {
                                        updateTypeSelection(0);
                                        final HomeTeachSelectTypeAdapter typeAdapter = new HomeTeachSelectTypeAdapter(HomeTeacherActivity.this, typeList, typeSelected);
                                        dialogTeacherSelectTypeGridview.setAdapter(typeAdapter);
                                        dialogTeacherSelectTypeGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                updateTypeSelection(i);
                                                typeAdapter.notifyDataSetChanged();
                                                JSONObject typeJson = typeList.get(i);
                                                if (typeJson != null) {
                                                    String name = typeJson.optString("name");
                                                    typeJson.optString("id");
                                                    if (!CommonUtils.isEmpty(name)) {
                                                        // Only the label changes here. The category panel
                                                        // reads this text back the next time it opens to
                                                        // choose which item to highlight.
                                                        homeTeacherTypeName.setText(name);
                                                    }
                                                }
                                                // Picking a category closes the panel at once;
                                                // unlike the grade panel, there is no confirm step.
                                                homeTeacherSelectSelectType.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }
                            } else {
                                CommonUtils.showToast(HomeTeacherActivity.this, o.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the fragments and tabs before creating the pager adapter, because the adapter
     * receives tabTitles and the fragment list. Listeners are set in both directions: pager swipes
     * move the tab indicator, and tab taps move the pager to the same index.
     */
    private void initTabsAndPager() {
        fragmentManager = getSupportFragmentManager();
        initFragments();
        homeTeacherXtab.setSelectedTabIndicatorColor(getResources().getColor(R.color.select_city_right));
        addTabs();
        homeTeacherXtab.setTabMode(XTabLayout.MODE_SCROLLABLE);
        TeacherPagerAdapter teacherAdapter = new TeacherPagerAdapter(getSupportFragmentManager(), HomeTeacherActivity.this, tabTitles, fragments);
        homeTeacherViewpager.setAdapter(teacherAdapter);

        // Passes page changes to the tab bar so the indicator follows swipes.
        ViewPager.OnPageChangeListener pageChangeListener = new XTabLayout.TabLayoutOnPageChangeListener(homeTeacherXtab);
        homeTeacherViewpager.addOnPageChangeListener(pageChangeListener);
        homeTeacherXtab.setupWithViewPager(homeTeacherViewpager);
        XTabLayout.OnTabSelectedListener tabChangeListener = new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                homeTeacherViewpager.setCurrentItem(index);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        };
        homeTeacherXtab.setOnTabSelectedListener(tabChangeListener);
    }

    /**
     * Marks as selected only the grades whose id equals gradeId, clears all others, then refreshes
     * the grade list. Example: ids [g1, g2, g3] with gradeId g2 leave only g2 selected; an id that
     * matches nothing leaves all cleared. Null entries are skipped.
     */
    public void selectGrade(String gradeId) {
        for (int i = 0; i < grades.size(); i++) {
            SettingItem item = grades.get(i);
            if (item != null) {
                if (item.getId().equals(gradeId)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }
        // Needs the grade request to have succeeded first, because gradeAdapter is created only in
        // that callback.
        gradeAdapter.notifyDataSetChanged();
    }
    /**
     * Views must be bound before any helper uses them, so ButterKnife.bind comes right after
     * setContentView. The two requests start last and finish later; until they do, grades and
     * typeList stay empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_teacher);
        ButterKnife.bind(this);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // 设置失败时改用半透明黑色状态栏
        boolean flag = StatusBarUtils.setStatusBarDarkTheme(this, true);
        if (!flag) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("名师专栏");
        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTabsAndPager();
        fetchGrades();
        fetchTypes();
    }

    @OnClick({R.id.home_teacher_grade, R.id.home_teacher_type, R.id.xueke_fudao_type_sure, R.id.xueke_fudao_type_hide,
            R.id.dialog_select_grade_back, R.id.dialog_teacher_select_type_back, R.id.dialog_teacher_select_type_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the grade panel and reads selectedGradeId again from the selected flag. If
            // several grades are flagged, the last one wins. An empty id keeps the previous value.
            case R.id.home_teacher_grade:
                homeTeacherSelectGrade.setVisibility(View.VISIBLE);
                if (grades != null && grades.size() > 0) {
                    for (int i = 0; i < grades.size(); i++) {
                        SettingItem gradeItem = grades.get(i);
                        if (gradeItem.isSelected()) {
                            String gradeId = gradeItem.getId();
                            if (!CommonUtils.isEmpty(gradeId)) {
                                selectedGradeId = gradeId;
                            }
                        }
                    }
                }
                // Skips the refresh while no grade id is known.
                if (!CommonUtils.isEmpty(selectedGradeId)) {
                    gradeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.home_teacher_type:
                // Finds the index of the category whose name equals the current label, defaulting
                // to 0. Example: a label equal to the second entry's name gives selectId 1, and no
                // match keeps 0. If names repeat, the last match wins.
                String sName = homeTeacherTypeName.getText().toString();
                int selectId = 0;
                if (!CommonUtils.isEmpty(sName) && typeList != null && typeList.size() > 0) {
                    for (int i = 0; i < typeList.size(); i++) {
                        JSONObject typeJson = typeList.get(i);
                        if (typeJson != null) {
                            String name = typeJson.optString("name");
                            if (sName.equals(name)) {
                                selectId = i;
                            }
                        }
                    }
                }
                // Rebuilds the flags before showing the panel so the grid highlights the current
                // category.
                updateTypeSelection(selectId);
                homeTeacherSelectSelectType.setVisibility(View.VISIBLE);
                break;
            case R.id.dialog_select_grade_back:
                homeTeacherSelectGrade.setVisibility(View.GONE);
                break;
            case R.id.dialog_teacher_select_type_hide:
            case R.id.dialog_teacher_select_type_back:
                homeTeacherSelectSelectType.setVisibility(View.GONE);
                break;
            // Closes the grade panel like the back control; neither one changes the selection.
            case R.id.xueke_fudao_type_hide:
                homeTeacherSelectGrade.setVisibility(View.GONE);
                break;
            case R.id.xueke_fudao_type_sure:
                // Copies the selected grade's value into selectedGradeValue and its text into the
                // grade label. An empty value or text keeps the previous one.
                if (grades != null && grades.size() > 0) {
                    for (int i = 0; i < grades.size(); i++) {
                        SettingItem gradeItem = grades.get(i);
                        if (gradeItem.isSelected()) {
                            String value = gradeItem.getValue();
                            if (!CommonUtils.isEmpty(value)) {
                                selectedGradeValue = value;
                            }
                            String name = gradeItem.getText();
                            if (!CommonUtils.isEmpty(name)) {
                                homeTeacherGrade.setText(name);
                            }
                        }
                    }
                    // Rebuilds the fragments only when a grade value is known. Each new fragment
                    // still receives an empty argument.
                    if (!CommonUtils.isEmpty(selectedGradeValue)) {
                        homeTeacherSelectGrade.setVisibility(View.GONE);
                        initFragments();
                    }
                }
                // Hides the panel in every case, including when grades is still empty.
                homeTeacherSelectGrade.setVisibility(View.GONE);
                break;
        }
    }
}

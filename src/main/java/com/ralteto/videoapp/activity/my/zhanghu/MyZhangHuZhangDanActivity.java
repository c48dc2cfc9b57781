/*
 * Shows one month of account records split into an expense list and an income list, each held by
 * its own fragment in one container. On creation it reads the current time, writes the year and
 * month labels, and builds a start and end timestamp string covering that whole month. It then
 * creates or reuses the two fragments for that range and shows the expense one. Tab clicks swap
 * which fragment is visible and restyle the two titles. Picking a date in the picker recomputes
 * the range for the chosen month, resets both fragments' paging and reloads them. switchTab and
 * the picker callback depend on the fragment manager and both fragment fields, which only
 * showFragments sets, so it must run first.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.fragment.zhangdan.Fragment_ZhangDan_ShouRU;
import com.ralteto.videoapp.activity.fragment.zhangdan.Fragment_ZhangDan_ZhiChu;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerDialog;
import com.ralteto.videoapp.tools.picker.datepicker.DatePickerUtils;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RLinearLayout;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 我的账户账单列表页面
 */
public class MyZhangHuZhangDanActivity extends FragmentActivity implements CustomAdapt {

    @BindView(R.id.zhangdan_month)
    TextView zhangdanMonth;                     //当前月份
    @BindView(R.id.zhangdan_year)
    TextView zhangdanYear;                      //当前年份
    @BindView(R.id.zhangdan_zhichu_out)
    TextView zhangdanZhichuOut;                 //月支出
    @BindView(R.id.zhangdan_shouru_in)
    TextView zhangdanShouruIn;                  //月收入
    @BindView(R.id.zhangdan_select_date)
    RLinearLayout zhangdanSelectDate;           //日历选择
    @BindView(R.id.zhangdan_zhichu_title)
    TextView zhangdanZhichuTitle;               //支出按钮
    @BindView(R.id.zhangdan_shouru_title)
    TextView zhangdanShouruTitle;               //收入按钮
    @BindView(R.id.zhangdan_framelayout)
    FrameLayout zhangdanFramelayout;            //内容区域
    @BindView(R.id.zhangdan_back)
    ImageView zhangdanBack;                     //返回

    private DatePickerDialog datePicker;        //日历控件
    private FragmentManager fragmentManager;        // fragment 管理器
    private Fragment_ZhangDan_ZhiChu expenseFragment;           // 支出
    private Fragment_ZhangDan_ShouRU incomeFragment;            // 收入


    /**
     * AutoSize reads this design size from CommonUtils; because isBaseOnWidth returns false, the
     * screen is adapted by its height rather than its width.
     */
    @Override
    public float getSizeInDp() {
        return CommonUtils.getInstance().getSizeInDp(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhanghu_zhangdan);
        // Binding must follow setContentView, since every bound view is required and is looked up
        // in the layout just set.
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarUtils.setFitsSystemWindows(MyZhangHuZhangDanActivity.this, false);
        StatusBarUtils.setTranslucentStatus(MyZhangHuZhangDanActivity.this);
        // The fixed status-bar color is only applied when dark status-bar text could not be set.
        if (!StatusBarUtils.setDarkStatusBarText(MyZhangHuZhangDanActivity.this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        // This is the only path that calls showFragments, so if the current time is empty the
        // fragments and manager are never set.
        initCurrentMonth();

        // The back image is made focusable and takes the initial focus when the screen opens.
        zhangdanBack.setFocusable(true);
        zhangdanBack.setFocusableInTouchMode(true);
        zhangdanBack.requestFocus();
    }

    /**
     * 初始化默认时间（当前月份）
     */
    private void initCurrentMonth() {
        //获取当前时间
        String currentTime = CommonUtils.getInstance().getCurrentTime();
        if (!CommonUtils.isEmpty(currentTime)) {
            //将当前时间分割成年月日 time
            String[] date = currentTime.split(" ");
            // Splitting on a space separates the date part from the time part; only date[0] is
            // used.
            if (date != null && date.length > 0) {
                //分割 年-月-日
                String[] timeDate = date[0].split("-");
                if (timeDate != null && timeDate.length > 0) {
                    zhangdanYear.setText(timeDate[0]);
                    zhangdanMonth.setText(timeDate[1]);
                    //计算出当前月份的天数
                    int days = CommonUtils.getInstance().getDaysInMonth(Integer.valueOf(timeDate[0]), Integer.valueOf(timeDate[1]));
                    String startTime = timeDate[0] + "-" + timeDate[1] + "-" + "1";
                    String endTime = timeDate[0] + "-" + timeDate[1] + "-" + days;
                    // Appending "000" scales the returned number by 1000 in text form: a returned
                    // 12345 becomes "12345000".
                    String starts = CommonUtils.getInstance().dateToTimestamp(startTime + " 00:00:00") + "000";
                    String ends = CommonUtils.getInstance().dateToTimestamp(endTime + " 23:59:59") + "000";
                    Log.e("zhangdan", "获取开始时间=" + startTime + ",开始时间戳=" + starts + "\n获取结束时间=" + endTime + ",结束时间戳=" + ends);
                    showFragments(starts, ends); //开始时间，结束时间，加载账单fragment
                }
            }
        }
    }


    /**
     * 初始化 账单fragment
     * 默认支出
     */
    private void showFragments(String mStartTime, String mEndTime) {
        // The manager is stored in a field because switchTab reuses it for later transactions.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Restored fragments with the tags "zhichu" and "shouru" are reused; any missing one is
        // built for the given range.
        expenseFragment = (Fragment_ZhangDan_ZhiChu) fragmentManager.findFragmentByTag("zhichu");
        incomeFragment = (Fragment_ZhangDan_ShouRU) fragmentManager.findFragmentByTag("shouru");
        // A reused fragment keeps whatever range it was built with, so only newly created
        // fragments get the given start and end.
        if (expenseFragment == null) {
            expenseFragment = Fragment_ZhangDan_ZhiChu.newInstance(mStartTime, mEndTime);
            transaction.add(R.id.zhangdan_framelayout, expenseFragment, "zhichu");
        }
        if (incomeFragment == null) {
            incomeFragment = Fragment_ZhangDan_ShouRU.newInstance(mStartTime, mEndTime);
            transaction.add(R.id.zhangdan_framelayout, incomeFragment, "shouru");
        }
        // The add transaction is committed before switchTab opens a second one that shows expenses
        // and hides income.
        transaction.commit();
        switchTab(51);
    }

    @OnClick({R.id.zhangdan_select_date, R.id.zhangdan_zhichu_title, R.id.zhangdan_shouru_title, R.id.zhangdan_back})
    public void onViewClicked(View view) {
        // Each case matches one of the four ids in the @OnClick list; any other id does nothing.
        switch (view.getId()) {
            case R.id.zhangdan_zhichu_title:        //切换支出
                switchTab(51);
                break;
            case R.id.zhangdan_shouru_title:        //切换收入
                switchTab(52);
                break;
            case R.id.zhangdan_select_date:         //日历选择
                showDatePicker();
                break;
            case R.id.zhangdan_back:                //页面返回
                finish();
                break;
        }
    }


    /**
     * 切换 fragment
     */
    private void switchTab(int type) {
        // Codes 51 and 52 select expense and income; any other code commits an empty transaction
        // and leaves the styling as it was.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (type) {
            case 51://支出
                transaction.show(expenseFragment).hide(incomeFragment);
                // The active title gets the rounded background and background_color text, and the
                // other gets background_null and jigou_normal text.
                zhangdanZhichuTitle.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.yuanjiao_4976f2));
                zhangdanZhichuTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.background_color));
                zhangdanShouruTitle.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.background_null));
                zhangdanShouruTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.jigou_normal));
                break;
            case 52://收入
                transaction.hide(expenseFragment).show(incomeFragment);
                zhangdanZhichuTitle.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.background_null));
                zhangdanZhichuTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.jigou_normal));
                zhangdanShouruTitle.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.yuanjiao_4976f2));
                zhangdanShouruTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.background_color));
                break;
        }
        transaction.commit();
    }


    /**
     * 时间选择器设置用于显示：年 月
     */
    private void showDatePicker() {
        // Only dates from the start of 2009 up to the present moment can be picked.
        long minMills = DatePickerUtils.toMillis("2009-01-01", false);
        long maxMills = System.currentTimeMillis();
        // A new dialog is built on every open and replaces the previous one in the datePicker
        // field.
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(long timeStamp) {
                // Passing false to toDateString gives a date-only string, which is split on "-"
                // into year, month and day.
                String formatDay = DatePickerUtils.toDateString(timeStamp, false);
                if (!CommonUtils.isEmpty(formatDay)) {
                    //获取当前选中的年月份
                    String[] selectTime = formatDay.split("-");
                    if (selectTime != null && selectTime.length > 0) {
                        zhangdanYear.setText(selectTime[0]);
                        zhangdanMonth.setText(selectTime[1]);
                        // For 2023-02 with a day count of 28, the range starts on the 1st at
                        // 00:00:00 and ends on the 28th at 23:59:59.
                        String startTime = selectTime[0] + "-" + selectTime[1] + "-01 " + "00:00:00";
                        int days = CommonUtils.getInstance().getDaysInMonth(Integer.parseInt(selectTime[0]), Integer.parseInt(selectTime[1]));
                        String endTime = selectTime[0] + "-" + selectTime[1] + "-" + days + " 23:59:59";
                        String starts = CommonUtils.getInstance().dateToTimestamp(startTime) + "000";
                        String ends = CommonUtils.getInstance().dateToTimestamp(endTime) + "000";
                        // Both paging counters go back to 1 before the reload, so the new month is
                        // loaded from its first page instead of continuing from the old month's
                        // page.
                        expenseFragment.pageNo = 1;
                        incomeFragment.pageIndex = 1;
                        expenseFragment.loadRecords(starts, ends);     // 重新加载支出fragment
                        incomeFragment.loadIncome(starts, ends);       // 重新加载收入fragment
                    }
                }
            }
        }, minMills, maxMills);
        datePicker.show();
        datePicker.setCancelable(true);
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setShowDate(true);
        //将当前时间分割成年月日 time
        String currentDate = CommonUtils.getInstance().getCurrentTime().split(" ")[0];
        datePicker.setSelectedDate(currentDate);
    }


}

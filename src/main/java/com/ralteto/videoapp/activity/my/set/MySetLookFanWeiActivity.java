/*
 * Lets the user pick a viewing distance from 1 to 15 km and hands the chosen text back to the
 * settings screen. The starting value comes from the "km" int extra. Tapping the select row
 * inflates a dialog whose number picker shows the options, and confirming it stores the number in
 * shared preferences and updates the label. Both the back icon and the system back key return the
 * label's current text with result code 68.
 */
package com.ralteto.videoapp.activity.my.set;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.picker.TextColorNumberPicker;
import com.ralteto.videoapp.tools.statusbar.StatusBarUtils;
import com.ruffian.library.widget.RRelativeLayout;

public class MySetLookFanWeiActivity extends BaseActivity {

    @BindView(R.id.set_look_fanwei_km)
    TextView setLookFanweiKm;
    @BindView(R.id.set_look_fanwei_select)
    RRelativeLayout setLookFanweiSelect;

    /**
     * Fixed at 15 slots; fillKmOptions puts i+1 at index i, so index 0 is "1 km" and index 14 is
     * "15 km".
     */
    String[] kmOptions = new String[15];
    /**
     * Picker position last reported by the value-change listener; it indexes kmOptions when the
     * dialog is confirmed.
     */
    int selectedIndex = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_look_fanwei);
        ButterKnife.bind(this);

        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }

        setLeftImageResource(R.mipmap.back);
        setMiddleTitle("范围设置");

        loadKmFromIntent();

        setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is returned as shown, whether it came from the intent, from the
                // picker, or is still the layout's text.
                String kmText = setLookFanweiKm.getText().toString();
                Intent intent = new Intent(MySetLookFanWeiActivity.this, MySetActivity.class);
                intent.putExtra("fanwei", kmText);
                setResult(68, intent);
                finish();
            }
        });

    }

    /**
     * 从 Intent 读取距离值并展示
     */
    private void loadKmFromIntent() {
        int distanceKm = getIntent().getIntExtra("km", 0);
        // Zero or a negative value, including a missing extra, leaves the layout's default text
        // untouched; 5 displays as "5km".
        if (distanceKm > 0) {
            setLookFanweiKm.setText(distanceKm + "km");
        }
    }


    /**
     * Marked for API 29 and above to match the same requirement on showPickerDialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @OnClick(R.id.set_look_fanwei_select)
    public void onViewClicked() {
        // A new dialog view is inflated on each tap, so the picker always starts from the first
        // option.
        View viewPicker = View.inflate(this, R.layout.dialog_location_select, null);
        showPickerDialog(viewPicker);
        DialogUtils.showDialog(this, viewPicker);
    }

    /**
     *  处理距离选择弹窗布局:  距离：1 km ~ 15 km
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showPickerDialog(View view) {
        // 1. 准备数据源
        fillKmOptions();

        // 2. 从布局入口（View）中找到自定义控件
        ImageView dialog_location_close = view.findViewById(R.id.dialog_location_close);
        TextView dialog_location_select_title = view.findViewById(R.id.dialog_location_select_title);
        TextColorNumberPicker dialog_locationg_picker = view.findViewById(R.id.dialog_locationg_picker);
        TextView dialog_location_sure = view.findViewById(R.id.dialog_location_sure);

        // 3. 需要传递的参数
        dialog_location_select_title.setText("查看范围");
        dialog_locationg_picker.setDisplayedValues(kmOptions);
        dialog_locationg_picker.setMinValue(0);
        dialog_locationg_picker.setMaxValue(kmOptions.length - 1);
        // The picker and selectedIndex are reset together, so confirming without scrolling picks
        // "1 km".
        dialog_locationg_picker.setValue(0);
        selectedIndex = 0 ;
        dialog_locationg_picker.updateTextColor();

        //监听控件的值发生变化的情况
        dialog_locationg_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only the index is tracked here; nothing is saved until the confirm button is
                // tapped.
                selectedIndex = newVal ;
                Log.e("map", "选中的值======" + selectedIndex);
                picker.performClick();
            }
        });

        // 4. 处理控件
        dialog_location_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });
        dialog_location_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedStr = kmOptions[selectedIndex];
                if (!CommonUtils.isEmpty(selectedStr)){
                    // 待解析的km:  xx km  去掉 km
                    String kmNumStr = selectedStr.substring(0, selectedStr.length() - 2);
                    int kmNum = Integer.parseInt(kmNumStr.trim());
                    setLookFanweiKm.setText(selectedStr);
                    // The stored value is the plain number, while the label keeps the spaced text
                    // such as "12 km".
                    SharedPrefsHelper.getInstance().putInt(MySetLookFanWeiActivity.this,
                            SharedPrefsHelper.getInstance().organizationFilterKey, kmNum);
                }
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 填充距离选项数据: 1km ~ 15km
     */
    private void fillKmOptions() {
        for (int i = 0; i < kmOptions.length; i++) {
            kmOptions[i] = (i + 1) + " km";
        }
    }

    /**
     * 系统返回键监听
     */
    @Override
    public void onBackPressed() {
        // Gives the same result as the back icon, so both ways out of the screen report the label
        // to the caller.
        String kmText = setLookFanweiKm.getText().toString();
        Intent intent = new Intent(MySetLookFanWeiActivity.this, MySetActivity.class);
        intent.putExtra("fanwei", kmText);
        setResult(68, intent);
        super.onBackPressed();
        finish();
    }
}

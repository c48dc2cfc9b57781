package com.ralteto.videoapp.tools.picker.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A sheet along the bottom edge with year / month / day wheels, and hour / minute wheels when the
 * precise time is shown, limited to the range from beginTime to endTime. "确定" hands the chosen
 * moment to the listener in milliseconds and closes; "取消" (and back or a tap outside when
 * cancelable) closes without a choice. The wheels are Android's NumberPicker; no layout resource is
 * needed.
 */
public class DatePickerDialog {

    public interface OnDateSelectListener {
        void onDateSelected(long timeMillis);
    }

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_CANCEL = 0xFF999999;
    private static final int COLOR_HIGHLIGHT = 0xFF2F8BFF;
    private static final int COLOR_LINE = 0xFFEEEEEE;

    private final Context context;
    private final OnDateSelectListener listener;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    /**
     * The chosen moment as the wheels show it; month runs 1..12.
     */
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;

    private Dialog dialog;
    private TextView titleText;
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;
    private View yearColumn, monthColumn, dayColumn, hourColumn, minuteColumn;
    private int dividerHeight = -1;

    private boolean showTitle = true;
    private boolean showDate = true;
    private boolean showDay = true;
    private boolean showTime = false;
    private boolean loop = true;
    private boolean todayHighlight = false;

    public DatePickerDialog(Context context, OnDateSelectListener listener, long beginTime, long endTime) {
        this.context = context;
        this.listener = listener;
        // Seconds are not picked; an end before the beginning is taken as the beginning.
        begin.setTimeInMillis(beginTime);
        end.setTimeInMillis(Math.max(beginTime, endTime));
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        buildDialog();
        init();
    }

    /**
     * Puts the wheels back on the end of the range (the latest moment that can be picked).
     */
    public void init() {
        select(end.getTimeInMillis());
    }

    /**
     * Opens the picker on the date the wheels show.
     */
    public void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Opens the picker on the given date ("yyyy-MM-dd", optionally followed by " HH:mm").
     */
    public void show(String date) {
        setSelectedDate(date);
    }

    /**
     * Moves the wheels to the given date ("yyyy-MM-dd", optionally followed by " HH:mm"; "." and "/"
     * are read as "-") and opens the picker there. A date outside the range lands on its nearest
     * end; text that is no date leaves the wheels where they are.
     */
    public void setSelectedDate(String date) {
        long time = -1;
        if (date != null && date.contains(":")) {
            time = DatePickerUtils.parseDate(date, true);
        }
        if (time == -1) {
            time = DatePickerUtils.parseDate(date, false);
        }
        if (time != -1) {
            select(Math.max(begin.getTimeInMillis(), Math.min(end.getTimeInMillis(), time)));
        }
        show();
    }

    /**
     * Whether back and a tap outside the sheet close it.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * The chosen date written between the two buttons.
     */
    public void setShowTitle(boolean show) {
        showTitle = show;
        titleText.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The lines above and below the selected row of each wheel (Android 10 and later can hide
     * them).
     */
    public void setShowLine(boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NumberPicker[] pickers = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
            for (NumberPicker picker : pickers) {
                picker.setSelectionDividerHeight(show ? dividerHeight : 0);
            }
        }
    }

    /**
     * true shows year, month and day; false shows year and month only.
     */
    public void setShowDay(boolean show) {
        showDay = show;
        updateColumns();
    }

    /**
     * The year, month and day wheels.
     */
    public void setShowDate(boolean show) {
        showDate = show;
        updateColumns();
    }

    /**
     * The hour and minute wheels. While they are hidden the chosen moment is 00:00 of the day.
     */
    public void setShowTime(boolean show) {
        showTime = show;
        updateColumns();
        refreshWheels();
    }

    /**
     * Same as setShowTime.
     */
    public void setCanShowPreciseTime(boolean show) {
        setShowTime(show);
    }

    /**
     * Whether a wheel runs on from its last value to its first (December to January).
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
        NumberPicker[] pickers = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(loop);
        }
    }

    /**
     * Same as setLoop.
     */
    public void setScrollLoop(boolean loop) {
        setLoop(loop);
    }

    /**
     * Marks the title with "今天" ("本月" without the day wheel) in the highlight colour while
     * today's date is chosen.
     */
    public void setTodayHighlight(boolean highlight) {
        todayHighlight = highlight;
        updateTitle();
    }

    /**
     * Whether the sheet slides in and out.
     */
    public void setCanShowAnim(boolean anim) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(anim ? android.R.style.Animation_InputMethod : 0);
        }
    }

    private void buildDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = dp(10);
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        // 取消 | chosen date | 确定
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerButton("取消", COLOR_CANCEL);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(COLOR_TEXT);
        titleText.setSingleLine(true);
        TextView confirm = headerButton("确定", COLOR_HIGHLIGHT);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(getSelectedTime());
                }
            }
        });
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        header.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(dp(10), dp(10), dp(10), dp(20));
        yearPicker = newPicker();
        monthPicker = newPicker();
        dayPicker = newPicker();
        hourPicker = newPicker();
        minutePicker = newPicker();
        yearColumn = addColumn(wheels, yearPicker, "年");
        monthColumn = addColumn(wheels, monthPicker, "月");
        dayColumn = addColumn(wheels, dayPicker, "日");
        hourColumn = addColumn(wheels, hourPicker, "时");
        minuteColumn = addColumn(wheels, minutePicker, "分");
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dividerHeight = yearPicker.getSelectionDividerHeight();
        }

        // Each wheel stores its value, then the wheels below it are narrowed to what the range
        // still allows (the range's own first month only offers the days from its first day on).
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                refreshWheels();
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                refreshWheels();
            }
        });
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
                refreshWheels();
            }
        });
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedHour = newVal;
                refreshWheels();
            }
        });
        minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMinute = newVal;
                refreshWheels();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        setCancelable(true);
        updateColumns();
    }

    private TextView headerButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(context);
        // Values are chosen by scrolling only, never typed.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private View addColumn(LinearLayout wheels, NumberPicker picker, String unit) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER);
        column.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView unitText = new TextView(context);
        unitText.setText(unit);
        unitText.setTextColor(COLOR_TEXT);
        unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        unitText.setPadding(dp(2), 0, 0, 0);
        column.addView(unitText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return column;
    }

    private void updateColumns() {
        yearColumn.setVisibility(showDate ? View.VISIBLE : View.GONE);
        monthColumn.setVisibility(showDate ? View.VISIBLE : View.GONE);
        dayColumn.setVisibility(showDate && showDay ? View.VISIBLE : View.GONE);
        hourColumn.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minuteColumn.setVisibility(showTime ? View.VISIBLE : View.GONE);
        updateTitle();
    }

    private void select(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);
        refreshWheels();
    }

    /**
     * Sets every wheel's range from the range's ends and the wheels above it, and pulls each value
     * into its range. For the range 2009-01-15 .. now, year 2009 offers only January on, and
     * January 2009 only the 15th on.
     */
    private void refreshWheels() {
        int beginYear = begin.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        selectedYear = clamp(selectedYear, beginYear, endYear);
        setRange(yearPicker, beginYear, endYear, selectedYear);

        boolean atBegin = selectedYear == beginYear;
        boolean atEnd = selectedYear == endYear;
        int minMonth = atBegin ? begin.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = atEnd ? end.get(Calendar.MONTH) + 1 : 12;
        selectedMonth = clamp(selectedMonth, minMonth, maxMonth);
        setRange(monthPicker, minMonth, maxMonth, selectedMonth);

        atBegin = atBegin && selectedMonth == begin.get(Calendar.MONTH) + 1;
        atEnd = atEnd && selectedMonth == end.get(Calendar.MONTH) + 1;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(selectedYear, selectedMonth - 1, 1);
        int minDay = atBegin ? begin.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atEnd ? end.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = clamp(selectedDay, minDay, maxDay);
        setRange(dayPicker, minDay, maxDay, selectedDay);

        atBegin = atBegin && selectedDay == begin.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && selectedDay == end.get(Calendar.DAY_OF_MONTH);
        int minHour = atBegin ? begin.get(Calendar.HOUR_OF_DAY) : 0;
        int maxHour = atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23;
        selectedHour = clamp(selectedHour, minHour, maxHour);
        setRange(hourPicker, minHour, maxHour, selectedHour);

        atBegin = atBegin && selectedHour == begin.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && selectedHour == end.get(Calendar.HOUR_OF_DAY);
        int minMinute = atBegin ? begin.get(Calendar.MINUTE) : 0;
        int maxMinute = atEnd ? end.get(Calendar.MINUTE) : 59;
        selectedMinute = clamp(selectedMinute, minMinute, maxMinute);
        setRange(minutePicker, minMinute, maxMinute, selectedMinute);

        updateTitle();
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Displayed values must be dropped before the bounds change, and the bounds set in an order
        // that never puts the minimum above the maximum.
        picker.setDisplayedValues(null);
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = pad(min + i);
        }
        picker.setDisplayedValues(values);
        picker.setValue(value);
        // Changing the bounds resets the wrapping.
        picker.setWrapSelectorWheel(loop);
    }

    private long getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, selectedDay,
                showTime ? selectedHour : 0, showTime ? selectedMinute : 0, 0);
        return calendar.getTimeInMillis();
    }

    private void updateTitle() {
        if (titleText == null) {
            return;
        }
        StringBuilder title = new StringBuilder();
        if (showDate) {
            title.append(selectedYear).append("年").append(pad(selectedMonth)).append("月");
            if (showDay) {
                title.append(pad(selectedDay)).append("日");
            }
        }
        if (showTime) {
            if (title.length() > 0) {
                title.append(" ");
            }
            title.append(pad(selectedHour)).append(":").append(pad(selectedMinute));
        }
        // Without the day wheel the current month counts as today.
        Calendar today = Calendar.getInstance();
        boolean isToday = selectedYear == today.get(Calendar.YEAR)
                && selectedMonth == today.get(Calendar.MONTH) + 1
                && (!showDay || selectedDay == today.get(Calendar.DAY_OF_MONTH));
        if (todayHighlight && isToday) {
            title.append(showDay ? " 今天" : " 本月");
            titleText.setTextColor(COLOR_HIGHLIGHT);
        } else {
            titleText.setTextColor(COLOR_TEXT);
        }
        titleText.setText(title.toString());
        titleText.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}

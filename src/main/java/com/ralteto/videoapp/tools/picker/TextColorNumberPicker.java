package com.ralteto.videoapp.tools.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * A NumberPicker whose values are drawn in one dark text colour, both the wheel items and the
 * centre text, instead of the theme's colour. updateTextColor, applyTextColor and refresh all
 * apply that colour again after the values changed.
 */
public class TextColorNumberPicker extends NumberPicker {

    private static final int TEXT_COLOR = 0xFF333333;

    public TextColorNumberPicker(Context context) {
        super(context);
        updateTextColor();
    }

    public TextColorNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateTextColor();
    }

    public TextColorNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateTextColor();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // NumberPicker adds its centre EditText while inflating, before the constructors above
        // return.
        colorChild(child);
    }

    public void updateTextColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Colours the wheel items NumberPicker draws itself.
            setTextColor(TEXT_COLOR);
        }
        for (int i = 0; i < getChildCount(); i++) {
            colorChild(getChildAt(i));
        }
        invalidate();
    }

    public void applyTextColor() {
        updateTextColor();
    }

    public void refresh() {
        updateTextColor();
    }

    private void colorChild(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(TEXT_COLOR);
        }
    }
}

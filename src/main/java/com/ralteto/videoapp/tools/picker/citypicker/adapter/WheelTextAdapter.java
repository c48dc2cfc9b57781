package com.ralteto.videoapp.tools.picker.citypicker.adapter;

import android.content.Context;
import android.view.Gravity;

/**
 * The texts a WheelView shows, one per item, and how they are aligned.
 */
public abstract class WheelTextAdapter {

    protected Context context;
    private int textGravity = Gravity.CENTER;

    protected WheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    public int getTextGravity() {
        return textGravity;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}

/*
 * Gives a WheelView district strings. A null list counts as empty, and an out-of-range index or a
 * null entry gives an empty string.
 */
package com.ralteto.videoapp.tools.picker.citypicker.adapter;

import android.content.Context;

import java.util.List;

/**
 * Districts of one city, shown as they are.
 */
public class DistrictAdapter extends WheelTextAdapter {

    private final List<String> items;

    public DistrictAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || items.get(index) == null) {
            return "";
        }
        return items.get(index);
    }
}

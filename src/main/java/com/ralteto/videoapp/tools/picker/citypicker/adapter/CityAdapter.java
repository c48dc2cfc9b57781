/*
 * Gives a WheelView the city names from a list of GroupInfo.ChildItem. A null list counts as
 * empty, and an out-of-range index or a null entry gives an empty string rather than throwing.
 */
package com.ralteto.videoapp.tools.picker.citypicker.adapter;

import android.content.Context;

import com.ralteto.videoapp.model.GroupInfo;

import java.util.List;

/**
 * Cities of one province, shown by their name.
 */
public class CityAdapter extends WheelTextAdapter {

    private final List<GroupInfo.ChildItem> items;

    public CityAdapter(Context context, List<GroupInfo.ChildItem> items) {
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
        return items.get(index).getName();
    }
}

/*
 * Gives a WheelView province titles from a list of GroupInfo. A null list counts as empty, and an
 * out-of-range index or a null entry yields an empty string rather than throwing.
 */
package com.ralteto.videoapp.tools.picker.citypicker.adapter;

import android.content.Context;

import com.ralteto.videoapp.model.GroupInfo;

import java.util.List;

/**
 * Provinces of the region wheel, shown by their title.
 */
public class ProvinceAdapter extends WheelTextAdapter {

    private final List<GroupInfo> items;

    public ProvinceAdapter(Context context, List<GroupInfo> items) {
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
        return items.get(index).getTitle();
    }
}

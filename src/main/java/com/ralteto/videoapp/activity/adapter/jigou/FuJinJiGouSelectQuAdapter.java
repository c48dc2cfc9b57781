package com.ralteto.videoapp.activity.adapter.jigou;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * District choices of the nearby screen, one cell per entry of the area list, labelled by
 * "areaName". Single choice: the cell at selectedPosition is highlighted. No cell is highlighted
 * until one is tapped, since the screen starts with no district picked.
 */
public class FuJinJiGouSelectQuAdapter extends BaseAdapter {
    Context context;
    ArrayList<JSONObject> items;
    int selectedPosition = -1;

    public FuJinJiGouSelectQuAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Moves the highlight and redraws, so the old one is cleared.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView title;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_search_newandhot, null);
            title = convertView.findViewById(R.id.item_home_search_newandhot_title);
            convertView.setTag(title);
        } else {
            title = (TextView) convertView.getTag();
        }
        // Recycled cells may carry another cell's highlight, so both branches set a background.
        if (selectedPosition == position) {
            title.setBackground(ContextCompat.getDrawable(context, R.drawable.yuanjiao_touming_ff7a45_8));
        } else {
            title.setBackground(ContextCompat.getDrawable(context, R.drawable.yuanjiao_back_f7f9fb));
        }
        JSONObject area = items.get(position);
        String name = area == null ? "" : area.optString("areaName");
        title.setText(CommonUtils.isEmpty(name) ? "" : name);
        return convertView;
    }
}

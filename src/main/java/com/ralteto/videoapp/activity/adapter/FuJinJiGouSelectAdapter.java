/*
 * Adapter for a single-choice list of named options backed by JSONObjects. It tracks one selected
 * index, and getView gives that row a highlight background and every other row a plain one.
 * setSelectedPosition changes the index and redraws the list. Row views are reused through a
 * ViewHolder stored in the view tag.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class FuJinJiGouSelectAdapter extends BaseAdapter {
    Context context;
    ArrayList<JSONObject> items;
    /**
     * Starts at 0, so the first row is highlighted before any choice is made. There is no range
     * check, and an index outside 0 to count minus 1 highlights no row.
     */
    int selectedPosition = 0;

    public FuJinJiGouSelectAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Makes every visible row rebind, so both the old and the new selection repaint their
        // backgrounds.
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_search_newandhot, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a background, so a reused row that was highlighted loses the highlight
        // when it shows another position.
        if (selectedPosition == position) {
            viewHolder.itemHomeSearchNewandhotTitle.setBackground(ContextCompat.getDrawable(context, R.drawable.yuanjiao_touming_ff7a45_8));
        } else {
            viewHolder.itemHomeSearchNewandhotTitle.setBackground(ContextCompat.getDrawable(context, R.drawable.yuanjiao_back_f7f9fb));

        }
        JSONObject jsonObject = items.get(position);
        if (jsonObject != null) {
            String name = jsonObject.optString("name");
            if (!CommonUtils.isEmpty(name)) {
                viewHolder.itemHomeSearchNewandhotTitle.setText(name);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_home_search_newandhot_title)
        TextView itemHomeSearchNewandhotTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

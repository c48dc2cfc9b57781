/*
 * Shows one title row per element of a JSONArray, using the item_home_search_newandhot layout that
 * HomeSearchNewAdapter also uses. getView reuses the tagged ViewHolder of a recycled row, or
 * inflates and binds a new one. It clears the title before setting it, so a reused row never keeps
 * a previous title.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 热门搜索Adapter
 */
public class HomeSearchHotAdater extends BaseAdapter {
    Context context;
    JSONArray hotList;

    public HomeSearchHotAdater(Context context, JSONArray hotList) {
        this.context = context;
        this.hotList = hotList;
    }

    @Override
    public int getCount() {
        // The count follows the array length, so elements that are not objects still get a row.
        return hotList.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for an index outside the array instead of throwing.
        return hotList.opt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_search_newandhot, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each element should be a JSONObject with a content field. A null element or an empty
        // content shows an empty title.
        JSONObject item = hotList.optJSONObject(position);
        holder.itemHomeSearchNewandhotTitle.setText("");
        if (item != null) {
            String content = item.optString("content");
            if (!CommonUtils.isEmpty(content)) {
                holder.itemHomeSearchNewandhotTitle.setText(content);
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

/*
 * Shows the name of each JSONObject in the list as one row of the item_kecheng_type layout.
 * getView reuses a recycled row's tagged ViewHolder, or inflates and binds a new one. It then
 * writes either the name or an empty string, so a recycled row never keeps an earlier name.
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

import java.util.ArrayList;

import org.json.JSONObject;

public class HomeXingQuAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference; its size is the row count.
     */
    ArrayList<JSONObject> xingQuList;

    public HomeXingQuAdapter(Context context, ArrayList<JSONObject> xingQuList) {
        this.context = context;
        this.xingQuList = xingQuList;
    }

    @Override
    public int getCount() {
        return xingQuList.size();
    }

    @Override
    public Object getItem(int position) {
        return xingQuList.get(position);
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
            convertView = View.inflate(context, R.layout.item_kecheng_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // optString returns an empty string for a missing key, which leads to the else branch. The
        // element itself must be non-null, since it is dereferenced directly.
        String name = xingQuList.get(position).optString("name");
        if (!CommonUtils.isEmpty(name)) {
            holder.itemKechengTypeTitle.setText(name);
        } else {
            holder.itemKechengTypeTitle.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_kecheng_type_title)
        TextView itemKechengTypeTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

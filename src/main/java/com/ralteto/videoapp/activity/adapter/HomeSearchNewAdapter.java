/*
 * Lists a String array, one row per element, in the item_home_search_newandhot layout that
 * HomeSearchHotAdater also uses. getView recycles rows through the ViewHolder kept in the view tag
 * and sets the title straight from the array.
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

public class HomeSearchNewAdapter extends BaseAdapter {

    Context context;
    /**
     * The array reference is kept as given. getCount and getItem index it directly, so a position
     * outside it throws ArrayIndexOutOfBoundsException.
     */
    String[] items;

    public HomeSearchNewAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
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

        String item = items[position];

        // Set on every bind, so a recycled row always gets this position's text. Unlike the JSON
        // adapters here, no empty check is made first.
        holder.itemHomeSearchNewandhotTitle.setText(item);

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

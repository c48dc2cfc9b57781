/*
 * Supplies a grid with one text cell per city-name string. Each cell keeps its holder in its tag
 * so recycled cells can be reused without finding their views again.
 */
package com.ralteto.videoapp.activity.home.selectcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;

import java.util.List;

/**
 * 城市选择界面gridview的适配器
 */

public class CYBChangeCityGridViewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The list passed in is stored as given. getCount and getView read it on every call, so the
     * grid reflects changes to it after the adapter is notified.
     */
    private List<String> items;

    public CYBChangeCityGridViewAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        // The position also serves as the id, so an id stays stable only while the list order does
        // not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and bound once and gets its holder as the tag. A recycled cell
        // reuses that tag, so the cast below expects views that this method created.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview_cyb_change_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String item = items.get(position);
        holder.item_gridview_cyb_change_city_tv.setText(item);
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.item_gridview_cyb_change_city_tv)
        TextView item_gridview_cyb_change_city_tv;

        ViewHolder(View rootView) {
            // Fills the annotated text field through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, rootView);
        }
    }
}

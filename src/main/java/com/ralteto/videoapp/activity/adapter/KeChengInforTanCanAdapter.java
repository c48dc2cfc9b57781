/*
 * Shows a fixed string array as a list, one text row per element. getView reuses a recycled row
 * and its tagged ViewHolder when one is available, or inflates and binds a new one otherwise. It
 * then sets the row text to the string at that position.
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

public class KeChengInforTanCanAdapter extends BaseAdapter {
    Context context;


    /**
     * Both the row count and the row text come from this array: getCount is its length and
     * position indexes it directly.
     */
    String[] items;

    public KeChengInforTanCanAdapter(Context context, String[] items) {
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
        ViewHolder viewHolder = null;
        View view = convertView;
        // A null convertView means there is nothing to recycle, so a fresh row is inflated and its
        // holder is kept in the tag.
        if (null == convertView) {
            view = View.inflate(context, R.layout.item_kecheng_infor_tancan, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.itemKechengInforTaocanText.setText(items[position]);
        return view;
    }


    class ViewHolder {
        @BindView(R.id.item_kecheng_infor_taocan_text)
        TextView itemKechengInforTaocanText;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

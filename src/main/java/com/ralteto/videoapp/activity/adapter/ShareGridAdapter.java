/*
 * Fills a grid of share targets from two parallel static arrays in CommonUtils, one of titles and
 * one of icon resource ids. The count comes from the titles array, while getItem and getView index
 * the icons array with the same position. The icons array must therefore be at least as long as
 * the titles array.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

public class ShareGridAdapter extends BaseAdapter {
    Context context;

    public ShareGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return CommonUtils.shareTitles.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the icon resource id at this position, not the title.
        return CommonUtils.shareIcons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = convertView;
        // Without a recycled cell, a new one is inflated and its holder is stored in the tag for
        // reuse.
        if (null == convertView) {
            view = View.inflate(context, R.layout.item_share_dialog, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.imteShareTitle.setText(CommonUtils.shareTitles[position]);
        // The icon is set from the resource id at the same position as the title, which keeps each
        // title paired with its icon.
        viewHolder.itmeShareImage.setImageResource(CommonUtils.shareIcons[position]);
        return view;
    }


    class ViewHolder {
        @BindView(R.id.itme_share_image)
        ImageView itmeShareImage;
        @BindView(R.id.imte_share_title)
        TextView imteShareTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of CountInfo items, one row each, where each row displays one of two sub-layouts
 * depending on getTotal. getView recycles rows through a ViewHolder stored as the view's tag, sets
 * the user avatar on every row, then toggles the two sub-layouts and puts getName into the visible
 * one's text. The avatar URL is read from SharedPrefsHelper once, in the constructor, and shared
 * by all rows.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.CountInfo;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ruffian.library.widget.RTextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MyKeFuCenterItemAdapter extends BaseAdapter {

    Activity context;
    ArrayList<CountInfo> messages;
    /**
     * Read once at construction; a later change to the stored value is not seen until a new
     * adapter is built.
     */
    String userAvatarUrl;

    public MyKeFuCenterItemAdapter(Activity context, ArrayList<CountInfo> messages) {
        this.context = context;
        this.messages = messages;
        userAvatarUrl = SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().userHeaderImageKey);

    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_kefu_center_duihua, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CountInfo message = messages.get(position);
        // The avatar is set before the null check, so even a row with a null message gets one. An
        // empty URL falls back to the bundled default image, which also replaces a recycled row's
        // old picture.
        if (!CommonUtils.isEmpty(userAvatarUrl)) {
            ImageLoader.getInstance().displayImage(userAvatarUrl, holder.itemKefuCenterDuihuaUserheder, MyApplication.getDefaultImageOptions());
        } else {
            holder.itemKefuCenterDuihuaUserheder.setImageResource(R.mipmap.defout_baby_header);
        }

        if (message != null) {
            // A total of exactly 1 shows itemKefuCenterDuihuaKefu with the name in its text view,
            // and any other value, 0 or 2 included, shows itemKefuCenterDuihuaUse instead. Both
            // visibilities are set each time, so a recycled row never shows both. A null message
            // leaves the previous visibilities and text in place.
            if (message.getTotal() == 1) {
                holder.itemKefuCenterDuihuaKefu.setVisibility(View.VISIBLE);
                holder.itemKefuCenterDuihuaUse.setVisibility(View.GONE);
                holder.itemKefuCenterDuihuaLogoText.setText(message.getName());
            } else {
                holder.itemKefuCenterDuihuaKefu.setVisibility(View.GONE);
                holder.itemKefuCenterDuihuaUse.setVisibility(View.VISIBLE);
                holder.itemKefuCenterDuihuaUserText.setText(message.getName());
            }
        }

        return convertView;
    }


    /**
     * Filled by ButterKnife.bind through MyKeFuCenterItemAdapter$ViewHolder_ViewBinding; each id
     * must exist in R.layout.item_kefu_center_duihua, or binding throws.
     */
    class ViewHolder {
        @BindView(R.id.item_kefu_center_duihua_logo)
        ShapeImageView itemKefuCenterDuihuaLogo;
        @BindView(R.id.item_kefu_center_duihua_logo_text)
        RTextView itemKefuCenterDuihuaLogoText;
        @BindView(R.id.item_kefu_center_duihua_kefu)
        LinearLayout itemKefuCenterDuihuaKefu;
        @BindView(R.id.item_kefu_center_duihua_user_text)
        RTextView itemKefuCenterDuihuaUserText;
        @BindView(R.id.item_kefu_center_duihua_userheder)
        ShapeImageView itemKefuCenterDuihuaUserheder;
        @BindView(R.id.item_kefu_center_duihua_use)
        RelativeLayout itemKefuCenterDuihuaUse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

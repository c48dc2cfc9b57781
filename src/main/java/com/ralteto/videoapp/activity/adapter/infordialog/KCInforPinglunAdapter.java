/*
 * Shows a list of review JSON objects, one row each with avatar, name, time, text and a star
 * score. getView reuses the holder kept in a recycled row's tag, resets every field, then fills
 * those the item provides. The image is loaded by the Universal Image Loader singleton and the
 * time is formatted by TimeUtil from a numeric createTime.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.RatingBarView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.TimeUtil;
import com.ralteto.videoapp.tools.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class KCInforPinglunAdapter extends BaseAdapter{

    ArrayList<JSONObject> items;
    Context context;

    /**
     * context is used only to inflate rows; items is read as given and must not be null.
     */
    public KCInforPinglunAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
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
        View view;
        ViewHolder holder;
        // The holder is stored in the tag when a row is first inflated, so a recycled row brings
        // its views with it.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_kcinfor_pinglun, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        final JSONObject item = items.get(position);
        if (item != null){
            String imageUrl= item.optString("imageUrl");
            // An empty URL still goes to the loader, as null with a different option set from
            // MyApplication, rather than skipping the call.
            if (!CommonUtils.isEmpty(imageUrl)){
                ImageLoader.getInstance().displayImage(imageUrl, holder.dialogInformetionPinglunHeader, MyApplication.getDefaultImageOptions());
            } else {
                ImageLoader.getInstance().displayImage(null, holder.dialogInformetionPinglunHeader, MyApplication.getImageOptions());
            }
            holder.dialogInformetionPinglunNike.setText("");
            String name= item.optString("name");
            if (!CommonUtils.isEmpty(name)){
                holder.dialogInformetionPinglunNike.setText(name);
            }
            holder.dialogInformetionPinglunTime.setText("");
            String createTime= item.optString("createTime");
            if (!CommonUtils.isEmpty(createTime)){
                // createTime must be a whole number; Long.parseLong throws NumberFormatException
                // on anything else, and that escapes getView.
                String time = TimeUtil.formatTime(Long.parseLong(createTime));
                if (!CommonUtils.isEmpty(time)){
                    holder.dialogInformetionPinglunTime.setText(time);
                }
            }
            holder.dialogInformetionPinglunContent.setText("");
            String content= item.optString("content");
            if (!CommonUtils.isEmpty(content)){
                holder.dialogInformetionPinglunContent.setText(content);
            }
            // The score is reset to zero before parsing so a reused row does not keep the previous
            // rating; a score such as "4.5" gives 4.5 stars, and non-numeric text throws
            // NumberFormatException.
            holder.dialogInformetionPinglunStart.setStar(0f);
            String score= item.optString("score");
            if (!CommonUtils.isEmpty(score)){
                float stars = Float.valueOf(score);
                holder.dialogInformetionPinglunStart.setStar(stars);
            }
        }
        // Set outside the null check, so even a row for a null item has a stars view that ignores
        // taps.
        holder.dialogInformetionPinglunStart.setClickable(false);
        return view;
    }


    class ViewHolder {
        @BindView(R.id.dialog_informetion_pinglun_header)
        ShapeImageView dialogInformetionPinglunHeader;
        @BindView(R.id.dialog_informetion_pinglun_nike)
        TextView dialogInformetionPinglunNike;
        @BindView(R.id.dialog_informetion_pinglun_time)
        TextView dialogInformetionPinglunTime;
        @BindView(R.id.dialog_informetion_pinglun_content)
        TextView dialogInformetionPinglunContent;
        @BindView(R.id.dialog_item_informetion_pinglun_start)
        RatingBarView dialogInformetionPinglunStart;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

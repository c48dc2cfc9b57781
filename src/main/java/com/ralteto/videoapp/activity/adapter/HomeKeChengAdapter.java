/*
 * Renders one item_search row per JSONObject in the given list. getView recycles rows through the
 * ViewHolder stored in the view tag. It then resets both image targets and all six text fields
 * before filling them from the object's keys inside a single try block. The key reads run in a
 * fixed order: both image URLs, the two texts, three counts, labelName, then type.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.FlexText;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeKeChengAdapter extends BaseAdapter {
    Context context;
    /**
     * Read by index on each getView. A null element leaves a recycled row showing its previous
     * content.
     */
    ArrayList<JSONObject> keChengList;

    public HomeKeChengAdapter(Context context, ArrayList<JSONObject> keChengList) {
        this.context = context;
        this.keChengList = keChengList;
    }

    @Override
    public int getCount() {
        return keChengList.size();
    }

    @Override
    public Object getItem(int position) {
        return keChengList.get(position);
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
            convertView = View.inflate(context, R.layout.item_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        JSONObject item = keChengList.get(position);
        if (item != null) {
            // Glide loads of a null source replace any earlier request on these targets, so a
            // recycled row drops the previous row's images before the new ones load.
            com.bumptech.glide.Glide.with(context).load((String) null).into(holder.iv);
            com.bumptech.glide.Glide.with(context).load((String) null).into(holder.iv2);
            holder.tv.setText("");
            holder.tv2.setText("");
            holder.ft1.setText("");
            holder.ft2.setText("");
            holder.ft3.setText("");
            holder.ft4.setText("");
            try {
                // getString and getInt throw JSONException on a missing key. That skips every
                // later line of this block, so the views after that field stay cleared.
                com.bumptech.glide.Glide.with(context).load(item.getString("businessLogo")).into(holder.iv);
                com.bumptech.glide.Glide.with(context).load(item.getString("imgUrl")).into(holder.iv2);

                holder.tv.setText(item.getString("businessName"));
                holder.tv2.setText(item.getString("remark"));

                // getString also returns numeric JSON values as strings, so counts stored as
                // numbers reach formatCount as text.
                holder.ft1.setText(CommonUtils.getFormatter().formatCount(item.getString("praiseCount")));
                holder.ft2.setText(CommonUtils.getFormatter().formatCount(item.getString("commentCount")));
                holder.ft3.setText(CommonUtils.getFormatter().formatCount(item.getString("shareCount")));

                holder.ft4.setText(item.getString("labelName"));

                // type picks the left drawable of ft4: 1 gives svp_tag2, 2 gives svp_tag1, and any
                // other value, such as 0 or 3, gives svp_tag3.
                int type = item.getInt("type");
                if (type == 1) {
                    holder.ft4.setDrawableLeft(context.getResources().getDrawable(R.mipmap.svp_tag2));
                } else if (type == 2) {
                    holder.ft4.setDrawableLeft(context.getDrawable(R.mipmap.svp_tag1));
                } else {
                    holder.ft4.setDrawableLeft(context.getDrawable(R.mipmap.svp_tag3));
                }


                holder.iv2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        return false;
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    /**
     * Bound by ButterKnife through the generated HomeKeChengAdapter$ViewHolder_ViewBinding. It is
     * created once per inflated row and reused through the row tag.
     */
    class ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.ft1)
        FlexText ft1;
        @BindView(R.id.ft2)
        FlexText ft2;
        @BindView(R.id.ft3)
        FlexText ft3;
        @BindView(R.id.ft4)
        FlexText ft4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}

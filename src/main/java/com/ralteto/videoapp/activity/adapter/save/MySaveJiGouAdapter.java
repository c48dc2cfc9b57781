/*
 * Shows saved institutions as list rows, one row per JSON object in the caller's list. getView
 * reuses rows through a ViewHolder kept in the view's tag. It fills the title, logo, education
 * scope, score and label chips from the record's keys, treating a missing key or the text "null"
 * as empty. Tapping a row opens JiGouInformetionActivity with the record's id. The list is held by
 * reference, so the caller's changes to it show up on the next redraw.
 */
package com.ralteto.videoapp.activity.adapter.save;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构
 */
public class MySaveJiGouAdapter extends BaseAdapter {
    /**
     * Same list object the caller passed in; getCount and getView read it directly.
     */
    ArrayList<JSONObject> items;
    Context context;

    public MySaveJiGouAdapter(Context context, ArrayList<JSONObject> items) {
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
        // The id is just the position, so it follows the row's place rather than the institution.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v;
        // A new row is inflated only when there is no recycled view; the holder is stored in the
        // tag so later reuse skips the id lookups.
        if (convertView == null) {
            v = View.inflate(context, R.layout.item_search_jigou, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        Log.e("savejigou", "获得recorde=" + items);
        JSONObject record = items.get(position);
        Log.e("savejigou", "获得recorde=" + record);
        //赋值
        if (record != null) {
            //名称
            String name = null;
            try {
                name = record.getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("savejigou", "获得name=" + name);
            // getString throws for a missing key, leaving name null, and turns a JSON null into
            // the string "null", so both cases end up as an empty title.
            if (name != null && !name.equals("null")) {
                holder.searchJigouTitle.setText(name);
            } else {
                // Rows are recycled, so every field is reset explicitly; otherwise the previous
                // record's text would remain.
                holder.searchJigouTitle.setText("");
            }

            //logo
            String logoImg = null;
            try {
                logoImg = record.getString("logoImg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("savejigou", "获得logoImg=" + logoImg);
            if (logoImg != null && !logoImg.equals("null")) {
                ImageLoader.getInstance().displayImage(logoImg, holder.searchJigouImage, MyApplication.getDefaultImageOptions());
            } else {
                // Cancelling first stops a still-pending load from an earlier record on this
                // recycled view from replacing the placeholder logo.
                ImageLoader.getInstance().cancelDisplayTask(holder.searchJigouImage);
                holder.searchJigouImage.setImageResource(R.mipmap.floor_logo);
            }

            //教育范围
            String categoryNames = null;
            try {
                categoryNames = record.getString("categoryNames");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("savejigou", "获得categoryNames=" + categoryNames);
            if (categoryNames != null && !categoryNames.equals("null")) {
                String category = categoryNames;
                // For example, "数学,英语" is shown as "教育范围：数学/英语".
                if (categoryNames.contains(",")) {
                    category = categoryNames.replace(",", "/");
                }
                holder.searchJigouJiaoyu.setText("教育范围：" + category);
            } else {
                holder.searchJigouJiaoyu.setText("");
            }

            //评分
            String score = null;
            try {
                score = record.getString("score");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("savejigou", "获得score=" + score);
            if (score != null && !score.equals("null")) {
                // The text is parsed and printed again, so "4.50" shows as "4.5"; text that is not
                // a number throws NumberFormatException, which is not caught here.
                Float f_score = Float.valueOf(score);
                holder.searchJigouStart.setText(f_score + "");
            } else {
                holder.searchJigouStart.setText("");
            }

            //标签
            JSONArray backstageLabels = null;
            try {
                backstageLabels = record.getJSONArray("backstageLabels");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("savejigou", "获得backstageLabels=" + backstageLabels);
            // Chips from the row's previous binding are removed before new ones are added.
            holder.searchJigouBiaoqian.removeAllViews();
            if (backstageLabels != null && backstageLabels.length() > 0) {
                // A fresh chip is inflated for each label. It is added only when the label has a
                // usable name, so fewer chips than array entries may appear.
                for (int n = 0; n < backstageLabels.length(); n++) {
                    View view = View.inflate(context, R.layout.item_search_kecheng_biaoqian, null);
                    RTextView biaoqian_text = (RTextView) view.findViewById(R.id.item__biaoqian_text);
                    JSONObject b_record = null;
                    try {
                        b_record = (JSONObject) backstageLabels.get(n);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (b_record != null) {
                        String labelName = null;
                        try {
                            labelName = b_record.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (labelName != null && !labelName.equals("null")) {
                            biaoqian_text.setText(labelName);
                            holder.searchJigouBiaoqian.addView(view);
                        }
                    }
                }
            }

            //进入详情
            holder.itemSearchJigouBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // optString returns an empty string for a missing key instead of throwing.
                    String jigouid = record.optString("id");
                    if (!CommonUtils.isEmpty(jigouid)) {
                        Intent intent = new Intent(context, JiGouInformetionActivity.class);
                        intent.putExtra("id", jigouid);
                        context.startActivity(intent);
                    }
                }
            });
        }

        return v;
    }

    /**
     * Caches the row's child views; the fields are assigned by the ViewBinding class when the
     * holder is constructed.
     */
    class ViewHolder {
        @BindView(R.id.search_jigou_title)
        TextView searchJigouTitle;
        @BindView(R.id.search_jigou_renzheng)
        ImageView searchJigouRenzheng;
        @BindView(R.id.search_jigou_jiaoyu)
        TextView searchJigouJiaoyu;
        @BindView(R.id.search_jigou_start)
        TextView searchJigouStart;
        @BindView(R.id.search_jigou_km)
        TextView searchJigouKm;
        @BindView(R.id.search_jigou_biaoqian)
        LinearLayout searchJigouBiaoqian;
        @BindView(R.id.search_jigou_image)
        ShapeImageView searchJigouImage;
        @BindView(R.id.item_search_jigou_back)
        LinearLayout itemSearchJigouBack;

        /**
         * Binding fails if the inflated layout lacks any of the annotated ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

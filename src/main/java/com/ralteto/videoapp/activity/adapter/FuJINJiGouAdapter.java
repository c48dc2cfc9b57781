/*
 * List adapter that renders one row per JSONObject describing a nearby institution: name,
 * certification badge, logo, score, category scope, distance and labels. Rows are reused through a
 * ViewHolder kept in the view tag, so each bind overwrites or resets every field it shows. Tapping
 * a row opens JiGouInformetionActivity with the item's id.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//附近机构页面
public class FuJINJiGouAdapter extends BaseAdapter {
    Context context;
    /**
     * The caller's list, stored as given; getCount and getView read it on every call, so changes
     * made to it appear after the adapter is notified.
     */
    ArrayList<JSONObject> items;

    public FuJINJiGouAdapter(Context context, ArrayList<JSONObject> items) {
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
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated only when no view is recycled, and its holder is kept in the
            // tag for later reuse.
            convertView = View.inflate(context, R.layout.item_search_jigou, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JSONObject jsonObject = items.get(position);
        if (jsonObject != null) {
            String name = jsonObject.optString("name");
            if (!CommonUtils.isEmpty(name)) {
                viewHolder.searchJigouTitle.setText(name);
            } else {
                viewHolder.searchJigouTitle.setText("");
            }
            boolean isCertified = jsonObject.optBoolean("isCertified");
            if (isCertified) {
                viewHolder.searchJigouRenzheng.setVisibility(View.VISIBLE);
            } else {
                viewHolder.searchJigouRenzheng.setVisibility(View.GONE);
            }
            String logoImg = jsonObject.optString("logoImg");
            if (!CommonUtils.isEmpty(logoImg)) {
                // Universal Image Loader fills the view asynchronously using the application's
                // default display options.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(logoImg, viewHolder.searchJigouImage, MyApplication.getDefaultImageOptions());
            } else {
                // Cancelling any pending load on this reused ImageView stops an earlier row's logo
                // from arriving after the placeholder is set.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(viewHolder.searchJigouImage);
                viewHolder.searchJigouImage.setImageResource(R.mipmap.floor_logo);
            }
            String score = jsonObject.optString("score");
            if (!CommonUtils.isEmpty(score)) {
                viewHolder.searchJigouStart.setText(score);
            } else {
                viewHolder.searchJigouStart.setText("");
            }
            String categoryNames = jsonObject.optString("categoryNames");
            // Cleared first so a reused row shows nothing when categoryNames is empty.
            viewHolder.searchJigouJiaoyu.setText("");
            if (!CommonUtils.isEmpty(categoryNames)) {
                if (categoryNames.contains(",")) {
                    // Commas become slashes, so "math,art" is shown as "math/art" after the
                    // prefix.
                    categoryNames = categoryNames.replace(",", "/");
                }
                viewHolder.searchJigouJiaoyu.setText("教育范围：" + categoryNames);
            }
            String juli = jsonObject.optString("distance");
            viewHolder.searchJigouKm.setText("");
            viewHolder.searchJigouM.setText("");
            if (!CommonUtils.isEmpty(juli)) {
                // distance is read as metres; non-numeric text makes Double.valueOf throw
                // NumberFormatException out of getView.
                double metres = Double.valueOf(juli);
                // Above 1000 the value is shown in kilometres with two decimals, so 1534 shows
                // "1.53" "km". Otherwise whole metres are shown, so 856.7 shows "856" "m". A value
                // below 1 truncates to 0 and leaves both fields empty.
                if (metres > 1000) {
                    DecimalFormat fnum = new DecimalFormat("0.00");
                    String format = fnum.format(metres / 1000);
                    if (!CommonUtils.isEmpty(format)) {
                        viewHolder.searchJigouKm.setText(format);
                        viewHolder.searchJigouM.setText("km");
                    }
                } else {
                    int liInt = (int) metres;
                    if (liInt > 0) {
                        viewHolder.searchJigouKm.setText(liInt + "");
                        viewHolder.searchJigouM.setText("m");
                    }
                }
            }

            JSONArray labels = jsonObject.optJSONArray("labels");
            // Labels are rebuilt from scratch on every bind; without this, a reused row would
            // accumulate labels from earlier positions.
            viewHolder.searchJigouBiaoqian.removeAllViews();
            if (labels != null && labels.length() > 0) {
                for (int i = 0; i < labels.length(); i++) {
                    // One label view is inflated per entry; an entry with no name is still added,
                    // showing the layout's default text.
                    View biaoqianView = View.inflate(context, R.layout.item_search_kecheng_biaoqian, null);
                    RTextView itemBiaoqianText = (RTextView) biaoqianView.findViewById(R.id.item__biaoqian_text);
                    JSONObject labelObject = labels.optJSONObject(i);
                    if (labelObject != null) {
                        String labelName = labelObject.optString("name");
                        if (!CommonUtils.isEmpty(labelName)) {
                            itemBiaoqianText.setText(labelName);
                        }
                    }
                    viewHolder.searchJigouBiaoqian.addView(biaoqianView);
                }
            }
            // The listener is replaced on every bind and captures this position's jsonObject, so a
            // reused row opens the right item.
            viewHolder.itemSearchJigouBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at click time, and an empty id makes the tap do nothing.
                    String id = jsonObject.optString("id");
                    if (!CommonUtils.isEmpty(id)) {
                        Intent intent = new Intent(context, JiGouInformetionActivity.class);
                        intent.putExtra("id", id);
                        context.startActivity(intent);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Fields stay package-private so the generated ViewHolder binding can assign and clear them.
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
        @BindView(R.id.search_jigou_m)
        TextView searchJigouM;
        @BindView(R.id.search_jigou_biaoqian)
        LinearLayout searchJigouBiaoqian;
        @BindView(R.id.search_jigou_image)
        com.ralteto.videoapp.tools.ShapeImageView searchJigouImage;
        @BindView(R.id.item_search_jigou_back)
        com.ruffian.library.widget.RLinearLayout itemSearchJigouBack;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

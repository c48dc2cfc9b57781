/*
 * Feeds a list view one row per JSONObject in a caller-supplied list, filling each row from that
 * object's keys. getView either reuses a recycled row, taking its ViewHolder from the row tag, or
 * inflates item_search_jigou and builds a new holder that ButterKnife binds. For a non-null item,
 * every view is reset before it is set, so a recycled row does not keep text, label views or an
 * image from an earlier position. Tapping a row opens JiGouInformetionActivity with the object's
 * id. The list reference is stored as given, so later changes to it are seen by the next getCount
 * and getView calls.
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
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeJiGouAdapter extends BaseAdapter {
    Context context;
    /**
     * Rows are read from this list by index. A null element skips all binding for that row.
     */
    ArrayList<JSONObject> jiGouList;

    public HomeJiGouAdapter(Context context, ArrayList<JSONObject> jiGouList) {
        this.context = context;
        this.jiGouList = jiGouList;
    }

    @Override
    public int getCount() {
        return jiGouList.size();
    }

    @Override
    public Object getItem(int position) {
        return jiGouList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the objects
        // themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available. Otherwise the holder that was
        // created with the row is taken back from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_jigou, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so that the click listener below reads the id of the object bound at this moment.
        final JSONObject item = jiGouList.get(position);
        if (item != null) {
            String name = item.optString("name");
            // Cleared first so that a recycled row shows no earlier name when this item's name is
            // empty.
            holder.searchJigouTitle.setText("");
            if (!CommonUtils.isEmpty(name)) {
                holder.searchJigouTitle.setText(name);
            }

            // optBoolean yields false when the key is missing, so such items hide the badge.
            boolean isCertified = item.optBoolean("isCertified");
            if (isCertified) {
                holder.searchJigouRenzheng.setVisibility(View.VISIBLE);
            } else {
                holder.searchJigouRenzheng.setVisibility(View.GONE);
            }

            String logoImg = item.optString("logoImg");
            // With a URL, the image loader fetches it with the app's default options. Without one,
            // any pending load for this view is cancelled first, so a late result from an earlier
            // row cannot overwrite the placeholder.
            if (!CommonUtils.isEmpty(logoImg)) {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(logoImg, holder.searchJigouImage, MyApplication.getDefaultImageOptions());
            } else {
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(holder.searchJigouImage);
                holder.searchJigouImage.setImageResource(R.mipmap.floor_logo);
            }

            String score = item.optString("score");
            holder.searchJigouStart.setText("");
            if (!CommonUtils.isEmpty(score)) {
                holder.searchJigouStart.setText(score);
            }

            String categoryNames = item.optString("categoryNames");
            holder.searchJigouJiaoyu.setText("");
            if (!CommonUtils.isEmpty(categoryNames)) {
                // Commas become slashes before the prefix is added; for example "a,b,c" is shown
                // as "a/b/c".
                if (categoryNames.contains(",")) {
                    categoryNames = categoryNames.replace(",", "/");
                }
                holder.searchJigouJiaoyu.setText("教育范围：" + categoryNames);
            }

            String distance = item.optString("distance");
            holder.searchJigouKm.setText("");
            if (!CommonUtils.isEmpty(distance)) {
                // The value is divided by 1000 and shown with exactly two decimals; for example
                // "2500" gives 2.5, which displays as "2.50".
                double km = Double.valueOf(distance) / 1000d;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String format = decimalFormat.format(km);
                holder.searchJigouKm.setText(format);
            }

            JSONArray labels = item.optJSONArray("labels");

            // Label views are rebuilt from scratch on every bind, one inflated
            // item_search_kecheng_biaoqian view per array element.
            holder.searchJigouBiaoqian.removeAllViews();
            if (labels != null && labels.length() > 0) {
                for (int i = 0; i < labels.length(); i++) {
                    View labelView = View.inflate(context, R.layout.item_search_kecheng_biaoqian, null);
                    RTextView textView = labelView.findViewById(R.id.item__biaoqian_text);

                    JSONObject label = labels.optJSONObject(i);
                    // An element that is not an object, or that has an empty name, still adds a
                    // label view, keeping the text its layout defines.
                    if (label != null) {
                        String labelName = label.optString("name");
                        if (!CommonUtils.isEmpty(labelName)) {
                            textView.setText(labelName);
                        }
                    }
                    holder.searchJigouBiaoqian.addView(labelView);
                }
            }

            // A new listener replaces the previous one on each bind. An empty id makes the tap do
            // nothing.
            holder.itemSearchJigouBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = item.optString("id");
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
     * Keeps the row's child views. ButterKnife fills the fields in the constructor through the
     * generated HomeJiGouAdapter$ViewHolder_ViewBinding; one holder is made per inflated row and
     * reused through the row tag.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}

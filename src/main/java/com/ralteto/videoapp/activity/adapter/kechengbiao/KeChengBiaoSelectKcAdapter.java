/*
 * Shows items from a JSONArray of JSON objects as rows with a logo, a name line built from
 * setMealName and classTime, and a businessName line. Rows are recycled through a ViewHolder kept
 * in the view tag, and each field is set again on every call. selectedPosition, starting at 0,
 * marks one row with the selected background and text colours; setSelectedPosition moves it and
 * asks the list to redraw.
 */
package com.ralteto.videoapp.activity.adapter.kechengbiao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeChengBiaoSelectKcAdapter extends BaseAdapter {
    Context context;
    JSONArray data;

    /**
     * Highlighted row index; a value that matches no shown position leaves every row in the normal
     * style.
     */
    int selectedPosition = 0;

    public KeChengBiaoSelectKcAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
        // Redraw so getView can restyle the old and new selected rows.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        return data.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflate and bind only when there is no recycled view to reuse; the holder travels with
        // the view through its tag.
        if(null == convertView){
            convertView = View.inflate(context, R.layout.item_kechengbiao_select_kecheng, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        JSONObject jsonObject = (JSONObject)data.opt(position);
        if(null != jsonObject){
            String kcName = jsonObject.optString("setMealName");
            // The name line is filled only when setMealName is non-empty; otherwise it is cleared
            // and classTime is ignored.
            if(!CommonUtils.isEmpty(kcName)){
                String classTime = jsonObject.optString("classTime");
                if(!CommonUtils.isEmpty(classTime)){
                    // For example, setMealName "A" and classTime "B" give "A-B".
                    holder.itemKcbSelectKechengName.setText(kcName + "-" + classTime);
                } else {
                    holder.itemKcbSelectKechengName.setText(kcName);
                }
            } else {
                holder.itemKcbSelectKechengName.setText("");
            }

            String headerUrl = jsonObject.optString("logoImg");
            if(!CommonUtils.isEmpty(headerUrl)){
                ImageLoader.getInstance().displayImage(headerUrl, holder.itemKcbSelectKechengHeader, MyApplication.getDefaultImageOptions());
            } else {
                // Null is passed instead of skipping the call, so the loader still handles this
                // view and a recycled row's logo is not left showing.
                ImageLoader.getInstance().displayImage(null, holder.itemKcbSelectKechengHeader, MyApplication.getDefaultImageOptions());
            }

            String dealer = jsonObject.optString("businessName");
            if(!CommonUtils.isEmpty(dealer)){
                holder.itemKcbSelectKechengJigou.setText(dealer);
            } else {
                holder.itemKcbSelectKechengJigou.setText("");
            }
        }

        // Unlike the texts and logo, the style is set even when the element is missing, so a
        // recycled row never keeps the highlight from an earlier position.
        if(selectedPosition == position ){
            holder.itemKcbSelectKechengBack.setBackground(ContextCompat.getDrawable(context, R.drawable.kcb_baby_select));
            holder.itemKcbSelectKechengJigou.setTextColor(ContextCompat.getColor(context, R.color.gril_end));
            holder.itemKcbSelectKechengName.setTextColor(ContextCompat.getColor(context, R.color.gril_end));
        } else {
            // In the normal style the name and business lines use different colours, while the
            // selected style uses one colour for both.
            holder.itemKcbSelectKechengBack.setBackground(ContextCompat.getDrawable(context, R.drawable.kcb_baby_normal));
            holder.itemKcbSelectKechengName.setTextColor(ContextCompat.getColor(context, R.color.home_location));
            holder.itemKcbSelectKechengJigou.setTextColor(ContextCompat.getColor(context, R.color.jigou_normal));
        }

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.item_kcb_select_kecheng_header)
        ShapeImageView itemKcbSelectKechengHeader;

        @BindView(R.id.item_kcb_select_kecheng_jigou)
        TextView itemKcbSelectKechengJigou;

        @BindView(R.id.item_kcb_select_kecheng_name)
        TextView itemKcbSelectKechengName;

        @BindView(R.id.item_kcb_select_kecheng_back)
        RLinearLayout itemKcbSelectKechengBack;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}

/*
 * Lists one JSONObject record per row, showing a signed amount, an hour-and-minute time taken from
 * createTime, a shop name and a product name. getView reuses rows through a ViewHolder kept as the
 * view tag. It blanks the four text fields before filling them, so a recycled row never shows
 * values left from the record it held before.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ZhangDanItemAdapter extends BaseAdapter {
    Context context;
    ArrayList<JSONObject> dataList;
    int type;
    public ZhangDanItemAdapter(Context context,int type,ArrayList<JSONObject> dataList){
        this.context = context;
        this.type = type;
        this.dataList = dataList;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }
    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only the first bind of a row inflates the layout and creates the holder, whose
        // constructor runs the Butter Knife binding; later binds read the same holder back from
        // the tag.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_zhangdan_zhuchu_shouru_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.zhangdanZhichuShouruItemMoney.setText("");
        viewHolder.zhangdanZhichuShouruItemTime.setText("");
        viewHolder.zhangdanZhichuShouruItemTitle.setText("");
        viewHolder.zhangdanZhichuShouruItemBuy.setText("");
        JSONObject jsonObject = dataList.get(position);
        if(jsonObject != null){
            // optString yields an empty string, not null, for a missing key, so absent fields
            // reach the isEmpty checks as empty strings.
            String type = jsonObject.optString("type");
            String amount = jsonObject.optString("amount");
            // The sign comes from the record's type: "0" gives "-12.50" and "1" gives "+12.50" for
            // amount "12.50". Any other type, or a blank amount, leaves the money text empty.
            if(!CommonUtils.isEmpty(amount) && !CommonUtils.isEmpty(type)){
                if(type.equals("0")){
                    viewHolder.zhangdanZhichuShouruItemMoney.setText("-"+amount);
                }else if(type.equals("1")){
                    viewHolder.zhangdanZhichuShouruItemMoney.setText("+"+amount);
                }
            }
            String createTime = jsonObject.optString("createTime");
            if(!CommonUtils.isEmpty(createTime)){
                // Strip the last three digits of long timestamps
                if(createTime.length() > 10){
                    createTime = createTime.substring(0, createTime.length() - 3);
                }
                String time = CommonUtils.getInstance().formatTimestamp(createTime);
                if(!CommonUtils.isEmpty(time)){
                    // The second space-separated part of the formatted string is treated as a
                    // time, and only its first two colon-separated fields are kept: a result of
                    // the form "x 12:34:56" shows as "12:34".
                    String[] split = time.split(" ");
                    if(split != null && split.length > 0){
                        String[] split1 = split[1].split(":");
                        if(split1 != null && split1.length > 0){
                            viewHolder.zhangdanZhichuShouruItemTime.setText(split1[0]+":"+split1[1]);
                        }
                    }
                }
            }
            String shopName = jsonObject.optString("shopName");
            // The shop and product names are written only when non-blank; otherwise the reset
            // above leaves the field empty.
            if(!CommonUtils.isEmpty(shopName)){
                viewHolder.zhangdanZhichuShouruItemTitle.setText(shopName);
            }
            String productName = jsonObject.optString("productName");
            if(!CommonUtils.isEmpty(productName)){
                viewHolder.zhangdanZhichuShouruItemBuy.setText(productName);
            }
        }
        return convertView;
    }
    /**
     * Holds the five views of one row, filled by ZhangDanItemAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.zhangdan_zhichu_shouru_item_header)
        ShapeImageView zhangdanZhichuShouruItemHeader;
        @BindView(R.id.zhangdan_zhichu_shouru_item_title)
        TextView zhangdanZhichuShouruItemTitle;
        @BindView(R.id.zhangdan_zhichu_shouru_item_time)
        TextView zhangdanZhichuShouruItemTime;
        @BindView(R.id.zhangdan_zhichu_shouru_item_money)
        TextView zhangdanZhichuShouruItemMoney;
        @BindView(R.id.zhangdan_zhichu_shouru_item_buy)
        TextView zhangdanZhichuShouruItemBuy;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

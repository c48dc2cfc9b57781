/*
 * Shows a list of JSON coupon records as rows in an AdapterView, reusing recycled rows through a
 * ButterKnife-bound ViewHolder kept in each row's tag. getView clears the row's text and fills it
 * from the record only when its status is "1". It then attaches two click handlers: one opens
 * MainActivity, and the other shows a toast saying which courses the coupon applies to. The list
 * passed to the constructor is held by reference, so the count and the rows follow whatever the
 * caller later puts into it.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponLiJianAdadpter extends BaseAdapter {

    /**
     * The empty list created here is replaced by the constructor argument, so getCount, getItem
     * and getView all read the caller's list.
     */
    ArrayList<JSONObject> items = new ArrayList<>();
    Context context;

    public MyCouponLiJianAdadpter(Context context, ArrayList<JSONObject> items) {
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
        // Ids are list positions, not values taken from the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle. The layout is inflated, its views
        // are bound once, and the holder is stored in the tag so later reuse of this row skips the
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon_juan_all, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // A recycled row still shows the last record's text, so these six fields are cleared
        // first. A record whose status is not "1", or one that throws partway through, keeps them
        // blank.
        viewHolder.itemCouponJuanTitle.setText("");
        viewHolder.itemCouponJuanDate.setText("");
        viewHolder.itemCouponJuanRightMoney.setText("");
        viewHolder.itemCouponJuanRightManjian.setText("");
        viewHolder.itemCouponJuanJigouname.setText("");
        viewHolder.itemCouponJuanHowlong.setText("");
        final JSONObject item = items.get(position);
        if (item != null) {
            try {

                // optString returns an empty string for a missing status, so such a record leaves
                // the row blank instead of throwing.
                String status = item.optString("status");
                if(!CommonUtils.isEmpty(status)){

                    if(status.equals("1")){
                        //优惠劵名称
                        String couponName = item.getString("couponName");
                        if(!CommonUtils.isEmpty(couponName)){
                            viewHolder.itemCouponJuanTitle.setText(couponName);
                        }
                        //优惠劵日期
                        String couponStartTime = item.getString("couponStartTime");
                        String couponEndTime = item.getString("couponEndTime");
                        String start = "";
                        String end = "";
                        // A JSON null reaches this point as the text "null" and is skipped. That
                        // leaves start empty, so the label shows nothing before the dash.
                        if(couponStartTime != null && !couponStartTime.equals("null")){
                            Log.e("manjian", "获取startime="+couponStartTime);
                            // Values longer than ten characters lose their last three, so a
                            // thirteen-digit value such as 1600000000123 becomes 1600000000 before
                            // formatting.
                            if(couponStartTime.length() > 10){
                                couponStartTime=couponStartTime.substring(0,couponStartTime.length()-3);
                            }
                            start = CommonUtils.getInstance().formatTimestamp(couponStartTime);
                            // When the formatted text contains dashes, they become dots and only
                            // the part before the first space is kept, so "A-B-C hh:mm" becomes
                            // "A.B.C".
                            if(start != null && start.contains("-")){
                                start = start.replace("-", ".");
                                String[] split = start.split(" ");
                                start = split[0];
                            }
                        }

                        // The end time goes through the same null check, trimming and reformatting
                        // as the start time.
                        if(couponEndTime != null && !couponEndTime.equals("null")){
                            if(couponEndTime.length() > 10){
                                couponEndTime=couponEndTime.substring(0,couponEndTime.length()-3);
                            }
                            end = CommonUtils.getInstance().formatTimestamp(couponEndTime);
                            if(end != null && end.contains("-")){
                                end = end.replace("-", ".");
                                String[] splite = end.split(" ");
                                end = splite[0];
                            }
                        }
                        // Start and end are joined by a dash, and either side may be empty.
                        viewHolder.itemCouponJuanDate.setText("使用期限："+start+"-"+end);
                        //满减
                        String couponMoney = item.getString("couponMoney");
                        if(!CommonUtils.isEmpty(couponMoney)){
                            viewHolder.itemCouponJuanRightMoney.setText(couponMoney);
                        }
                        //满多少元可用
                        String fullCutCouponMoney = item.getString("fullCutCouponMoney");
                        if(!CommonUtils.isEmpty(fullCutCouponMoney)){
                            viewHolder.itemCouponJuanRightManjian.setText(fullCutCouponMoney);
                        }
                        //名称
                        String businessName = item.optString("businessName");
                        if(!CommonUtils.isEmpty(businessName)){
                            viewHolder.itemCouponJuanJigouname.setText(businessName);
                        }
                        //距离多远
                        String distance = item.getString("distance");
                        if(!CommonUtils.isEmpty(distance)){
                            // The distance text is parsed as an int and scaled by 0.0001. The
                            // "0.00" pattern then keeps two decimals, so 12345 becomes 1.2345 and
                            // shows as "1.23", while 500 shows as "0.05".
                            int i = Integer.parseInt(distance);
                            double y = i * 0.0001;
                            DecimalFormat df = new DecimalFormat("0.00");
                            String format = df.format(y);
                            viewHolder.itemCouponJuanHowlong.setText("" + format);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }



            // The use button starts MainActivity from the adapter's context. The listener is
            // replaced on each bind, so a recycled row acts for its current record.
            viewHolder.itemCouponJuanUses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }
            });
        }

        // This listener is set for every position and reads the captured record when tapped, not
        // when the row is bound.
        viewHolder.itemCouponJuanShiyongKecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String couponUsingRange = item.optString("couponUsingRange");//0全部，1部分
                if(!CommonUtils.isEmpty(couponUsingRange)){
                    String range = "";
                    // "0" and "1" map to the all-courses and some-courses labels. Any other
                    // non-empty value still shows the toast, with an empty label.
                    if(couponUsingRange.equals("0")){
                        range="全部课程";
                    }else if(couponUsingRange.equals("1")){
                        range="部分课程";
                    }
                    Toast toast = Toast.makeText(context,
                            "适用课程："+range,
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills every annotated field
     * through MyCouponLiJianAdadpter$ViewHolder_ViewBinding before the constructor returns.
     */
    static
    class ViewHolder {
        @BindView(R.id.item_coupon_juan_title)
        TextView itemCouponJuanTitle;
        @BindView(R.id.item_coupon_juan_date)
        TextView itemCouponJuanDate;
        @BindView(R.id.item_coupon_juan_content)
        TextView itemCouponJuanContent;
        @BindView(R.id.item_coupon_juan_shiyong_kecheng)
        LinearLayout itemCouponJuanShiyongKecheng;
        @BindView(R.id.item_coupon_juan_right_daole)
        TextView itemCouponJuanRightDaole;
        @BindView(R.id.item_coupon_juan_right_money)
        TextView itemCouponJuanRightMoney;
        @BindView(R.id.item_coupon_juan_right_manjian)
        TextView itemCouponJuanRightManjian;
        @BindView(R.id.item_coupon_juan_right)
        LinearLayout itemCouponJuanRight;
        @BindView(R.id.item_coupon_juan_jigouname)
        TextView itemCouponJuanJigouname;
        @BindView(R.id.item_coupon_juan_howlong)
        TextView itemCouponJuanHowlong;
        @BindView(R.id.item_coupon_juan_uses)
        RTextView itemCouponJuanUses;
        @BindView(R.id.item_coupon_juan_add)
        RTextView itemCouponJuanAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * List adapter that shows a list of coupon JSON objects in the shared item_coupon_juan_all row
 * layout. getView reuses rows through a ButterKnife ViewHolder kept in the row's tag. For coupons
 * whose "status" is "1" it fills the title, a dot-separated validity range, the amounts, the
 * business name and a scaled distance. It also wires a "use" button that opens MainActivity and a
 * course-range area that shows a toast saying whether the coupon covers all courses or some of
 * them.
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

public class MyCouponManJianAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this default list with the caller's list, so the adapter reads the
     * caller's own list and reflects later changes to it.
     */
    ArrayList<JSONObject> couponList = new ArrayList<>();

    public MyCouponManJianAdapter(Context context,ArrayList<JSONObject> couponList ) {
        this.context = context;
        this.couponList =couponList;
    }

    @Override
    public int getCount() {
        return couponList.size();
    }

    @Override
    public Object getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just the row positions, so an id does not follow a coupon if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list has no recycled view to offer, and its holder
        // is stored in the tag so later calls skip the view lookups.
        if (convertView == null){
            convertView=View.inflate(context, R.layout.item_coupon_juan_all,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Position indexes straight into couponList, and an item may be null, which skips all
        // field binding for that row.
        JSONObject coupon  =couponList.get(position);
        if(coupon!=null ){
            try {
                String status=coupon.optString("status");
                // Any status other than the string "1", including a missing one, which optString
                // gives as an empty string, leaves the row's texts as they are.
                if(!CommonUtils.isEmpty(status))
                    if(status.equals("1")){
                        String couponName=coupon.getString("couponName");
                        if(!CommonUtils.isEmpty(couponName)){
                            holder.itemCouponJuanTitle.setText(couponName);
                        }
                        // getString throws JSONException when a key is absent; the catch below
                        // ends the field binding at that point, so every field after the missing
                        // key keeps its old text.
                        String couponStartTime=coupon.getString("couponStartTime");
                        String couponEndTime=coupon.getString("couponEndTime");
                        // The service may send a literal "null" string; that case and a real null
                        // both show as an empty start date.
                        if(couponStartTime!=null&&!couponStartTime.equals("null")){
                            Log.e("manjian","获取startime="+couponStartTime);
                            // Strings longer than 10 characters lose their last three before
                            // formatting: a 13-character value keeps its first 10, while one of 10
                            // or fewer goes through unchanged.
                            String trimmedStart=couponStartTime.length()>10 ? couponStartTime.substring(0,couponStartTime.length()-3):couponStartTime;
                            String start= CommonUtils.getTimeTool().formatTime(trimmedStart);
                            // Formatted text such as "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd":
                            // dashes turn into dots, and only the part before the first space is
                            // kept.
                            if (start != null && start.contains("-")){
                                start= start.replace("-",".");
                                String[] startParts=start.split(" ");
                                start=startParts[0];
                            }
                            couponStartTime=start;
                        }else{
                            couponStartTime="";
                        }
                        if(couponEndTime!=null&&!couponEndTime.equals("null")){
                            String trimmedEnd=couponEndTime.length()>10 ?  couponEndTime.substring(0,couponEndTime.length()-3) :  couponEndTime;
                            String end= CommonUtils.getTimeTool().formatTime(trimmedEnd);
                            if (end != null && end.contains("-")){
                                end= end.replace("-",".");
                                String[] endParts=end.split(" ");
                                end=endParts[0];
                            }
                            couponEndTime=end;
                        }else{
                            couponEndTime="";
                        }
                        // The label reads "usage period: start-end"; either side can be empty,
                        // which leaves a bare dash at that end.
                        holder.itemCouponJuanDate.setText("使用期限："+couponStartTime+"-"+couponEndTime);
                        String couponMoney=coupon.getString("couponMoney");
                        if(!CommonUtils.isEmpty(couponMoney)){
                            holder.itemCouponJuanRightMoney.setText(couponMoney);
                        }
                        String fullCutCouponMoney=coupon.getString("fullCutCouponMoney");
                        if(!CommonUtils.isEmpty(fullCutCouponMoney)){
                            holder.itemCouponJuanRightManjian.setText(fullCutCouponMoney);
                        }
                        String businessName=coupon.optString("businessName");
                        if(!CommonUtils.isEmpty(businessName)) {
                            holder.itemCouponJuanJigouname.setText(businessName);
                        }
                        String distance=coupon.getString("distance");
                        if(!CommonUtils.isEmpty(distance)){
                            // The distance must be an integer string and is scaled by 0.0001, then
                            // formatted to two decimals: "12345" gives 1.2345, which shows as
                            // "1.23".
                            double distanceUnit = Integer.parseInt(distance)*(0.0001);
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            String distances = decimalFormat.format(distanceUnit);
                            holder.itemCouponJuanHowlong.setText(distances+"");
                        }


                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //确定去使用
            holder.itemCouponJuanUses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }
            });
        }
        // The listener captures this row's coupon, so a recycled row's click reads the coupon
        // bound most recently.
        holder.itemCouponJuanShiyongKecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A range of "0" shows as all courses and "1" as some courses; any other non-empty
                // value shows the label with nothing after it, and an empty value shows no toast.
                String couponUsingRange =coupon.optString("couponUsingRange");
                if (!CommonUtils.isEmpty(couponUsingRange)){
                    String couponUsingRangeStatus="";
                    if (couponUsingRange.equals("0")){
                        couponUsingRangeStatus="全部课程";
                    }else if (couponUsingRange.equals("1")){
                        couponUsingRangeStatus="部分课程";
                    }

                    Toast toast= Toast.makeText(context,"适用课程："+couponUsingRangeStatus,Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();

                }
            }
        });
        return convertView;
    }
    /**
     * Static holder, so it holds no reference to the adapter; its annotated fields are filled by
     * the generated binding class.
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

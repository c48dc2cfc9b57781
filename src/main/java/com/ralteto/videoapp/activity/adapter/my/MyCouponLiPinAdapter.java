/*
 * Shows a list of JSON gift records as rows in an AdapterView, using the same row layout as
 * MyCouponLiJianAdadpter but switched to a logo-and-content style. getView recycles rows through a
 * ButterKnife-bound ViewHolder kept in the row tag. For each row it sets visibility, clears the
 * text and loads the gift image through the shared ImageLoader. It then fills the name, validity
 * dates, amounts, business name and distance from the record. No status field is checked, so every
 * record is filled, and two click handlers are attached per row.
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
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponLiPinAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly and
     * reflects later changes to it.
     */
    ArrayList<JSONObject> items = new ArrayList<>();
    Context context;

    public MyCouponLiPinAdapter(Context context, ArrayList<JSONObject> items) {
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
        // Ids are list positions, not values from the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // With nothing to recycle, the layout is inflated and bound once, and the holder is stored
        // in the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon_juan_all, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind, not only when the row is inflated. A reused row
        // therefore always shows the logo and content and hides the course link, the right panel
        // and the use button.
        viewHolder.itemCouponJuanLogo.setVisibility(View.VISIBLE);
        viewHolder.itemCouponJuanContent.setVisibility(View.VISIBLE);
        viewHolder.itemCouponJuanShiyongKecheng.setVisibility(View.GONE);
        viewHolder.itemCouponJuanRight.setVisibility(View.GONE);
        viewHolder.itemCouponJuanUses.setVisibility(View.GONE);

        final JSONObject item = items.get(position);
        if (item != null) {
            // These fields are reset so a recycled row does not show the previous gift's text when
            // a field below is empty or a lookup throws.
            viewHolder.itemCouponJuanTitle.setText("");
            viewHolder.itemCouponJuanRightMoney.setText("");
            viewHolder.itemCouponJuanRightManjian.setText("");
            viewHolder.itemCouponJuanJigouname.setText("");
            viewHolder.itemCouponJuanHowlong.setText("");
            try {
                //图片
                String giftImg = item.optString("giftImg");
                // An empty giftImg shows the default logo.
                if(!CommonUtils.isEmpty(giftImg)){
                    // displayImage loads the picture asynchronously into the logo, using the
                    // application's default display options.
                    ImageLoader.getInstance().displayImage(giftImg, viewHolder.itemCouponJuanLogo,
                            MyApplication.getDefaultImageOptions());
                } else {
                    // Cancelling first stops a load still pending for this row's previous record
                    // from later replacing the default logo set on the next line.
                    ImageLoader.getInstance().cancelDisplayTask(viewHolder.itemCouponJuanLogo);
                    viewHolder.itemCouponJuanLogo.setImageResource(R.mipmap.logo);
                }
                //礼品名称
                String couponName = item.getString("giftNane");
                if (!CommonUtils.isEmpty(couponName)) {
                    viewHolder.itemCouponJuanTitle.setText(couponName);
                }
                //可使用期限
                String couponStartTime = item.getString("couponStartTime");
                String couponEndTime = item.getString("couponEndTime");
                String start = "";
                String end = "";
                // A JSON null arrives as the text "null" and is skipped, which leaves start empty
                // in the label.
                if(couponStartTime != null && !couponStartTime.equals("null")){
                    Log.e("manjian", "获取startime="+couponStartTime);
                    // Values longer than ten characters lose their last three, so 1600000000123
                    // becomes 1600000000 before formatTimestamp sees it.
                    if(couponStartTime.length() > 10){
                        couponStartTime=couponStartTime.substring(0,couponStartTime.length()-3);
                    }
                    start = CommonUtils.getInstance().formatTimestamp(couponStartTime);
                    // Dashes in the formatted result become dots and only the text before the
                    // first space is kept, so "A-B-C hh:mm" turns into "A.B.C".
                    if(start != null && start.contains("-")){
                        start = start.replace("-", ".");
                        String[] split = start.split(" ");
                        start = split[0];
                    }
                }

                // The end time gets the same null check, trimming and reformatting as the start
                // time.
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
                // Start and end are joined by a dash, and either may be empty.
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
                    // The distance text is parsed as an int, multiplied by 0.0001 and shown with
                    // two decimals, so 12345 gives 1.2345 and displays as "1.23".
                    int i = Integer.parseInt(distance);
                    double y = i * 0.0001;
                    DecimalFormat df = new DecimalFormat("0.00");
                    String format = df.format(y);
                    viewHolder.itemCouponJuanHowlong.setText("" + format);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }

            // The listener is replaced on each bind and starts MainActivity from the adapter's
            // context.
            viewHolder.itemCouponJuanUses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }
            });
        }

        // Set for every position, this listener reads the captured record only when tapped.
        viewHolder.itemCouponJuanShiyongKecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String couponUsingRange = item.optString("couponUsingRange");//0全部，1部分
                if(!CommonUtils.isEmpty(couponUsingRange)){
                    String range = "";
                    // "0" and "1" pick the all-courses or some-courses label. Any other non-empty
                    // value still shows the toast with an empty label.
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
     * This holder is a non-static inner class, so each instance keeps a reference to its adapter.
     * ButterKnife.bind in the constructor fills all thirteen fields through
     * MyCouponLiPinAdapter$ViewHolder_ViewBinding.
     */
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
        @BindView(R.id.item_coupon_juan_logo)
        ShapeImageView itemCouponJuanLogo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Turns a list of coupon JSON records into recycled list rows. getView reuses each row's
 * ViewHolder through the view tag, blanks the text fields, and fills them from the record only
 * when its status is "1". It then attaches two click listeners bound to that record: one opens
 * MainActivity, the other shows the coupon's course range in a toast. The list is shared with the
 * caller, so the count and the rows follow whatever it holds at the time of each call.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.content.Intent;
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

import org.json.JSONObject;

/**
 * Adapter for the platform coupon rows (代金/平台券, couponWay 4) of Fragment_DaiJin, each backed by
 * a JSONObject of myCouponReceiveUrl. It uses the item_coupon_juan_all row like the other coupon
 * tabs; a row is filled only when its status is "1".
 */
public class MyCouponDaiJinAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list; this empty list exists only until then.
     */
    ArrayList<JSONObject> items = new ArrayList<>();
    Context context;

    /**
     * Keeps the caller's list by reference, so records the fragment appends show after
     * notifyDataSetChanged or a new adapter.
     */
    public MyCouponDaiJinAdapter(Context context, ArrayList<JSONObject> items) {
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
        // Ids are not stable: the id is the position, so it changes when records are inserted
        // before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder stored as the tag; a recycled row gives its holder
        // back through getTag, so the tag must only ever hold a ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon_juan_all, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // For a null record nothing below runs, so a recycled row keeps the previous record's
        // texts and listeners.
        final JSONObject item = items.get(position);
        if (item != null) {
            // Blanking first matters because rows are recycled: a field this record leaves unset
            // would otherwise keep the old record's value.
            viewHolder.itemCouponJuanTitle.setText("");
            viewHolder.itemCouponJuanDate.setText("");
            viewHolder.itemCouponJuanRightMoney.setText("");
            viewHolder.itemCouponJuanRightManjian.setText("");
            viewHolder.itemCouponJuanJigouname.setText("");
            viewHolder.itemCouponJuanHowlong.setText("");
            // optString gives "" for a missing key, so a record without a status is skipped like
            // any status other than "1", and its row shows blank fields.
            String status = item.optString("status");
            if (!CommonUtils.isEmpty(status) && status.equals("1")) {
                //优惠劵名称
                String couponName = item.optString("couponName");
                if (!CommonUtils.isEmpty(couponName)) {
                    viewHolder.itemCouponJuanTitle.setText(couponName);
                }
                //使用期限
                viewHolder.itemCouponJuanDate.setText("使用期限：" + formatDate(item.optString("couponStartTime"))
                        + "-" + formatDate(item.optString("couponEndTime")));
                //抵扣金额
                String couponMoney = item.optString("couponMoney");
                // optString turns a JSON null into the text "null", hence the extra check here and
                // in the checks below.
                if (!CommonUtils.isEmpty(couponMoney) && !couponMoney.equals("null")) {
                    viewHolder.itemCouponJuanRightMoney.setText(couponMoney);
                }
                //满多少元可用
                String fullCutCouponMoney = item.optString("fullCutCouponMoney");
                if (!CommonUtils.isEmpty(fullCutCouponMoney) && !fullCutCouponMoney.equals("null")) {
                    viewHolder.itemCouponJuanRightManjian.setText(fullCutCouponMoney);
                }
                //机构名称
                String businessName = item.optString("businessName");
                if (!CommonUtils.isEmpty(businessName) && !businessName.equals("null")) {
                    viewHolder.itemCouponJuanJigouname.setText(businessName);
                }
                //距离多远，服务端的单位按 1/10000 换算，两位小数
                String distance = item.optString("distance");
                if (!CommonUtils.isEmpty(distance) && !distance.equals("null")) {
                    try {
                        // Example: "25000" times 0.0001 is 2.5, shown as "2.50"; "12345" gives
                        // 1.2345, shown as "1.23". Text that is not a number leaves the field
                        // blank.
                        double y = Double.parseDouble(distance) * 0.0001;
                        viewHolder.itemCouponJuanHowlong.setText(new DecimalFormat("0.00").format(y));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            //去使用
            viewHolder.itemCouponJuanUses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }
            });

            //适用课程
            viewHolder.itemCouponJuanShiyongKecheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time from the record captured for this row; a value other than
                    // "0" or "1" still shows the toast with an empty range, and a missing value
                    // shows nothing.
                    String couponUsingRange = item.optString("couponUsingRange");//0全部，1部分
                    if (!CommonUtils.isEmpty(couponUsingRange)) {
                        String range = "";
                        if (couponUsingRange.equals("0")) {
                            range = "全部课程";
                        } else if (couponUsingRange.equals("1")) {
                            range = "部分课程";
                        }
                        Toast toast = Toast.makeText(context, "适用课程：" + range, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * A timestamp in seconds or milliseconds becomes "yyyy.MM.dd"; an empty value or JSON null
     * gives "".
     */
    private String formatDate(String time) {
        // optString yields "null" for a JSON null, so that text counts as empty too.
        if (CommonUtils.isEmpty(time) || time.equals("null")) {
            return "";
        }
        // A value longer than ten characters is taken as milliseconds and cut to seconds by
        // dropping its last three characters, so a 13-digit value becomes 10 digits.
        if (time.length() > 10) {
            time = time.substring(0, time.length() - 3);
        }
        String date = CommonUtils.getInstance().formatTimestamp(time);
        // Only a result containing "-" is rewritten: dashes become dots and everything from the
        // first space on is dropped, so a date-time keeps just its date part.
        if (date != null && date.contains("-")) {
            date = date.replace("-", ".").split(" ")[0];
        }
        return date == null ? "" : date;
    }

    static
    class ViewHolder {
        @BindView(R.id.item_coupon_juan_title)
        TextView itemCouponJuanTitle;
        @BindView(R.id.item_coupon_juan_date)
        TextView itemCouponJuanDate;
        @BindView(R.id.item_coupon_juan_shiyong_kecheng)
        LinearLayout itemCouponJuanShiyongKecheng;
        @BindView(R.id.item_coupon_juan_right_money)
        TextView itemCouponJuanRightMoney;
        @BindView(R.id.item_coupon_juan_right_manjian)
        TextView itemCouponJuanRightManjian;
        @BindView(R.id.item_coupon_juan_jigouname)
        TextView itemCouponJuanJigouname;
        @BindView(R.id.item_coupon_juan_howlong)
        TextView itemCouponJuanHowlong;
        @BindView(R.id.item_coupon_juan_uses)
        RTextView itemCouponJuanUses;

        ViewHolder(View view) {
            // Fills the annotated fields through the generated binding class; the Unbinder it
            // returns is not kept, so the views stay bound for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}

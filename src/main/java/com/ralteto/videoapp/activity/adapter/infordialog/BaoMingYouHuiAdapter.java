/*
 * Shows JSON coupon records in a dialog, one row each with a type label picked from couponWay, an
 * amount, a threshold text, a validity range and a selected mark read from selectStates at the
 * same position. Each text view is cleared before it is filled, so a recycled row does not show
 * the previous record's text when a field is missing. The start and end times go through the same
 * trim, format and split steps, and the range text is built even when either end is empty.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class BaoMingYouHuiAdapter extends BaseAdapter {

    public BaoMingYouHuiAdapter(Context context, ArrayList<JSONObject> coupons, ArrayList<Boolean> selectStates) {
        this.context = context;
        this.coupons = coupons;
        this.selectStates = selectStates;
    }

    Context context;

    ArrayList<JSONObject> coupons;

    /**
     * Read at each row's position, so it needs an entry for every coupon; a null entry fails when
     * unboxed.
     */
    ArrayList<Boolean> selectStates;

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder holder;
        if (convertview == null) {
            convertview = View.inflate(context, R.layout.item_dialog_baoming_youhuijuan, null);
            holder = new ViewHolder(convertview);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        JSONObject coupon = coupons.get(position);
        if (coupon != null) {
            String couponWay = coupon.optString("couponWay");
            // Cleared first because only some couponWay values set a label.
            holder.dialogBaomingYouhuiType.setText("");
            if (!CommonUtils.isEmpty(couponWay)) {
                // The codes "0", "1", "2" and "4" each pick a label; any other value leaves the
                // label empty.
                if (couponWay.equals("0")) {
                    holder.dialogBaomingYouhuiType.setText("\u7acb\u51cf\u52b5");
                } else if (couponWay.equals("1")) {
                    holder.dialogBaomingYouhuiType.setText("满减卷");
                } else if (couponWay.equals("2")) {
                    holder.dialogBaomingYouhuiType.setText("礼品卷");
                } else if (couponWay.equals("4")) {
                    holder.dialogBaomingYouhuiType.setText("平台卷");
                } else if (couponWay.equals("null")) {
                    holder.dialogBaomingYouhuiType.setText("代金券");
                }
            }
            String couponMoney = coupon.optString("couponMoney");
            holder.dialogBaomingYouhuiMoney.setText("");
            if (!CommonUtils.isEmpty(couponMoney)) {
                // The amount is shown as given after a fixed symbol; nothing is parsed.
                holder.dialogBaomingYouhuiMoney.setText("\uffe5" + couponMoney);
            }
            String fullCutCouponMoney = coupon.optString("fullCutCouponMoney");
            holder.dialogBaomingYouhuiUsemoney.setText("");
            if (!CommonUtils.isEmpty(fullCutCouponMoney)) {
                holder.dialogBaomingYouhuiUsemoney.setText(fullCutCouponMoney);
            }
            String activityStartTime = coupon.optString("activityStartTime");
            String activityEndTime = coupon.optString("activityEndTime");
            String start = "";
            if (!CommonUtils.isEmpty(activityStartTime)) {
                String activityTime = activityStartTime;
                // Values over 10 characters lose their last 3 before formatting, so 1234567890123
                // becomes 1234567890; 10 or fewer pass unchanged.
                if (activityStartTime.length() > 10) {
                    activityTime = activityStartTime.substring(0, activityStartTime.length() - 3);
                }
                String time = CommonUtils.getInstance().formatTime(activityTime);
                if (!CommonUtils.isEmpty(time)) {
                    // Only the part before the first space is kept, with dashes turned into dots:
                    // a formatted "11-22-33 44" gives "11.22.33".
                    String[] timeArrays = time.split(" ");
                    if (timeArrays != null && timeArrays.length > 0) {
                        start = timeArrays[0].replace("-", ".");
                    }
                }

            }
            String end = "";
            // Same steps as the start time; an empty input or an empty formatted result leaves end
            // as an empty string.
            if (!CommonUtils.isEmpty(activityEndTime)) {
                String activityTime = activityEndTime;
                if (activityEndTime.length() > 10) {
                    activityTime = activityEndTime.substring(0, activityEndTime.length() - 3);
                }
                String time = CommonUtils.getInstance().formatTime(activityTime);
                if (!CommonUtils.isEmpty(time)) {
                    String[] endArrays = time.split(" ");
                    if (endArrays != null && endArrays.length > 0) {
                        end = endArrays[0].replace("-", ".");
                    }
                }
            }
            // Both parts go in even when empty, so a record without times shows the prefix
            // followed by a lone dash.
            holder.dialogBaomingYouhuiUsedate.setText("使用期限：" + start + "-" + end);
            if (selectStates.get(position)) {
                holder.dialogBaomingYouhuiSelect.setImageResource(R.mipmap.youhui_select);
            } else {
                holder.dialogBaomingYouhuiSelect.setImageResource(R.mipmap.youhui_normal);
            }
        }


        return convertview;
    }

    /**
     * Not static, so each holder keeps a reference to the adapter that created it.
     */
    class ViewHolder {

        @BindView(R.id.dialog_baoming_youhui_type)
        RTextView dialogBaomingYouhuiType;
        @BindView(R.id.dialog_baoming_youhui_money)
        TextView dialogBaomingYouhuiMoney;
        @BindView(R.id.dialog_baoming_youhui_usemoney)
        TextView dialogBaomingYouhuiUsemoney;
        @BindView(R.id.dialog_baoming_youhui_usedate)
        TextView dialogBaomingYouhuiUsedate;
        @BindView(R.id.dialog_baoming_youhui_select)
        ImageView dialogBaomingYouhuiSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

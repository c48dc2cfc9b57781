/*
 * Feeds a list widget with rows built from a list of coupon JSON objects, one row per object.
 * getView reuses a recycled row when one is passed; otherwise it inflates
 * R.layout.item_coupon_juan_wuxiao and attaches a ViewHolder as its tag. It then fills the row
 * only when the object's status is "1", choosing between a gift layout and a coupon layout by
 * whether giftImg is set. Keys read with getString throw JSONException when absent, which is
 * caught and stops filling the rest of that row. The caller's list is kept by reference, so its
 * later changes show up after notifyDataSetChanged.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class MyCouponWuXiaoAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this initial empty list, so passing null there makes getCount throw
     * NullPointerException.
     */
    ArrayList<JSONObject> coupons = new ArrayList<>();

    public MyCouponWuXiaoAdapter(Context context, ArrayList<JSONObject> infos) {
        this.context = context;
        this.coupons = infos;
    }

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
        // Ids follow the position, so an item's id shifts when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A non-null convertView came from an earlier call of this method and already carries its
        // ViewHolder as a tag, so only new rows pay for inflation and view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_coupon_juan_wuxiao, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This final reference is also captured by the click listeners below, so each bind
        // replaces them with listeners for the current row's object.
        final JSONObject info = coupons.get(position);

        if (info != null) {
            try {
                //状态
                String couponStatus = info.optString("status");

                // Only status "1" fills the row. For any other status nothing in the row's text or
                // visibility is changed here, so a recycled row keeps what it showed for its
                // previous item.
                if (!CommonUtils.isEmpty(couponStatus) && couponStatus.equals("1")) {

                    String giftImg = info.optString("giftImg");
                    if (!CommonUtils.isEmpty(giftImg)) {
                        //有礼品图片：显示礼品样式
                        holder.itemCouponWuxiaoContent.setVisibility(View.VISIBLE);
                        holder.itemCouponWuxiaoShiyongKecheng.setVisibility(View.GONE);
                        holder.itemCouponWuxiaoLogo.setVisibility(View.VISIBLE);
                        holder.itemCouponWuxiaoRight.setVisibility(View.GONE);
                        holder.itemCouponWuxiaoGuoqi.setVisibility(View.VISIBLE);

                        // Universal Image Loader loads the image asynchronously into the logo
                        // view, using the app-wide default options.
                        ImageLoader.getInstance().displayImage(giftImg, holder.itemCouponWuxiaoLogo, MyApplication.getDefaultImageOptions());

                        // getString throws if this key is absent, which jumps to the catch and
                        // leaves the dates, amounts, business name and distance unset for this
                        // row.
                        String giftName = info.getString("giftNane");

                        if (!CommonUtils.isEmpty(giftName)) {
                            holder.itemCouponWuxiaoTitle.setText(giftName);
                        }
                    } else {
                        //无礼品图片：显示优惠券样式
                        holder.itemCouponWuxiaoContent.setVisibility(View.GONE);
                        holder.itemCouponWuxiaoShiyongKecheng.setVisibility(View.VISIBLE);
                        holder.itemCouponWuxiaoLogo.setVisibility(View.GONE);
                        holder.itemCouponWuxiaoRight.setVisibility(View.VISIBLE);
                        holder.itemCouponWuxiaoGuoqi.setVisibility(View.GONE);

                        // optString returns an empty string for a missing key, so a coupon without
                        // a name keeps whatever title the view already had.
                        String couponName = info.optString("couponName");
                        if (!CommonUtils.isEmpty(couponName)) {
                            holder.itemCouponWuxiaoTitle.setText(couponName);
                        }
                    }

                    //          使用期限
                    String couponStartTime = info.getString("couponStartTime");
                    String couponEndTime = info.getString("couponEndTime");

                    String start_show = "";
                    String end_show = "";
                    if (couponStartTime != null && !couponStartTime.equals("null")) {
                        Log.e("manjian", "获取startime=" + couponStartTime);

                        // Values longer than 10 characters lose their last three, which divides a
                        // 13-digit number by 1000 with truncation: 1234567890123 becomes
                        // 1234567890. Values of 10 characters or fewer pass to formatTimeStamp
                        // unchanged.
                        if (couponStartTime.length() > 10) {
                            couponStartTime = couponStartTime.substring(0, couponStartTime.length() - 3);
                        }
                        start_show = CommonUtils.getInstance().formatTimeStamp(couponStartTime);

                        // When the formatted text contains dashes, they become dots and everything
                        // from the first space on is dropped, so a value shaped A-B-C D shows as
                        // A.B.C. Text without a dash is shown as returned.
                        if (start_show != null && start_show.contains("-")) {
                            start_show = start_show.replace("-", ".");
                            start_show = start_show.split(" ")[0];
                        }
                    }

                    // Same trimming and reshaping as the start time, without the log line.
                    if (couponEndTime != null && !couponEndTime.equals("null")) {
                        if (couponEndTime.length() > 10) {
                            couponEndTime = couponEndTime.substring(0, couponEndTime.length() - 3);
                        }
                        end_show = CommonUtils.getInstance().formatTimeStamp(couponEndTime);
                        if (end_show != null && end_show.contains("-")) {
                            end_show = end_show.replace("-", ".");
                            end_show = end_show.split(" ")[0];
                        }
                    }

                    // If both times were missing, the label is still shown, followed only by the
                    // dash between two empty strings.
                    holder.itemCouponWuxiaoDate.setText("使用期限：" + start_show + "-" + end_show);

                    //          优惠金额
                    String couponMoney = info.getString("couponMoney");
                    if (!CommonUtils.isEmpty(couponMoney)) {
                        holder.itemCouponWuxiaoRightMoney.setText(couponMoney);
                    }
                    //          满减
                    String fullCutCouponMoney = info.getString("fullCutCouponMoney");
                    if (!CommonUtils.isEmpty(fullCutCouponMoney)) {
                        holder.itemCouponWuxiaoRightManjian.setText(fullCutCouponMoney);
                    }

//          机构名称
                    String businessName = info.optString("businessName");

                    if (!CommonUtils.isEmpty(businessName)) {
                        holder.itemCouponWuxiaoJigouname.setText(businessName);
                    }
//          距离
                    String distanceStr = info.getString("distance");
                    if (!CommonUtils.isEmpty(distanceStr)) {
                        double kilometers = Integer.parseInt(distanceStr) * 0.0001;
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

                        String distanceText = df.format(kilometers);//返回的是String类型
                        holder.itemCouponWuxiaoHowlong.setText("" + distanceText);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This listener sits after the catch, so it is attached to every non-null object
            // regardless of status, even when a JSONException cut the binding short.
            holder.itemCouponWuxiaoGuoqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.showToast(context, "此卷已过期！");
                }
            });


        }
        //          查看限制
        holder.itemCouponWuxiaoShiyongKecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String couponUsingRange = info.optString("couponUsingRange");//0：全部课程 1：部分课程
                //用一个Toast将提示的信息框弹出来
                String show_using = "";
                // Nothing shows when the range is empty. "0" and "1" map to the two labels below,
                // and any other value shows the prefix with an empty label.
                if (!CommonUtils.isEmpty(couponUsingRange)) {
                    if (couponUsingRange.equals("0")) {
                        show_using = "全部课程";
                    } else if (couponUsingRange.equals("1")) {
                        show_using = "部分课程";
                    }

                    Toast toast = Toast.makeText(context, "适用课程：" + show_using, Toast.LENGTH_SHORT);
                    //设置Toast显示的位置  设置显示在中间 X轴偏移0， Y轴偏移0
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

                    toast.show();
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through
     * MyCouponWuXiaoAdapter$ViewHolder_ViewBinding. Every field's id must exist in the row layout,
     * or binding throws.
     */
    class ViewHolder {

        @BindView(R.id.item_coupon_wuxiao_logo)
        ShapeImageView itemCouponWuxiaoLogo;
        @BindView(R.id.item_coupon_wuxiao_right_daole)
        TextView itemCouponWuxiaoRightDaole;
        @BindView(R.id.item_coupon_wuxiao_right_money)
        TextView itemCouponWuxiaoRightMoney;
        @BindView(R.id.item_coupon_wuxiao_right_manjian)
        TextView itemCouponWuxiaoRightManjian;
        @BindView(R.id.item_coupon_wuxiao_right)
        LinearLayout itemCouponWuxiaoRight;
        @BindView(R.id.item_coupon_wuxiao_title)
        TextView itemCouponWuxiaoTitle;
        @BindView(R.id.item_coupon_wuxiao_date)
        TextView itemCouponWuxiaoDate;
        @BindView(R.id.item_coupon_wuxiao_content)
        TextView itemCouponWuxiaoContent;
        @BindView(R.id.item_coupon_wuxiao_jigouname)
        TextView itemCouponWuxiaoJigouname;
        @BindView(R.id.item_coupon_wuxiao_wuxiao_add)
        RTextView itemCouponWuxiaoWuxiaoAdd;
        @BindView(R.id.item_coupon_wuxiao_shiyong_kecheng)
        LinearLayout itemCouponWuxiaoShiyongKecheng;
        @BindView(R.id.item_coupon_wuxiao_howlong)
        TextView itemCouponWuxiaoHowlong;
        @BindView(R.id.item_coupon_wuxiao_lingqu)
        RTextView itemCouponWuxiaoLingqu;

        @BindView(R.id.item_coupon_wuxiao_guoqi)
        ImageView itemCouponWuxiaoGuoqi;

        /**
         * Binding runs once per inflated row; recycled rows reach the same holder again through
         * the view tag.
         */
        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}

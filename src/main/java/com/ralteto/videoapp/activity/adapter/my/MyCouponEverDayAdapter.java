/*
 * Fills list rows from a list of coupon JSON objects and lets the user claim a coupon by posting
 * it to a server. getView inflates a row or reuses a recycled one, reads each coupon field with
 * optString, and sets texts, visibility and click handlers on the ViewHolder's views. Tapping the
 * claim view copies that coupon's two amounts into shared fields and calls receiveCoupon, which
 * builds the request body from them. On a "200" code the adapter resets the fragment's page to 1,
 * clears the fragment's coupon list and asks it to load again. Tapping the use view opens
 * MainActivity.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MainActivity;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.fragment.coupon.Fragment_Coupon_EverDay;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponEverDayAdapter extends BaseAdapter {
    /**
     * Rows are read straight from this list, which the constructor stores as passed. Its size and
     * order decide getCount and getItem.
     */
    ArrayList<JSONObject> coupons;
    Fragment_Coupon_EverDay fragment;
    // 优惠券面额
    private String couponMoney;
    /**
     * Shared by every row: each getView call overwrites this and couponMoney with the row being
     * bound. At click time they may therefore hold another row's amounts, which is why the claim
     * handler reloads both from its own coupon first.
     */
    private String fullCutCouponMoney;
    private String longitude;
    private String latitude;

    public MyCouponEverDayAdapter(Fragment_Coupon_EverDay fragment, ArrayList<JSONObject> coupons) {
        this.fragment = fragment;
        this.coupons = coupons;
        // 获取当前位置的经纬度
        latitude = SharedPrefsHelper.getInstance().getString(fragment.getActivity(), SharedPrefsHelper.getInstance().latitudeKey);
        longitude = SharedPrefsHelper.getInstance().getString(fragment.getActivity(), SharedPrefsHelper.getInstance().longitudeKey);
        // 没有经纬度时使用默认值
        if (CommonUtils.isEmpty(latitude)) {
            latitude = "22.80536";
        }
        if (CommonUtils.isEmpty(longitude)) {
            longitude = "113.29321";
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Recycled rows keep their ViewHolder in the tag, so layout inflation and view lookup
        // happen only once per row view. Because a reused view still shows an earlier coupon, each
        // step below must reset its views. Any branch that sets nothing leaves the old row's value
        // on screen.
        if (convertView == null) {
            view = View.inflate(fragment.getActivity(), R.layout.item_coupon_juan_all, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final JSONObject coupon = coupons.get(position);
        // For a null coupon the recycled row keeps its previous contents, and only the use-button
        // listener below is set.
        if (coupon != null) {
            String couponName = coupon.optString("couponName");
            if (!CommonUtils.isEmpty(couponName)) {
                viewHolder.itemCouponJuanTitle.setText(couponName);
            } else {
                viewHolder.itemCouponJuanTitle.setText("");
            }
            String couponStartTime = coupon.optString("couponStartTime"); // 开始时间
            String couponEndTime = coupon.optString("couponEndTime"); // 结束时间
            String startTime = "";
            String endTime = "";
            // 开始时间
            if (!CommonUtils.isEmpty(couponStartTime)) {
                // Values longer than ten characters are treated as millisecond timestamps. A
                // 13-digit value loses its last three digits, leaving 10 digits of seconds for
                // formatTimestamp.
                if (couponStartTime.length() > 10) {
                    couponStartTime = couponStartTime.substring(0, couponStartTime.length() - 3);
                }
                String time = CommonUtils.getInstance().formatTimestamp(couponStartTime);
                if (!CommonUtils.isEmpty(time)) {
                    // Only the text before the first space of the formatted time is kept. If
                    // formatting yields empty text, startTime stays "" and the label reads "使用期限
                    // -" plus the end date.
                    String[] split = time.split(" ");
                    if (split != null && split.length > 0) {
                        startTime = split[0];
                    }
                }
            }
            //结束时间
            if (!CommonUtils.isEmpty(couponEndTime)) {
                if (couponEndTime.length() > 10) {
                    //毫秒不要
                    couponEndTime = couponEndTime.substring(0, couponEndTime.length() - 3);
                }
                String time = CommonUtils.getInstance().formatTimestamp(couponEndTime);
                if (!CommonUtils.isEmpty(time)) {
                    String[] split = time.split(" ");
                    if (split != null && split.length > 0) {
                        endTime = split[0];
                    }
                }
            }
            viewHolder.itemCouponJuanDate.setText("使用期限 " + startTime + "-" + endTime);
            // 叠加
            String isOverlap = coupon.optString("isOverlap");
            // A non-empty value other than "1" or "0" changes nothing, so the badge keeps the
            // visibility left by the recycled row.
            if (!CommonUtils.isEmpty(isOverlap)) {
                if (isOverlap.equals("1")) {
                    viewHolder.itemCouponJuanAdd.setVisibility(View.VISIBLE); // 可叠加
                } else if (isOverlap.equals("0")) {
                    viewHolder.itemCouponJuanAdd.setVisibility(View.GONE); // 不可叠加
                }
            } else {
                viewHolder.itemCouponJuanAdd.setVisibility(View.GONE); // 不可叠加
            }
            // 使用课程
            viewHolder.itemCouponJuanShiyongKecheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String couponUsingRange = coupon.optString("couponUsingRange"); // 使用范围：0全体，1部分
                    if (!CommonUtils.isEmpty(couponUsingRange)) {
                        String info = "适用课程：";
                        if (couponUsingRange.equals("0")) {
                            info = info + "全部课程";
                        } else if (couponUsingRange.equals("1")) {
                            info = info + "部分课程";
                        }
                        CommonUtils.showToast(fragment.getActivity(), info);
                    }
                }
            });
            // 优惠券面额
            couponMoney = coupon.optString("couponMoney");
            if (!CommonUtils.isEmpty(couponMoney)) {
                viewHolder.itemCouponJuanRightMoney.setText(couponMoney);
            } else {
                viewHolder.itemCouponJuanRightMoney.setText("");
            }
            // 满减优惠券金额
            fullCutCouponMoney = coupon.optString("fullCutCouponMoney");
            if (!CommonUtils.isEmpty(fullCutCouponMoney)) {
                viewHolder.itemCouponJuanRightManjian.setText(fullCutCouponMoney);
            } else {
                viewHolder.itemCouponJuanRightManjian.setText("");
            }
            // 机构名称
            String businessName = coupon.optString("businessName");
            if (!CommonUtils.isEmpty(businessName)) {
                viewHolder.itemCouponJuanJigouname.setText(businessName);
            } else {
                viewHolder.itemCouponJuanJigouname.setText("");
            }
            // 离你多远
            String distance = coupon.optString("distance");
            // distance must be numeric text, or Double.valueOf throws NumberFormatException. Above
            // 1000 it is shown in km with two decimals, e.g. 1534 gives "1.53" km, while exactly
            // 1000 gives "1000" m. An empty distance shows none.
            viewHolder.itemCouponJuanHowlong.setText("");
            viewHolder.itemCouponJuanHowlongKm.setText("");
            if (!CommonUtils.isEmpty(distance)) {
                double howlong = Double.valueOf(distance);
                if (howlong > 1000) {
                    String format = new DecimalFormat("0.00").format(howlong / 1000);
                    if (!CommonUtils.isEmpty(format)) {
                        viewHolder.itemCouponJuanHowlong.setText(format);
                        viewHolder.itemCouponJuanHowlongKm.setText("km");
                    }
                } else {
                    int wholeMetres = (int) howlong;
                    // Distances that truncate to 0 or below show no distance.
                    if (wholeMetres > 0) {
                        viewHolder.itemCouponJuanHowlong.setText(wholeMetres + "");
                        viewHolder.itemCouponJuanHowlongKm.setText("m");
                    }
                }
            }
            // 1领取0未领取
            String isReceive = coupon.optString("isReceive");
            // Only "1" shows the use view. Any other value, including empty, shows the claim view
            // instead.
            if (!CommonUtils.isEmpty(isReceive)) {
                if (isReceive.equals("1")) {
                    // 使用
                    viewHolder.itemCouponJuanUses.setVisibility(View.VISIBLE);
                    viewHolder.itemCouponJuanLingqu.setVisibility(View.GONE);
                } else {
                    // 领取
                    viewHolder.itemCouponJuanUses.setVisibility(View.GONE);
                    viewHolder.itemCouponJuanLingqu.setVisibility(View.VISIBLE);
                }
            } else {
                // 领取
                viewHolder.itemCouponJuanUses.setVisibility(View.GONE);
                viewHolder.itemCouponJuanLingqu.setVisibility(View.VISIBLE);
            }
            // 领取
            viewHolder.itemCouponJuanLingqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String couponId = coupon.optString("id"); // 优惠卷ID
                    if (!CommonUtils.isEmpty(couponId)) {
                        // 使用被点击的优惠券的金额
                        couponMoney = coupon.optString("couponMoney");
                        fullCutCouponMoney = coupon.optString("fullCutCouponMoney");
                        receiveCoupon(couponId);
                    }
                }
            });
        }
        // 使用
        viewHolder.itemCouponJuanUses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(String couponId) {
        // 首先弹出加载框
        final KProgressHUD progressHud = KProgressHUD.create(fragment.getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载数据中…")
                .setCancellable(true)
                .show();
        // 请求参数
        String loginPhone = SharedPrefsHelper.getInstance().getString(fragment.getActivity(),
                SharedPrefsHelper.getInstance().loginPhoneKey);
        // Request body: the two amounts from the shared fields, the current time, status "0", the
        // stored login phone and the coupon ID. A JSONException is only printed, and whatever was
        // put before it is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponMoney", couponMoney);
            jsonObject.put("fullCutCouponMoney", fullCutCouponMoney);
            jsonObject.put("receiveTime", CommonUtils.getInstance().getCurrentTime());
            jsonObject.put("status", "0");
            jsonObject.put("phone", loginPhone);
            jsonObject.put("couponId", couponId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the body as JSON. Both the error and response callbacks dismiss the loading dialog
        // shown above, so it does not stay on screen after either outcome.
        OkHttpUtils.postString().url(ApiUrls.getInstance().getCouponUrl).mediaType(
                MediaType.parse("application/json")
        ).content(jsonObject.toString()).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("juan", "领取优惠券失败" + e.getMessage());
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("juan", "领取优惠券成功" + response);
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        // A response that is not valid JSON ends in the catch below, with the
                        // dialog already dismissed and no toast.
                        try {
                            JSONObject result = new JSONObject(response);
                            String code = result.optString("code");
                            // Success requires the code text to be exactly "200". Any other code,
                            // including a missing one, shows the server's message field as a
                            // toast.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                CommonUtils.showToast(fragment.getActivity(), "领取成功");
                                // The page is reset and the list cleared before loadCoupons, so
                                // the list refills from the first page instead of adding to the
                                // rows already shown.
                                fragment.currentPage = 1; // 页码归1
                                fragment.coupons.clear();
                                fragment.loadCoupons();
                            } else {
                                CommonUtils.showToast(fragment.getActivity(), result.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its ID, so IDs follow list order rather than any coupon id.
        return position;
    }

    /**
     * One holder is created per inflated row and reused through the view tag. Its annotated fields
     * are filled when it is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.item_coupon_juan_title)
        TextView itemCouponJuanTitle;
        @BindView(R.id.item_coupon_juan_date)
        TextView itemCouponJuanDate;
        @BindView(R.id.item_coupon_juan_content)
        TextView itemCouponJuanContent;
        @BindView(R.id.item_coupon_juan_add)
        RTextView itemCouponJuanAdd;
        @BindView(R.id.item_coupon_juan_shiyong_kecheng)
        LinearLayout itemCouponJuanShiyongKecheng;
        @BindView(R.id.item_coupon_juan_logo)
        ShapeImageView itemCouponJuanLogo;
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
        @BindView(R.id.item_coupon_juan_lingqu)
        TextView itemCouponJuanLingqu;
        @BindView(R.id.item_coupon_juan_howlong_km)
        TextView itemCouponJuanHowlongKm;

        ViewHolder(View view) {
            // Fills every @BindView field from the row view. A missing ID or a view of the wrong
            // type throws here, before getView uses the holder.
            ButterKnife.bind(this, view);
        }
    }
}

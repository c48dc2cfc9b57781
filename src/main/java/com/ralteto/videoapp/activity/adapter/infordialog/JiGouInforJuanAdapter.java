/*
 * Shows a list of coupon JSON objects as rows and lets the user claim one. getView fills each
 * recycled row with a type label, amount, spending threshold and expiry date, then picks the claim
 * button's text and colors from couponNumber, status and isReceive, in that order. A click
 * rechecks those fields and, for a claimable coupon with an id, calls receiveCoupon, which posts
 * the claim. On a "200" reply the owning activity is sent back to page 1, its coupon list is
 * emptied and loadCoupons runs. The fields couponMoney and fullCutCouponMoney are shared by all
 * rows and hold whatever the last bind or click wrote.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JiGouInforJuanAdapter extends BaseAdapter {

    /**
     * The owning screen serves as the Context for inflation, colors and toasts, and its
     * currentPage, couponList and loadCoupons are driven after a successful claim.
     */
    JiGouInformetionActivity activity;
    /**
     * Rows are read from this list as given; it must not be null, since getCount calls size on it.
     */
    ArrayList<JSONObject> items;
    public JiGouInforJuanAdapter(JiGouInformetionActivity activity, ArrayList<JSONObject> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Written by every getView call and by each click, and read by receiveCoupon when it builds
     * the request, so it holds the last row bound or the coupon last clicked.
     */
    private String couponMoney;
    private String fullCutCouponMoney;//满减使用金额
    /**
     * Sends a claim for coupon couponId. It carries the current couponMoney and fullCutCouponMoney,
     * the phone stored under the login key, the current time and status "0". The request is
     * asynchronous and its result arrives in the callback below.
     */
    private void receiveCoupon(String couponId){
        String loginPhone = SharedPrefsHelper.getInstance().getString(activity,SharedPrefsHelper.getInstance().loginPhoneKey);
        //领取优惠券/
        JSONObject registObject = new JSONObject();
        // If any put fails, the exception is only printed and the request is still sent with the
        // keys added so far.
        try {
            registObject.put("couponMoney",couponMoney);
            registObject.put("fullCutCouponMoney",fullCutCouponMoney);//满减使用金额
            registObject.put("receiveTime", CommonUtils.getInstance().getCurrentTime());//领取时间
            registObject.put("status","0");
            registObject.put("phone",loginPhone);
            registObject.put("couponId",couponId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON body is turned into a string before this call returns, so later changes to the
        // two amount fields do not alter a request already made.
        OkHttpUtils.postString().url(ApiUrls.getInstance().getCouponUrl)
                .mediaType(MediaType.parse("application/json"))
                .content(registObject.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("juan","领取优惠券失败"+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("juan","领取优惠券成功"+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // optString gives an empty string for a missing code, so a reply without one
                    // takes the else branch and shows its message, which may be empty.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")){
                        CommonUtils.showToast(activity, "领取成功");
                        // The page counter and the activity's list are reset before loadCoupons
                        // runs, so the list is rebuilt from page 1 and the claimed coupon's new
                        // state comes from the server.
                        activity.currentPage = 1;
                        activity.couponList.clear();
                        activity.loadCoupons();
                    }else {
                        String message = jsonObject.optString("message");
                        CommonUtils.showToast(activity, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(activity, R.layout.item_kecheng_infor_juan, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        final JSONObject item = items.get(position);
        // A null entry skips all binding, leaving whatever the recycled row showed before.
        if (item != null){
            // Texts are cleared first because rows are reused; a field missing from this item
            // would otherwise keep the previous row's value.
            holder.kechengInformetionJuanType.setText("");
            holder.kechengInformetionJuanMoney.setText("");
            holder.kechengInformetionJuanUsemoney.setText("");
            // Each code maps to a type label. The literal text "null" gets the voucher label, and
            // any other code leaves the label empty.
            String couponWay = item.optString("couponWay");
            if (couponWay!=null&&couponWay.length()>0){
                if (couponWay.equals("0")){
                    holder.kechengInformetionJuanType.setText("立减劵");
                }else if (couponWay.equals("1")){
                    holder.kechengInformetionJuanType.setText("满减卷");
                }else if (couponWay.equals("2")){
                    holder.kechengInformetionJuanType.setText("礼品卷");
                }else if (couponWay.equals("4")){
                    holder.kechengInformetionJuanType.setText("奖金池");
                }else if (couponWay.equals("null")){
                    holder.kechengInformetionJuanType.setText("代金券");
                }
            }
            couponMoney = item.optString("couponMoney");
            if (!CommonUtils.isEmpty(couponMoney)){
                // For example, a couponMoney of "50" shows as "￥50"; the threshold below is shown
                // as received, with no prefix.
                holder.kechengInformetionJuanMoney.setText("￥"+couponMoney);
            }

            fullCutCouponMoney = item.optString("fullCutCouponMoney");
            if (!CommonUtils.isEmpty(fullCutCouponMoney)){
                holder.kechengInformetionJuanUsemoney.setText(fullCutCouponMoney);
            }

            holder.kechengInformetionJuanUsedate.setText("");
            String couponEndTime = item.optString("couponEndTime");
            if (!CommonUtils.isEmpty(couponEndTime)){
                String substring = couponEndTime;
                // The value is treated as a timestamp string: anything longer than 10 characters
                // loses its last three, so "1234567890123" becomes "1234567890" before formatting,
                // while a 10-character value passes unchanged.
                if (couponEndTime.length()>10){
                    substring = couponEndTime.substring(0, couponEndTime.length()-3);//减去毫秒
                }
                String datedate = CommonUtils.getInstance().formatTimestamp(substring);
                if (!CommonUtils.isEmpty(datedate)){
                    // Only the text before the first space is kept and its dashes become dots, so
                    // a "yyyy-MM-dd HH:mm" result gives "yyyy.MM.dd" inside the deadline sentence.
                    String[] split = datedate.split(" ");
                    if (split != null && split.length>0){
                        String replace = split[0].replace("-", ".");
                        String date = "使用期限 " +replace+"之前使用";
                        holder.kechengInformetionJuanUsedate.setText(date);
                    }
                }
            }

            String isReceive = item.optString("isReceive");//1:领取 0：未领取
            String status = item.optString("status");
            String couponNumber = item.optString("couponNumber");
            // The sold-out check wins over status: an empty or "0" couponNumber shows the greyed
            // "all taken" state whatever status says.
            if (CommonUtils.isEmpty(couponNumber)||couponNumber.equals("0")){//已领完
                holder.kechengInformetionJuanSure.setText("已领完");
                holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity, R.color.juan_touming));
                holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.yuanjiao_back_9598a3));
            }else {
                // Only status 1, -1 and -2 set the button; an empty or other status sets no text,
                // color or background here, so the reused row keeps its earlier look.
                if (!CommonUtils.isEmpty(status)) {
                    if (status.equals("1")) {
                        // With status 1, a missing isReceive is treated like "0" and shows the
                        // active claim button; an isReceive other than "0" or "1" sets nothing.
                        if (!CommonUtils.isEmpty(isReceive)) {
                            if (isReceive.equals("1")) {//1:领取 0：未领取
                                holder.kechengInformetionJuanSure.setText("已领取");
                                holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity, R.color.juan_touming));
                                holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.yuanjiao_back_9598a3));
                            } else if (isReceive.equals("0")) {
                                String id = item.optString("id");
                                holder.kechengInformetionJuanSure.setText("领取");
                                holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity, R.color.background_color));
                                holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_jianbian_top));
                            }
                        } else {
                            String id = item.optString("id");
                            holder.kechengInformetionJuanSure.setText("领取");
                            holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity, R.color.background_color));
                            holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_jianbian_top));
                        }
                    } else if (status.equals("-1")) {
                        holder.kechengInformetionJuanSure.setText("已过期");
                        holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity, R.color.juan_touming));
                        holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.yuanjiao_back_9598a3));
                    } else if (status.equals("-2")) {
                        holder.kechengInformetionJuanSure.setText("已删除");
                        holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity, R.color.juan_touming));
                        holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.yuanjiao_back_9598a3));
                    }
                }
            }

            // A new listener is set on every bind, replacing the one from the row's previous
            // position, and it captures this row's item.
            holder.kechengInformetionJuanSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //使用所点优惠券的金额
                    couponMoney = item.optString("couponMoney");
                    fullCutCouponMoney = item.optString("fullCutCouponMoney");
                    String isReceive = item.optString("isReceive");//1:领取 0：未领取
                    String status = item.optString("status");
                    // A coupon shown as all taken cannot be claimed. Otherwise status and
                    // isReceive decide whether a claim is sent.
                    String couponNumber = item.optString("couponNumber");
                    if (CommonUtils.isEmpty(couponNumber) || couponNumber.equals("0")) {
                        Toast.makeText(activity, "此优惠卷已领完", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!CommonUtils.isEmpty(status)) {
                        if (status.equals("1")) {
                            if (!CommonUtils.isEmpty(isReceive)) {
                                if (isReceive.equals("1")) {//1:领取 0：未领取
                                    Toast.makeText(activity, "此优惠卷已领取", Toast.LENGTH_SHORT).show();
                                } else if (isReceive.equals("0")) {
                                    String id = item.optString("id");//优惠券id
                                    // Without an id no claim is sent, but the list is still
                                    // redrawn.
                                    if (!CommonUtils.isEmpty(id)) {
                                        receiveCoupon(id);//领取优惠券
                                    }
                                    // The redraw happens right after the request is queued, before
                                    // any reply, so it shows the same data; the refreshed state
                                    // arrives only through the reload on success.
                                    notifyDataSetChanged();
                                }
                            } else {
                                String id = item.optString("id");//优惠券id
                                if (!CommonUtils.isEmpty(id)) {
                                    receiveCoupon(id);//领取优惠券
                                }
                            }
                        } else if (status.equals("-1")) {
                            Toast.makeText(activity, "此优惠卷已过期", Toast.LENGTH_SHORT).show();
                        } else if (status.equals("-2")) {
                            Toast.makeText(activity, "此优惠卷已删除", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

        return view;
    }


    /**
     * Holds one row's views; ButterKnife.bind fills them through the generated binding class, and
     * the returned Unbinder is not kept, so the fields stay set for the holder's life.
     */
    class ViewHolder {
        @BindView(R.id.kecheng_informetion_juan_type)
        RTextView kechengInformetionJuanType;
        @BindView(R.id.kecheng_informetion_juan_money)
        TextView kechengInformetionJuanMoney;
        @BindView(R.id.kecheng_informetion_juan_usemoney)
        TextView kechengInformetionJuanUsemoney;
        @BindView(R.id.kecheng_informetion_juan_usedate)
        TextView kechengInformetionJuanUsedate;
        @BindView(R.id.kecheng_informetion_juan_sure)
        TextView kechengInformetionJuanSure;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

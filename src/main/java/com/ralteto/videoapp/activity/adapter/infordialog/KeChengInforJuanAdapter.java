/*
 * Lists the coupons of one course, each row with a type label, amount, threshold, expiry and a
 * claim button whose text and look follow couponNumber, status and isReceive. A click checks those
 * values again, and for a coupon that is available and not yet claimed it calls receiveCoupon.
 * receiveCoupon posts a JSON body to ApiUrls' getCouponUrl with the access token read once in the
 * constructor. On a "200" reply it resets the activity's couponPage to 1, clears its couponList
 * and calls loadCoupons, so the activity rebuilds the list. couponMoney and fullCutCouponMoney are
 * shared by all rows: each bind overwrites them, and the click handler sets them again right
 * before receiveCoupon reads them.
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
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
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

public class KeChengInforJuanAdapter extends BaseAdapter {
    KeChengInformetionActivity activity;
    /**
     * getItem and getView use get, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    ArrayList<JSONObject> coupons;
    /**
     * Sent unchanged as courseId with every claim made through this adapter.
     */
    String courseId;
    /**
     * Read once at construction, so a token stored later is not seen by this adapter's requests.
     */
    private final String accessToken;
    public KeChengInforJuanAdapter(KeChengInformetionActivity activity, ArrayList<JSONObject> coupons, String courseId) {
        this.activity=activity;
        this.coupons=coupons;
        this.courseId=courseId;
        accessToken = SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().tokenKey);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Shared by every row and written on every bind. They hold the last bound row's amounts until
     * a click sets the clicked coupon's values.
     */
    private String couponMoney,fullCutCouponMoney;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_kecheng_infor_juan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final JSONObject coupon=coupons.get(position);
        // Each text is emptied first because the branches below set text only when a value is
        // present, so a reused row would otherwise keep an earlier coupon's values.
        if (coupon!=null) {
            // optString returns a JSON null as the text "null", which gets its own label here. "3"
            // or any unlisted value leaves the label empty.
            holder.kechengInformetionJuanType.setText("");
            holder.kechengInformetionJuanMoney.setText("");
            holder.kechengInformetionJuanUsemoney.setText("");
            holder.kechengInformetionJuanUsedate.setText("");
            String type=coupon.optString("couponWay");
            // optString never returns null, so only the length test matters here.
            if (type!=null&&type.length()>0){
                if (type.equals("0")){
                    holder.kechengInformetionJuanType.setText("立减劵");
                }else if (type.equals("1")){
                    holder.kechengInformetionJuanType.setText("满减卷");
                }else if (type.equals("2")){
                    holder.kechengInformetionJuanType.setText("礼品卷");
                }else if (type.equals("4")){
                    holder.kechengInformetionJuanType.setText("奖金池");
                }else if (type.equals("null")){
                    holder.kechengInformetionJuanType.setText("代金券");
                }
            }
            couponMoney=coupon.optString("couponMoney");
            if (!CommonUtils.isEmpty(couponMoney)){
                // A couponMoney of "20" is shown as "￥20".
                holder.kechengInformetionJuanMoney.setText("￥"+couponMoney);
            }
            fullCutCouponMoney=coupon.optString("fullCutCouponMoney");
            if (!CommonUtils.isEmpty(fullCutCouponMoney)){
                holder.kechengInformetionJuanUsemoney.setText(fullCutCouponMoney);
            }
            String date=coupon.optString("couponEndTime");
            if (!CommonUtils.isEmpty(date)) {
                // A value longer than 10 characters loses its last 3, so "1234567890123" becomes
                // "1234567890". Values of 10 characters or fewer go to formatTimestamp unchanged.
                if (date.length() > 10) {
                    date = date.substring(0, date.length() - 3);
                }
                String s = CommonUtils.getInstance().formatTimestamp(date);
                if (!CommonUtils.isEmpty(s)){
                    // Only the part before the first space is kept, and each "-" becomes ".", so
                    // "a-b-c d" is shown as "a.b.c".
                    String[] dates = s.split(" ");
                    if (dates!=null&&dates.length>0) {
                        String s1 = dates[0].replace("-", ".");
                        holder.kechengInformetionJuanUsedate.setText("使用期限 " + s1 + "之前使用");
                    }
                }
            }
            //isReceive  是否领取，0没领，1领了,//status是优惠券状态，1正常（判断能不能领，能领的再判断领没领）,-1过期，-2删除（以上的都不能领了）
            final String isReceive=coupon.optString("isReceive");
            final String status=coupon.optString("status");
            String couponNumber=coupon.optString("couponNumber");
            // An empty couponNumber or "0" marks the coupon as all taken, whatever its status.
            // Otherwise status "1" shows "已领取" when isReceive is "1", and "领取" when it is "0" or
            // empty. A status of "-1" or "-2" shows the expired or deleted label.
            if (CommonUtils.isEmpty(couponNumber)||couponNumber.equals("0")){//判断优惠券剩余数量
                holder.kechengInformetionJuanSure.setText("已领完");
                holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity,R.color.juan_touming));
                holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity,R.drawable.yuanjiao_back_9598a3));
            }else {
                // A status outside "1", "-1" and "-2" sets nothing, and neither does status "1"
                // with an isReceive other than "0" or "1". The button then keeps the reused row's
                // text and look.
                if (!CommonUtils.isEmpty(status)){//status是优惠券状态，1正常（判断能不能领，能领的再判断领没领）,-1过期，-2删除（以上的都不能领了）
                    if (status.equals("1")){//1正常（判断能不能领，能领的再判断领没领）
                        if (!CommonUtils.isEmpty(isReceive)) {
                            if (isReceive.equals("1")) {//领了
                                holder.kechengInformetionJuanSure.setText("已领取");
                                holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity,R.color.juan_touming));
                                holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity,R.drawable.yuanjiao_back_9598a3));
                            }else if (isReceive.equals("0")){//没领
                                holder.kechengInformetionJuanSure.setText("领取");
                                holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity,R.color.background_color));
                                holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity,R.drawable.background_jianbian_top));
                            }
                        }else { //没领
                            holder.kechengInformetionJuanSure.setText("领取");
                            holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity,R.color.background_color));
                            holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity,R.drawable.background_jianbian_top));
                        }
                    }else if (status.equals("-1")){//过期
                        holder.kechengInformetionJuanSure.setText("已过期");
                        holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity,R.color.juan_touming));
                        holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity,R.drawable.yuanjiao_back_9598a3));
                    }else if (status.equals("-2")){//删除
                        holder.kechengInformetionJuanSure.setText("已删除");
                        holder.kechengInformetionJuanSure.setTextColor(ContextCompat.getColor(activity,R.color.juan_touming));
                        holder.kechengInformetionJuanSure.setBackground(ContextCompat.getDrawable(activity,R.drawable.yuanjiao_back_9598a3));
                    }
                }
            }
            // The listener is set again on every bind, and the final coupon captured here ties the
            // click to the row's current coupon.
            holder.kechengInformetionJuanSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads couponNumber, status and isReceive again. A coupon shown as
                    // all taken cannot be claimed.
                    final String isReceive=coupon.optString("isReceive");
                    final String status=coupon.optString("status");
                    String couponNumber=coupon.optString("couponNumber");
                    if (CommonUtils.isEmpty(couponNumber)||couponNumber.equals("0")){
                        Toast.makeText(activity,"此优惠卷已领完",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!CommonUtils.isEmpty(status)){
                        if (status.equals("1")){//status是优惠券状态，1正常（判断能不能领，能领的再判断领没领）,-1过期，-2删除（以上的都不能领了）
                            String id=coupon.optString("id");
                            //取当前点击的优惠券金额
                            couponMoney=coupon.optString("couponMoney");
                            fullCutCouponMoney=coupon.optString("fullCutCouponMoney");
                            // An empty isReceive or "0" leads to a claim, and "1" only shows a
                            // toast. Any other value does nothing.
                            if (!CommonUtils.isEmpty(isReceive)) {
                                if (isReceive.equals("1")) {//领了
                                    Toast.makeText(activity,"此优惠卷已领取",Toast.LENGTH_SHORT).show();
                                }else if (isReceive.equals("0")){//没领
                                    // Without a coupon id no request is sent and the click has no
                                    // visible effect.
                                    if (!CommonUtils.isEmpty(id)){
                                        receiveCoupon(id);
                                    }
                                }
                            }else {//没领
                                if (!CommonUtils.isEmpty(id)){
                                    receiveCoupon(id);
                                }
                            }
                        }else if (status.equals("-1")){//过期
                            Toast.makeText(activity,"此优惠卷已过期",Toast.LENGTH_SHORT).show();
                        }else if (status.equals("-2")){//删除
                            Toast.makeText(activity,"此优惠卷已删除",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
        return convertView;
    }
    /**
     * The body carries the shared amounts, so they must already hold the clicked coupon's values,
     * as the click handler ensures. receiveTime comes from CommonUtils.getCurrentTime, status is
     * always "0", and phone is the stored login phone.
     */
    private void receiveCoupon(String id){
        String phone=SharedPrefsHelper.getInstance().getString(activity, SharedPrefsHelper.getInstance().loginPhoneKey);
        JSONObject object = new JSONObject();
        try {
            object.put("couponMoney",couponMoney);
            object.put("fullCutCouponMoney",fullCutCouponMoney);
            object.put("receiveTime", CommonUtils.getInstance().getCurrentTime());
            object.put("status", "0");
            object.put("courseId",courseId);//课程id
            object.put("phone",phone);
            object.put("couponId",id);//优惠卷id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as application/json, with the token in the x-access-token header.
        OkHttpUtils.postString().addHeader("x-access-token", accessToken).url(ApiUrls.getInstance().getCouponUrl).mediaType(MediaType.parse("application/json")).content(object.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, so the user sees no message and the list stays
                // as it is.
                Log.e("juan","领取优惠券失败"+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id){
                Log.e("juan","领取优惠券成功"+response);
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    // couponPage is reset and couponList cleared before loadCoupons runs, so the
                    // reload fills the list from the first page rather than adding to the old
                    // entries. Any code other than "200" only shows the server's message.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        CommonUtils.showToast(activity,"领取成功");
                        activity.couponPage=1;
                        activity.couponList.clear();
                        activity.loadCoupons();//再加载一次优惠券列表
                    } else {
                        CommonUtils.showToast(activity, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Holds the views of one coupon row. ButterKnife.bind fills them through
     * KeChengInforJuanAdapter$ViewHolder_ViewBinding, so these ids must match the ones used there.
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

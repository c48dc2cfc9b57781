/*
 * A list adapter that shows one row per pending order held as a JSONObject in the orders list, for
 * the owning fragment. getView recycles rows through ViewHolder and fills the text fields from the
 * order JSON. It then starts the row's logos and images loading through a Volley queue shared by
 * all instances, and fetches set-meal details over OkHttp. From each order's createTime it runs a
 * 30-minute countdown (1800000 ms); when that window has passed, or the cancel button is tapped,
 * cancelOrder calls the server and makes the fragment reload from page 1. Late network and timer
 * results are dropped by comparing them with a tag or order id kept on the row, and expand state
 * is kept per position in checkedStates.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.infordialog.BaoMingSelectBuyAdapter;
import com.ralteto.videoapp.activity.fragment.dingdan.Fragment_DingDan_DaiFuKuan;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.activity.home.pay.BaoMingBuyActivity;
import com.ralteto.videoapp.model.video.PlayerState;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.CountDownTimerHelper;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 待付款适配器
 */
public class MyDingDanDaiFuKuanAdapter extends BaseAdapter {
    long lastTime;
    private final String token;
    private RequestQueue requestQueue;
    /**
     * Static, so it is created once and reused by every adapter instance for the life of the
     * process.
     */
    private static RequestQueue sharedRequestQueue;
    /**
     * Filled by initPayOptions each time the payment dialog opens; it is the list shown by the
     * dialog's adapter.
     */
    ArrayList<PlayerState> payOptions = null;
    private KProgressHUD progressDialog;
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };
    // 依赖资源
    Fragment_DingDan_DaiFuKuan fragment;
    /**
     * One flag per row position, in step with orders: getView and the expand toggle read it by
     * position, so it must be at least as long as orders.
     */
    ArrayList<Boolean> checkedStates;
    /**
     * Rows are read from this list by position; getCount returns its size.
     */
    ArrayList<JSONObject> orders;

    /**
     * Must be called while the fragment is attached, because getActivity() is dereferenced here
     * for the token and for the queue's context.
     */
    public MyDingDanDaiFuKuanAdapter(Fragment_DingDan_DaiFuKuan fragment, ArrayList<Boolean> checkedStates, ArrayList<JSONObject> orders) {
        this.fragment = fragment;
        this.checkedStates = checkedStates;
        this.orders = orders;
        payOptions = new ArrayList<>();
        // The token is read only once here, so every cancel request from this adapter sends the
        // same value. All adapter instances share one Volley queue for images.
        token = SharedPrefsHelper.getInstance().getString(fragment.getActivity(), SharedPrefsHelper.getInstance().tokenKey);
        if (sharedRequestQueue == null) {
            // The application context is used so that the static queue does not hold on to the
            // fragment's activity.
            sharedRequestQueue = Volley.newRequestQueue(fragment.getActivity().getApplicationContext());
        }
        requestQueue = sharedRequestQueue;
    }

    // 初始化支付方式
    private void initPayOptions() {
        // Clearing first keeps the list at exactly three entries however often the dialog is
        // opened. Each entry stores an icon resource, a label and a selected flag, and only the
        // first starts selected.
        payOptions.clear();
        PlayerState state0 = new PlayerState();
        state0.setState(R.mipmap.select_weixin);
        state0.setUrl("微信支付");
        state0.setPlaying(true);
        payOptions.add(state0);
        PlayerState state1 = new PlayerState();
        state1.setState(R.mipmap.select_zhifubao);
        state1.setUrl("支付宝");
        state1.setPlaying(false);
        payOptions.add(state1);
        PlayerState state2 = new PlayerState();
        state2.setState(R.mipmap.select_qianbao);
        state2.setUrl("钱包支付");
        state2.setPlaying(false);
        payOptions.add(state2);
    }

    // 取消订单
    private void cancelOrder(String orderId) {
        // The logged address leaves out the isDelete parameter that the real request adds.
        Log.e("dingdan", "取消订单接口==" + ApiUrls.getInstance().cancelOrderUrl + "id=" + orderId);
        // Sends a GET with the stored token as the x-access-token header. The query is appended
        // straight onto cancelOrderUrl, so that URL must already end where "id=" can follow.
        OkHttpUtils.get().addHeader("x-access-token", token).url(ApiUrls.getInstance().cancelOrderUrl + "id=" + orderId + "&isDelete=1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("dingdan", "删除订单失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("dingdan", "删除订单成功=" + response);
                try {
                    JSONObject orderJson = new JSONObject(response);
                    // getString throws if "code" or "message" is missing; that JSONException is
                    // caught below and only printed, so no toast appears.
                    String code = orderJson.getString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        // 刷新订单列表
                        fragment.currentPage = 1;
                        fragment.orderList.clear();
                        notifyDataSetChanged();
                        fragment.loadOrders();
                    } else {
                        CommonUtils.showToast(fragment.getActivity(), orderJson.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 获取套餐详情
    private void loadSetMealInfo(final ViewHolder holder, final String settingMealId) {
        // Unlike cancelOrder, this request sends no token header.
        OkHttpUtils.get().url(ApiUrls.getInstance().orderSetMealUrl + "id=" + settingMealId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baoming", "获取套餐数据失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("baoming", "获取套餐数据成功" + response);
                // A reply for a set meal the row no longer shows is dropped.
                if (!settingMealId.equals(holder.dingdanDaizhifuKcInfor.getTag())) {
                    return;
                }
                try {
                    JSONObject jobs = new JSONObject(response);
                    String code = jobs.optString("code");
                    // Each detail field is written only when it is non-empty; otherwise that
                    // TextView keeps whatever text it held before.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        JSONObject data = jobs.optJSONObject("data");
                        if (data != null) {
                            String classTime = data.optString("classTime");
                            if (!CommonUtils.isEmpty(classTime)) {
                                holder.dingdanDaizhifuKcInforDate.setText("上课：" + classTime);
                            }
                            String lessonTime = data.optString("lessonTime");
                            if (!CommonUtils.isEmpty(lessonTime)) {
                                holder.dingdanDaizhifuKcInforTimelong.setText("时长：" + lessonTime + "/节");
                            }
                            String teachingMethods = data.optString("teachingMethods");
                            if (!CommonUtils.isEmpty(teachingMethods)) {
                                holder.dingdanDaizhifuKcInforType.setText("授课：" + teachingMethods);
                            }
                            String lessonCount = data.optString("lessonCount");
                            if (!CommonUtils.isEmpty(lessonCount)) {
                                holder.dingdanDaizhifuKcInforJie.setText("总课时：" + lessonCount + "节");
                            }
                            String remark = data.optString("remark");
                            if (!CommonUtils.isEmpty(remark)) {
                                holder.dingdanDaizhifuKcInforBeizhulist.setText(remark);
                            }

                        }
                    } else {
                        CommonUtils.showToast(fragment.getActivity(), jobs.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 支付方式弹出框
    private void showPayDialog() {
        // Rebuilding the options first means the dialog always opens with the first option
        // selected.
        initPayOptions();
        View dialog = View.inflate(fragment.getActivity(), R.layout.dialog_informetion_youhuijuan, null);
        TextView title = (TextView) dialog.findViewById(R.id.dialog_informetion_youhuijuan_title);
        RelativeLayout relative = (RelativeLayout) dialog.findViewById(R.id.dialog_informetion_youhuijuan_relative);
        ImageView small = (ImageView) dialog.findViewById(R.id.dialog_informetion_youhuijuan_close);
        MyListView mylist = (MyListView) dialog.findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        TextView sure = (TextView) dialog.findViewById(R.id.dialog_informetion_youhuijuan_sure);
        relative.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.background_color));
        title.setText("支付方式");
        sure.setVisibility(View.VISIBLE);
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon and the confirm button both only dismiss the dialog; the chosen
                // option stays in payOptions.
                DialogUtils.dismissDialog();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.dismissDialog();
            }
        });
        final BaoMingSelectBuyAdapter adapter = new BaoMingSelectBuyAdapter(fragment.getActivity(), payOptions, 1230.20f);
        //设置适配器
        mylist.setAdapter(adapter);
        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the tapped option's flag and clears the rest, so exactly one option is
                // selected; notifyDataSetChanged redraws the list.
                for (int j = 0; j < payOptions.size(); j++) {
                    PlayerState series = payOptions.get(j);
                    if (position == j) {
                        series.setPlaying(true);
                    } else {
                        series.setPlaying(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        DialogUtils.showBottomDialog(fragment.getActivity(), dialog);
    }


    // 开始倒计时
    public void startCountdown(final ViewHolder holder, String time, final String orderId) {
        // Recording the order id on the holder lets timers started for earlier orders on this
        // recycled row see that the row has moved on.
        holder.countdownOrderId = orderId;
        String date = CommonUtils.getInstance().getCurrentTimestamp();
        if (!CommonUtils.isEmpty(date)) {
            if (!CommonUtils.isEmpty(time)) {
                // A string longer than 10 characters is taken as milliseconds and loses its last
                // three digits to become seconds. A non-numeric string makes Long.valueOf below
                // throw NumberFormatException, which is not caught here.
                if (date.length() > 10) {
                    date = date.substring(0, date.length() - 3);
                }
                if (time.length() > 10) {
                    time = time.substring(0, time.length() - 3);
                }
                Long dateMill = Long.valueOf(date);
                Long timelongMill = Long.valueOf(time);
                // 拿到的都是秒,需要转换成毫秒
                long waste = (dateMill - timelongMill) * 1000;
                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                String endTime = format.format(1800000L);
                String satrtTime = format.format(waste);
                // 超过倒计时时间
                if (waste >= 1800000L) {
                    holder.dingdanDaizhifuShengyu.setVisibility(View.GONE);
                    cancelOrder(orderId);
                }
                // 小于时间就进入倒计时
                else {
                    holder.dingdanDaizhifuShengyu.setVisibility(View.VISIBLE);
                    // 开始正常的倒计时
                    // Every timer still cancels its own order at the end; only the row that
                    // still shows that order is written to.
                    new CountDownTimerHelper(1800000L - waste, 1000) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (orderId.equals(holder.countdownOrderId)) {
                                holder.dingdanDaizhifuShengyu.setVisibility(View.GONE);
                            }
                            cancelOrder(orderId);
                            // Stops the helper's timer after the cancel request has been sent.
                            cancel();
                        }
                        @Override
                        public void onTick(long l) {
                            super.onTick(l);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
                            // Formatting in UTC makes the remaining milliseconds read as plain
                            // minutes and seconds with no local offset, for example 1200000
                            // becomes "20:00". The window never exceeds 30 minutes, so the minutes
                            // field never wraps.
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String timelong = dateFormat.format(l);
                            if (orderId.equals(holder.countdownOrderId)) {
                                holder.dingdanDaizhifuShengyuTime.setText(timelong);
                            }
                        }
                    }.start();
                }

            }
        }
    }

    // 获取图片
    public void loadImage(final String uri, final ImageView imageView) {
        // The tag is set before the request so that a reply for an address this ImageView no
        // longer shows is ignored. Errors are ignored too, leaving the previous bitmap in place.
        imageView.setTag(uri);
        ImageRequest request = new ImageRequest(uri,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (uri.equals(imageView.getTag())) {
                            imageView.setImageBitmap(response);
                        }
                    }
                }, 300, 200, Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        requestQueue.add(request);
    }

    //-------------------------适配器数据处理---------------------------
    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound only when there is no view to recycle; otherwise the
        // holder stored in the view's tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_dingdan_daifukuan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.dingdanDaizhifuPaikeCencel.setVisibility(View.VISIBLE);
        // Clearing the id before rebinding stops timers of the row's previous order from updating
        // it, even when this order gets no countdown.
        holder.countdownOrderId = null;
        final JSONObject object = orders.get(position);
        if (object != null) {
            // These fields are emptied first because each is filled below only when its value is
            // present.
            holder.dingdanDaizhifuJigouName.setText("");
            holder.dingdanDaizhifuTitle.setText("");
            holder.dingdanDaizhifuStudent.setText("");
            holder.dingdanDaizhifuKcType.setText("");
            holder.dingdanDaizhifuJiaoyiTime.setText("");
            holder.dingdanDaizhifuJiaoyiCode.setText("");
            holder.dingdanDaizhifuJiaoyiMoney.setText("");
            //Logo
            String logo = object.optString("businessLogo");
            if (!CommonUtils.isEmpty(logo)) {
                loadImage(logo, holder.dingdanDaizhifuJigouLogo);
            }
            // 名称
            String name = object.optString("buyerNotes");
            // optString does not return null here; a JSON null comes back as the text "null",
            // which is why that literal is skipped.
            if (name != null) {
                if (!name.equals("null")) {
                    holder.dingdanDaizhifuJigouName.setText(name);
                }
            }
            String title = object.optString("commodityName");
            if (!CommonUtils.isEmpty(title)) {
                holder.dingdanDaizhifuTitle.setText(title);
            }
            String student = object.optString("childName");
            if (!CommonUtils.isEmpty(student)) {
                holder.dingdanDaizhifuStudent.setText("上课学生：" + student);
            }
            String typeTitle = object.optString("setMealName");
            if (!CommonUtils.isEmpty(typeTitle)) {
                holder.dingdanDaizhifuKcType.setText("课程套餐：" + typeTitle);
            }
            String image = object.optString("commodityImg");
            if (!CommonUtils.isEmpty(image)) {
                loadImage(image, holder.dingdanDaizhifuImage);
            }
            String buyTime = object.optString("createTime");
            if (!CommonUtils.isEmpty(buyTime)) {
                // The time is trimmed from milliseconds to seconds before formatting, the same way
                // startCountdown trims it.
                if (buyTime.length() > 10) {
                    buyTime = buyTime.substring(0, buyTime.length() - 3);
                }
                String dateString = CommonUtils.getInstance().formatDate(buyTime);
                if (dateString != null) {
                    holder.dingdanDaizhifuJiaoyiTime.setText(dateString);
                }
            }
            String code = object.optString("orderNo");
            if (code != null) {
                if (!code.equals("null")) {
                    holder.dingdanDaizhifuJiaoyiCode.setText(code);
                }
            }
            String money = object.optString("commodityAmount");
            if (!CommonUtils.isEmpty(money)) {
                holder.dingdanDaizhifuJiaoyiMoney.setText("￥" + money);
            }
            String data1 = object.optString("businessDiscountAmount");
            String data2 = object.optString("platformDiscountAmount");
            // Each missing or empty discount counts as 0, and a non-numeric one makes
            // Double.valueOf throw. Example: "5" and "2.5" give "￥7.5", and two empty values give
            // "￥0.0".
            double num1 = 0;
            double num2 = 0;
            if (!CommonUtils.isEmpty(data1)) {
                num1 = Double.valueOf(data1);
            }
            if (!CommonUtils.isEmpty(data2)) {
                num2 = Double.valueOf(data2);
            }
            holder.dingdanDaizhifuJiaoyiYouhui.setText("￥" + (num1 + num2));
            // 倒计时开始
            final String orderId = object.optString("id");
            // Shown on every bind; startCountdown hides it again if the 30-minute window has
            // passed.
            holder.dingdanDaizhifuShengyu.setVisibility(View.VISIBLE);
            // 取消订单
            holder.dingdanDaizhifuPaikeCencel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUtils.isEmpty(orderId)) {
                        cancelOrder(orderId);
                    }
                }
            });

            // Already trimmed to seconds here, so startCountdown's own trim does not shorten a
            // 10-digit value again.
            String paikeTime = object.optString("createTime");
            if (!CommonUtils.isEmpty(paikeTime)) {
                if (paikeTime.length() > 10) {
                    paikeTime = paikeTime.substring(0, paikeTime.length() - 3);
                }
                startCountdown(holder, paikeTime, orderId);
            }
        }

        // 机构跳转
        holder.dingdanDaizhifuJigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The business id is read when the row is tapped, from the order captured at bind
                // time, and passed as the "id" extra.
                String id = object.optString("businessId");
                if (!CommonUtils.isEmpty(id)) {
                    // 跳转单个信息
                    Intent intent = new Intent(fragment.getActivity(), JiGouInformetionActivity.class);
                    intent.putExtra("id", id);
                    fragment.startActivity(intent);
                }
            }
        });

        // 套餐信息
        String settingMealId = object.optString("setMealId");
        // The tag is set even when the id is empty, so any earlier set-meal reply for this
        // recycled row fails the tag check and is dropped.
        holder.dingdanDaizhifuKcInfor.setTag(settingMealId);
        if (!CommonUtils.isEmpty(settingMealId)) {
            loadSetMealInfo(holder, settingMealId);
        }

        final ViewHolder finalHolder = holder;
        // The stored flag decides both the panel's visibility and the arrow icon, so a recycled
        // row shows the state saved for its position.
        boolean expanded = checkedStates.get(position);
        holder.dingdanDaizhifuKcInfor.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.dingdanDaizhifuKcOpen.setImageResource(expanded ? R.mipmap.sanjiao_top_normal : R.mipmap.sanjiao_down_normal);
        // 课程点开
        holder.dingdanDaizhifuKc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkedStates.get(position)) {
                    finalHolder.dingdanDaizhifuKcInfor.setVisibility(View.VISIBLE);
                    finalHolder.dingdanDaizhifuKcOpen.setImageResource(R.mipmap.sanjiao_top_normal);
                    // Removing and inserting at the same index replaces the flag without changing
                    // the list's length. The notifyDataSetChanged that follows rebinds every
                    // visible row, which starts new countdowns and set-meal requests for them.
                    checkedStates.remove(position);
                    checkedStates.add(position, true);
                } else {
                    finalHolder.dingdanDaizhifuKcInfor.setVisibility(View.GONE);
                    finalHolder.dingdanDaizhifuKcOpen.setImageResource(R.mipmap.sanjiao_down_normal);
                    checkedStates.remove(position);
                    checkedStates.add(position, false);
                }
                notifyDataSetChanged();
            }
        });
        holder.dingdanDaizhifuZhifu.setVisibility(View.VISIBLE);
        // 支付按钮
        holder.dingdanDaizhifuZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The set-meal id, not the order id, is passed to the purchase screen as the "id"
                // extra.
                String id = object.optString("setMealId");
                if (!CommonUtils.isEmpty(id)) {
                    Intent intent = new Intent(fragment.getActivity(), BaoMingBuyActivity.class);
                    intent.putExtra("id", id);
                    fragment.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    //*************************viewholder****************************
    class ViewHolder {
        @BindView(R.id.dingdan_daizhifu_jigou_logo)
        RImageView dingdanDaizhifuJigouLogo;
        @BindView(R.id.dingdan_daizhifu_jigou_name)
        TextView dingdanDaizhifuJigouName;
        @BindView(R.id.dingdan_daizhifu_jigou_juli)
        TextView dingdanDaizhifuJigouJuli;
        @BindView(R.id.dingdan_daizhifu_jigou)
        RelativeLayout dingdanDaizhifuJigou;
        @BindView(R.id.dingdan_daizhifu_image)
        ShapeImageView dingdanDaizhifuImage;
        @BindView(R.id.dingdan_daizhifu_title)
        TextView dingdanDaizhifuTitle;
        @BindView(R.id.dingdan_daizhifu_student)
        TextView dingdanDaizhifuStudent;
        @BindView(R.id.dingdan_daizhifu_kc_type)
        TextView dingdanDaizhifuKcType;
        @BindView(R.id.dingdan_daizhifu_kc)
        RelativeLayout dingdanDaizhifuKc;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_time)
        TextView dingdanDaizhifuJiaoyiTime;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_code)
        TextView dingdanDaizhifuJiaoyiCode;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_money)
        TextView dingdanDaizhifuJiaoyiMoney;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_jie)
        TextView dingdanDaizhifuJiaoyiJie;
        @BindView(R.id.dingdan_daizhifu_shengyu_time)
        public TextView dingdanDaizhifuShengyuTime;
        @BindView(R.id.dingdan_daizhifu_shengyu)
        public RelativeLayout dingdanDaizhifuShengyu;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_youhui)
        TextView dingdanDaizhifuJiaoyiYouhui;
        @BindView(R.id.dingdan_daizhifu_kc_infor_date)
        TextView dingdanDaizhifuKcInforDate;
        @BindView(R.id.dingdan_daizhifu_kc_infor_timelong)
        TextView dingdanDaizhifuKcInforTimelong;
        @BindView(R.id.dingdan_daizhifu_kc_infor_type)
        TextView dingdanDaizhifuKcInforType;
        @BindView(R.id.dingdan_daizhifu_kc_infor_jie)
        TextView dingdanDaizhifuKcInforJie;
        @BindView(R.id.dingdan_daizhifu_kc_infor_beizhulist)
        TextView dingdanDaizhifuKcInforBeizhulist;
        @BindView(R.id.dingdan_daizhifu_kc_infor)
        RLinearLayout dingdanDaizhifuKcInfor;
        @BindView(R.id.dingdan_daizhifu_kc_open)
        ImageView dingdanDaizhifuKcOpen;
        @BindView(R.id.dingdan_daizhifu_paike_time)
        RTextView dingdanDaizhifuPaikeTime;
        @BindView(R.id.dingdan_daizhifu_pingjia)
        RTextView dingdanDaizhifuPingjia;
        @BindView(R.id.dingdan_daizhifu_tuikuan)
        RTextView dingdanDaizhifuTuikuan;
        @BindView(R.id.dingdan_daizhifu_shenheing)
        RTextView dingdanDaizhifuShenheing;
        @BindView(R.id.dingdan_daizhifu_zhifu)
        TextView dingdanDaizhifuZhifu;
        @BindView(R.id.dingdan_daizhifu_paike_cencel)
        RTextView dingdanDaizhifuPaikeCencel;
        /**
         * The order whose countdown may still write to this row; null when none may.
         */
        String countdownOrderId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Binds order JSON objects to rows and runs each row's actions: toggling a set-meal detail panel,
 * querying a schedule then confirming or cancelling it, a rating dialog and a two-step refund.
 * getView fills a recycled ViewHolder from the order, starts a set-meal request and up to two
 * image loads, and attaches listeners that capture the order, position and holder. Requests go
 * through OkHttpUtils; after a successful cancel, confirm or refund, the fragment's currentPage is
 * set to 1 and loadOrders runs. Images share one static Volley queue; the refund dialog and
 * limitTextWatcher share otherReasonEdit.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.fragment.dingdan.Fragment_DingDan_YiFuKuan;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.RatingBarView;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单
 */
public class MyDingDanYiZhiFuAdapter extends BaseAdapter {
    /**
     * Supplies the context for every inflate, toast, dialog and activity start, and is told to
     * reload (currentPage = 1, then loadOrders) after a successful cancel, confirm or refund.
     */
    Fragment_DingDan_YiFuKuan fragment;
    /**
     * Held by reference, not copied: getCount and getView read it live, so after changing it the
     * caller calls notifyDataSetChanged.
     */
    ArrayList<JSONObject> orders;
    /**
     * Parallel to orders: entry i says whether row i's detail panel is open. getView treats
     * indices at or past its size as collapsed, but the toggle click reads and replaces the entry
     * at the row's position, so by then it needs one entry per order.
     */
    ArrayList<Boolean> expandedStates;
    /**
     * Overwritten with each bound position, so it ends up holding whichever row getView ran for
     * last, not a user selection.
     */
    int selectedPosition = 0;
    private RequestQueue requestQueue;
    private final String token;
    String remark = "";

    public MyDingDanYiZhiFuAdapter(Fragment_DingDan_YiFuKuan fragment_dingDan_yiFuKuan, ArrayList<Boolean> expandedStates,
                                   ArrayList<JSONObject> orders
    ) {
        fragment = fragment_dingDan_yiFuKuan;
        this.expandedStates = expandedStates;
        this.orders = orders;
        // The token is read once, here; a token saved later is not seen by this adapter's
        // requests. Both this and the queue need the fragment to have a host context already.
        token = SharedPrefsHelper.getInstance().getString(fragment.getHostContext(), SharedPrefsHelper.getInstance().tokenKey);
        // Every loadImage call adds its request to this one queue, shared by all adapters.
        requestQueue = getSharedRequestQueue(fragment.getHostContext());

    }

    /**
     * Created lazily and kept in a static field, so it outlives every adapter instance.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * synchronized makes the null check and the creation atomic, so two adapters built at once
     * cannot create two queues; the application context is used because the queue lives as long as
     * the static field.
     */
    private static synchronized RequestQueue getSharedRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    @Override
    public int getCount() {
        // Counts orders only; expandedStates can be shorter, which getView tolerates.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever orders is reordered or reloaded.
        return position;
    }

    /**
     * Rows are recycled. A reused convertView keeps the images and visibility set for its previous
     * order; its texts are cleared first, so a field skipped below because its value is empty or
     * "null" shows empty.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        selectedPosition = position;
        final ViewHolder kcHolder;
        // A new row is inflated from item_dingdan_daifukuan only when nothing is offered for
        // reuse; the holder goes into the tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(fragment.getHostContext(), R.layout.item_dingdan_daifukuan, null);
            kcHolder = new ViewHolder(convertView);
            convertView.setTag(kcHolder);
        } else {
            kcHolder = (ViewHolder) convertView.getTag();
        }

        // The order and position captured here are what every listener below acts on when clicked.
        final JSONObject order = orders.get(position);

        // The size test runs before get(), so a position beyond expandedStates counts as collapsed
        // instead of throwing.
        boolean expanded = position < expandedStates.size() && expandedStates.get(position);
        kcHolder.dingdanDaizhifuKcInfor.setVisibility(expanded ? View.VISIBLE : View.GONE);
        kcHolder.dingdanDaizhifuKcOpen.setImageResource(expanded ? R.mipmap.sanjiao_top_normal : R.mipmap.sanjiao_down_normal);

        if (order != null) {
            kcHolder.dingdanDaizhifuJigouName.setText("");
            kcHolder.dingdanDaizhifuTitle.setText("");
            kcHolder.dingdanDaizhifuStudent.setText("");
            kcHolder.dingdanDaizhifuKcType.setText("");
            kcHolder.dingdanDaizhifuJiaoyiTime.setText("");
            kcHolder.dingdanDaizhifuJiaoyiCode.setText("");
            kcHolder.dingdanDaizhifuJiaoyiMoney.setText("");
            //机构信息
            final String jigouLogo = order.optString("businessLogo");
            if (!CommonUtils.isEmpty(jigouLogo)) {
                loadImage(jigouLogo, kcHolder.dingdanDaizhifuJigouLogo);
            }
            final String jigouName = order.optString("buyerNotes");
            // optString returns "" for a missing key and "null" for a JSON null, so the null test
            // never fires and the literal check is what skips JSON nulls; an empty string passes
            // and sets empty text.
            if (jigouName != null && !jigouName.equals("null")) {
                kcHolder.dingdanDaizhifuJigouName.setText(jigouName);
            }
            //课程信息
            final String kcName = order.optString("commodityName");
            if (!CommonUtils.isEmpty(kcName)) {
                kcHolder.dingdanDaizhifuTitle.setText(kcName);
            }
            final String childName = order.optString("childName");
            if (!CommonUtils.isEmpty(childName)) {
                kcHolder.dingdanDaizhifuStudent.setText("上课学生：" + childName);
            }
            final String setMealName = order.optString("setMealName");
            if (!CommonUtils.isEmpty(setMealName)) {
                kcHolder.dingdanDaizhifuKcType.setText("课程套餐：" + setMealName);
            }
            final String kcLogo = order.optString("commodityImg");
            if (!CommonUtils.isEmpty(kcLogo)) {
                loadImage(kcLogo, kcHolder.dingdanDaizhifuImage);
            }

            //交易信息
            final String orderTime = order.optString("paymentTime");
            if (orderTime != null && !orderTime.equals("null")) {
                String startTime = orderTime;
                // Values longer than 10 characters lose their last three before formatting: a
                // 13-character value keeps its first 10 characters, while 10 or fewer pass
                // unchanged.
                if (orderTime.length() > 10) {
                    startTime = startTime.substring(0, startTime.length() - 3);
                }
                // If formatTime returns null, the time stays empty.
                String date = CommonUtils.getDateFormatter().formatTime(startTime);
                if (date != null) {
                    kcHolder.dingdanDaizhifuJiaoyiTime.setText(date);
                }
            }
            final String orderCode = order.optString("orderNo");
            if (orderCode != null && !orderCode.equals("null")) {
                kcHolder.dingdanDaizhifuJiaoyiCode.setText(orderCode);
            }
            final String totalMoney = order.optString("commodityAmount");
            if (!CommonUtils.isEmpty(totalMoney)) {
                kcHolder.dingdanDaizhifuJiaoyiMoney.setText("￥" + totalMoney);
                //可退款
                if (Double.valueOf(totalMoney) > 0) {
                    kcHolder.dingdanDaizhifuTuikuan.setVisibility(View.VISIBLE);
                } else {
                    kcHolder.dingdanDaizhifuTuikuan.setVisibility(View.GONE);
                }
            }
            //已优惠就是机构的优惠加上平台的优惠
            final String youhuiBefore = order.optString("businessDiscountAmount");
            final String youhuiAfter = order.optString("platformDiscountAmount");
            final String paidInAmount = order.optString("paidInAmount");
            double youhui1 = 0;
            double youhui2 = 0;
            double payOK = 0;
            if (!CommonUtils.isEmpty(youhuiBefore)) {
                youhui1 = Double.valueOf(youhuiBefore);
            }
            if (!CommonUtils.isEmpty(youhuiAfter)) {
                youhui2 = Double.valueOf(youhuiAfter);
            }
            if (!CommonUtils.isEmpty(paidInAmount)) {
                payOK = Double.valueOf(paidInAmount);
            }
            // Empty parts count as 0 and the sum is printed as a double: businessDiscountAmount
            // "5" plus platformDiscountAmount "2.5" shows "￥7.5", "3" plus "4" shows "￥7.0", and
            // both empty show "￥0.0".
            kcHolder.dingdanDaizhifuJiaoyiYouhui.setText("￥" + (youhui1 + youhui2));
            //排课信息
            final String reverseStatus = order.optString("reverseStatus");
            if (!CommonUtils.isEmpty(reverseStatus)) {
                // Statuses "1", "2" and "3" all show the schedule button and hide rating and
                // in-review; any other non-empty value hides all three; an empty status leaves
                // them as the recycled row had them.
                if (reverseStatus.equals("1")) {
                    kcHolder.dingdanDaizhifuPaikeTime.setVisibility(View.VISIBLE);
                    kcHolder.dingdanDaizhifuPingjia.setVisibility(View.GONE);
                    kcHolder.dingdanDaizhifuShenheing.setVisibility(View.GONE);
                } else if (reverseStatus.equals("2")) {
                    kcHolder.dingdanDaizhifuPaikeTime.setVisibility(View.VISIBLE);
                    kcHolder.dingdanDaizhifuPingjia.setVisibility(View.GONE);
                    kcHolder.dingdanDaizhifuShenheing.setVisibility(View.GONE);
                } else if (reverseStatus.equals("3")) {
                    kcHolder.dingdanDaizhifuPaikeTime.setVisibility(View.VISIBLE);
                    kcHolder.dingdanDaizhifuPingjia.setVisibility(View.GONE);
                    kcHolder.dingdanDaizhifuShenheing.setVisibility(View.GONE);
                } else {
                    kcHolder.dingdanDaizhifuPaikeTime.setVisibility(View.GONE);
                    kcHolder.dingdanDaizhifuPingjia.setVisibility(View.GONE);
                    kcHolder.dingdanDaizhifuShenheing.setVisibility(View.GONE);
                }

            }


        }


        // The set-meal request is sent on every bind, including each rebind caused by
        // notifyDataSetChanged. Its response writes into the holder captured here while the
        // holder is still bound to the same set meal.
        final String setMealId = order.optString("setMealId");
        kcHolder.boundSetMealId = setMealId;
        if (!CommonUtils.isEmpty(setMealId)) {
            //查询某个套餐的信息
            loadSetMealInfo(kcHolder, setMealId);
        }


        //机构点击查询详情
        kcHolder.dingdanDaizhifuJigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time from the captured order; with no businessId the click does
                // nothing, otherwise JiGouInformetionActivity starts with it as the "id" extra.
                String businessId = order.optString("businessId");
                if (!CommonUtils.isEmpty(businessId)) {
                    Intent intent = new Intent(fragment.getHostContext(), JiGouInformetionActivity.class);
                    intent.putExtra("id", businessId);
                    fragment.getHostContext().startActivity(intent);
                }
            }
        });

        // Listeners are replaced on every bind, so this one always toggles the row using the
        // position and holder of the latest bind.
        kcHolder.dingdanDaizhifuKc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel and arrow change at once, and expandedStates is updated as well
                // because notifyDataSetChanged below rebinds the row from that list; without the
                // list update the rebind would undo the toggle. remove then add at the same index
                // replaces the entry without shifting the others.
                if (!expandedStates.get(position)) {
                    kcHolder.dingdanDaizhifuKcInfor.setVisibility(View.VISIBLE);
                    kcHolder.dingdanDaizhifuKcOpen.setImageResource(R.mipmap.sanjiao_top_normal);
                    expandedStates.remove(position);
                    expandedStates.add(position, true);
                } else {
                    kcHolder.dingdanDaizhifuKcInfor.setVisibility(View.GONE);
                    kcHolder.dingdanDaizhifuKcOpen.setImageResource(R.mipmap.sanjiao_down_normal);
                    expandedStates.remove(position);
                    expandedStates.add(position, false);
                }
                //刷新数据
                MyDingDanYiZhiFuAdapter.this.notifyDataSetChanged();
            }
        });

        kcHolder.dingdanDaizhifuPaikeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排课查询
                String orderId = order.optString("id");
                if (!CommonUtils.isEmpty(orderId)) {
                    queryPaiKeTime(orderId);
                }

            }
        });

        //评价
        kcHolder.dingdanDaizhifuPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating dialog is built fresh on each click, so its views and listeners
                // belong to that one dialog.
                View view = View.inflate(fragment.getHostContext(), R.layout.item_dingdan_yizhifu_pingjia, null);
                ImageView close = (ImageView) view.findViewById(R.id.dialog_dingdan_pingjia_close);
                RatingBarView rating = (RatingBarView) view.findViewById(R.id.dialog_dingdan_pingjia_star);
                final TextView num = (TextView) view.findViewById(R.id.dialog_dingdan_pingjia_num);
                final TextView manyi = (TextView) view.findViewById(R.id.dialog_dingdan_pingjia_manyi);
                final EditText edit = (EditText) view.findViewById(R.id.dialog_dingdan_pingjia_edit);

                TextView sure = (TextView) view.findViewById(R.id.dialog_dingdan_pingjia_sure);

                rating.setClickable(true);
                rating.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float rate) {
                        Log.e("star", "点击星星==" + rate);
                        num.setText(rate + "");
                        // The rating is truncated for the label: 3.5 shows the level-3 text while
                        // the number field shows "3.5"; a rating below 1 or above 5 matches no
                        // case and leaves the label as it was.
                        int level = (int) rate;
                        switch (level) {
                            case 1:
                                manyi.setText("不满意，仍需进步~");
                                break;
                            case 2:
                                manyi.setText("不太满意，要继续努力~");
                                break;
                            case 3:
                                manyi.setText("一般，继续加油！");
                                break;
                            case 4:
                                manyi.setText("好，我挺满意的！");
                                break;
                            case 5:
                                manyi.setText("非常好，强烈推荐！");
                                break;
                        }
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.dismissDialog();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = edit.getText().toString();
                        DialogUtils.dismissDialog();
                    }
                });

                DialogUtils.showBottomDialog(fragment.getHostContext(), view);
            }
        });

        //退款
        kcHolder.dingdanDaizhifuTuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This first, centered dialog only asks for confirmation; its confirm button leads
                // to the reason dialog.
                View view = View.inflate(fragment.getHostContext(), R.layout.dialog_baoming, null);
                TextView title = (TextView) view.findViewById(R.id.dialog_baoming_title);
                TextView content = (TextView) view.findViewById(R.id.dialog_baoming_content);
                LinearLayout cencel = (LinearLayout) view.findViewById(R.id.dialog_baoming_cencel);
                LinearLayout sure = (LinearLayout) view.findViewById(R.id.dialog_baoming_sure);
                TextView cencelText = (TextView) view.findViewById(R.id.dialog_baoming_cencel_text);
                TextView sureText = (TextView) view.findViewById(R.id.dialog_baoming_sure_text);
                title.setText("确定要退款吗？");
                content.setText("好课不容错失哦~");
                cencelText.setText("取消");
                sureText.setText("确定");
                cencel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.dismissDialog();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation closes before the reason dialog opens; an order with no
                        // orderNo just closes it.
                        DialogUtils.dismissDialog();
                        final String orderNo = order.optString("orderNo");
                        //退款
                        if (!CommonUtils.isEmpty(orderNo)) {
                            final View tuikuan = View.inflate(fragment.getHostContext(), R.layout.dialog_dingdan_tuikuan, null);
                            showRefundDialog(tuikuan, orderNo);
                        }

                    }
                });
                DialogUtils.showCenterFullWidthDialog(fragment.getHostContext(), view);
            }
        });
        //申请中
        kcHolder.dingdanDaizhifuShenheing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return convertView;
    }
    /**
     * 查询排课时间
     *
     * @param orderId
     */
    private void queryPaiKeTime(final String orderId) {
        // PaiKeTimeCallback keeps this adapter and orderId, so the schedule dialog's buttons later
        // call confirmSchedule or cancelSchedule for the same order. The id is appended without
        // URL encoding.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().scheduleQueryUrl + "orderId=" + orderId)
                .build().execute(new PaiKeTimeCallback(this, orderId));
    }

    /**
     * 取消排课
     *
     * @param id
     */
    final void cancelSchedule(final String id) {
        // Package-private so ConfirmCancelListener can call it. Inside the callbacks, the int id
        // parameter is the request id passed by OkHttpUtils and shadows this schedule id.
        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(ApiUrls.getInstance().unconfirmedScheduleUrl + "id=" + id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("dingdan", "取消排课失败");
                CommonUtils.showToast(fragment.getHostContext(), "取消排课失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("dingdan", "取消排课成功=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Only code "200" counts as success; any other code toasts the server's
                    // "message", which optString turns into an empty string when absent. A reply
                    // that is not JSON is only logged.
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        //刷新页面
                        CommonUtils.showToast(fragment.getHostContext(), "已取消排课");
                        // Resetting currentPage before loadOrders makes the reload begin at the
                        // first page.
                        fragment.currentPage = 1;
                        fragment.loadOrders();
                    } else {
                        CommonUtils.showToast(fragment.getHostContext(), jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 确定排课
     *
     * @param id
     */
    final void confirmSchedule(final String id) {
        // Called from ConfirmPaiKeListener; its reply is handled like cancelSchedule's, with a
        // reload from page 1 on code "200".
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().confirmScheduleUrl + "id=" + id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("dingdan", "确认排课失败");
                CommonUtils.showToast(fragment.getHostContext(), "确认排课失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("dingdan", "确认排课成功=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        //刷新页面
                        CommonUtils.showToast(fragment.getHostContext(), "已确认排课");
                        fragment.currentPage = 1;
                        fragment.loadOrders();

                    } else {
                        CommonUtils.showToast(fragment.getHostContext(), jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    //套餐的详细信息
    //需要登录
    private void loadSetMealInfo(final ViewHolder kcHolder, final String setMealId) {

        // The set-meal id is appended unencoded and the request carries the token header; a
        // network error is only logged, leaving the detail fields unchanged.
        String url2 = ApiUrls.getInstance().orderSetMealUrl + "id=" + setMealId;

        OkHttpUtils.get()
                .addHeader("x-access-token", token)
                .url(url2)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("baoming", "获取套餐数据失败" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("baoming", "获取套餐数据成功" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                        //请求成功
                        final JSONObject object = jsonObject.optJSONObject("data");
                        // Checking boundSetMealId drops a reply for a set meal the holder no
                        // longer shows, since getView overwrites it on each bind; a missing data
                        // object writes nothing.
                        if (object != null && setMealId.equals(kcHolder.boundSetMealId)) {
                            //上课日期
                            final String classTime = object.optString("classTime");
                            // Each detail is written only when present, so a missing one keeps the
                            // text the recycled row had.
                            if (!CommonUtils.isEmpty(classTime)) {
                                kcHolder.dingdanDaizhifuKcInforDate.setText("上课：" + classTime);
                            }
                            //时长
                            final String lessonTime = object.optString("lessonTime");
                            if (!CommonUtils.isEmpty(lessonTime)) {
                                kcHolder.dingdanDaizhifuKcInforTimelong.setText("时长：" + lessonTime + "/节");
                            }
                            final String teachingMethods = object.optString("teachingMethods");
                            if (!CommonUtils.isEmpty(teachingMethods)) {
                                kcHolder.dingdanDaizhifuKcInforType.setText("授课：" + teachingMethods);
                            }
                            final String lessonCount = object.optString("lessonCount");
                            if (!CommonUtils.isEmpty(lessonCount)) {
                                kcHolder.dingdanDaizhifuKcInforJie.setText("总课时：" + lessonCount + "节");
                            }
                            final String remarkList = object.optString("remark");
                            if (!CommonUtils.isEmpty(remarkList)) {
                                kcHolder.dingdanDaizhifuKcInforBeizhulist.setText(remarkList);
                            }
                        }
                    } else {
                        // A non-200 code toasts the server message; since every bind sends this
                        // request, the toast can appear once per bound row.
                        CommonUtils.showToast(fragment.getHostContext(), jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 加载图片
     *
     * @param path
     * @param imageView
     */
    public void loadImage(final String path, final ImageView imageView) {
        // The path becomes the view's tag before the request, and the reply sets the bitmap only
        // while the tag still equals that path, so a late reply for a recycled row's previous
        // image is discarded.
        imageView.setTag(path);
        // The decoded bitmap is limited to 300 by 200 pixels in ARGB_8888; errors are ignored and
        // leave the current image.
        ImageRequest imageRequest = new ImageRequest(path, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }, 300, 200,
                Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.add(imageRequest);
    }

    /**
     * 显示退款
     *
     * @param view
     * @param orderNo
     */
    private void showRefundDialog(final View view, final String orderNo) {
        // Receives a freshly inflated dialog_dingdan_tuikuan view each time, so the listeners
        // below are new for each dialog.
        ImageView close = view.findViewById(R.id.dialog_dingdan_tuikuan_close);
        //不想买了
        RelativeLayout nothink = (RelativeLayout) view.findViewById(R.id.dialog_dingdan_tuikuan_nothink);
        final ImageView nothinkImg = (ImageView) view.findViewById(R.id.dialog_dingdan_tuikuan_nothink_select);
        //课程买错了
        RelativeLayout wrong = (RelativeLayout) view.findViewById(R.id.dialog_dingdan_tuikuan_wrong);
        final ImageView wrongImg = (ImageView) view.findViewById(R.id.dialog_dingdan_tuikuan_wrong_select);
        //课程质量问题
        RelativeLayout problem = (RelativeLayout) view.findViewById(R.id.dialog_dingdan_tuikuan_problem);
        final ImageView problemImg = (ImageView) view.findViewById(R.id.dialog_dingdan_tuikuan_problem_select);
        //填写其他
        otherReasonEdit = (EditText) view.findViewById(R.id.dialog_dingdan_tuikuan_other);
        //字数限制
        otherReasonEdit.addTextChangedListener(limitTextWatcher);
        //确定
        TextView sureRefund = (TextView) view.findViewById(R.id.dialog_dingdan_tuikuan_sure);


        // A one-element array lets the anonymous listeners replace the reason, since captured
        // locals must be effectively final. It starts as the first preset, so confirming without
        // choosing sends "不想买了".
        final String refundReason[] = new String[]{"不想买了"};
        /**
         * 取消
         */
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismissDialog();
            }
        });

        // Each preset row marks its own icon, resets the other two and overwrites refundReason[0],
        // so exactly one preset is kept.
        nothink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nothinkImg.setImageResource(R.mipmap.baby_select);
                wrongImg.setImageResource(R.mipmap.baby_normal);
                problemImg.setImageResource(R.mipmap.baby_normal);
                refundReason[0] = "不想买了";
            }
        });

        wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nothinkImg.setImageResource(R.mipmap.baby_normal);
                wrongImg.setImageResource(R.mipmap.baby_select);
                problemImg.setImageResource(R.mipmap.baby_normal);
                refundReason[0] = "课程买错了";
            }
        });

        problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nothinkImg.setImageResource(R.mipmap.baby_normal);
                wrongImg.setImageResource(R.mipmap.baby_normal);
                problemImg.setImageResource(R.mipmap.baby_select);
                refundReason[0] = "课程质量问题";
            }
        });

        sureRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is appended to the preset with no separator: picking the 课程买错了
                // row and typing "abc" sends "课程买错了abc"; an empty field sends the preset alone.
                String reason = otherReasonEdit.getText().toString();
                // The dialog closes before the request is sent, and notifyDataSetChanged
                // afterwards does not wait for the reply; the reload on success comes from
                // requestRefund.
                DialogUtils.dismissDialog();
                //总的原因
                String refundAllReason = refundReason[0] + reason;
                //退款
                requestRefund(orderNo, refundAllReason);
                //刷新数据
                notifyDataSetChanged();
            }
        });

        DialogUtils.showBottomDialog(fragment.getHostContext(), view);
    }


    //请求退款
    private void requestRefund(final String orderNo, String desc) {
        //退款原因是用户输入，需编码后放入链接
        String encodedDesc = desc;
        // Only the reason is encoded, as UTF-8 with spaces turned into "+"; orderNo is appended
        // as-is. UTF-8 is a charset every Java platform must support, so the fallback to raw text
        // is not expected to run.
        try {
            encodedDesc = URLEncoder.encode(desc, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().refundUrl + "orderNo=" + orderNo + "&desc=" + encodedDesc)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("dingdan", "退款失败");
                        CommonUtils.showToast(fragment.getHostContext(), "退款失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("dingdan", "退款成功=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")) {
                                // Success needs both code "200" and data true; optBoolean gives
                                // false when data is missing, so that case shows the refund-failed
                                // toast.
                                if (jsonObject.optBoolean("data")) {
                                    CommonUtils.showToast(fragment.getHostContext(), "退款成功");
                                    //刷新数据
                                    fragment.currentPage = 1;
                                    fragment.loadOrders();
                                } else {
                                    CommonUtils.showToast(fragment.getHostContext(), "退款失败");
                                }
                            } else {
                                CommonUtils.showToast(fragment.getHostContext(), jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //如果超过150个字限制输入,EditText
    TextWatcher limitTextWatcher = new TextWatcher() {


        // Holds the text from the latest onTextChanged, which afterTextChanged measures.
        private CharSequence charSequence;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.charSequence = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Over 150 characters, the trimmed text is cut to its first 150 and the cursor moves
            // to the end; pasting up to 160 characters leaves 150. The setText call fires this
            // watcher again, but that pass sees at most 150 characters and stops.
            final int MAXTEXTLENGTH = 150;
            if (charSequence.length() > 0) {
                //如果大于指定字数
                if (charSequence.length() > MAXTEXTLENGTH) {
                    if (charSequence.length() > MAXTEXTLENGTH) {
                        String support = otherReasonEdit.getText().toString().trim();
                        otherReasonEdit.setText(support.substring(0, Math.min(MAXTEXTLENGTH, support.length())));
                        otherReasonEdit.setSelection(otherReasonEdit.length());
                    }
                    Toast.makeText(fragment.getHostContext(), "输入的字数不能超过150字", Toast.LENGTH_SHORT).show();
                }
            }
        }

    };

    /**
     * Null until the first refund dialog opens, then the EditText of the latest one;
     * limitTextWatcher, attached to each such EditText, always edits the one this field points at.
     */
    private EditText otherReasonEdit;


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
        @BindView(R.id.dingdan_daizhifu_kc_open)
        ImageView dingdanDaizhifuKcOpen;
        @BindView(R.id.dingdan_daizhifu_kc)
        RelativeLayout dingdanDaizhifuKc;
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
        @BindView(R.id.dingdan_daizhifu_jiaoyi_time)
        TextView dingdanDaizhifuJiaoyiTime;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_code)
        TextView dingdanDaizhifuJiaoyiCode;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_money)
        TextView dingdanDaizhifuJiaoyiMoney;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_jie)
        TextView dingdanDaizhifuJiaoyiJie;
        @BindView(R.id.dingdan_daizhifu_money_top)
        LinearLayout dingdanDaizhifuMoneyTop;
        @BindView(R.id.dingdan_daizhifu_jiaoyi_youhui)
        TextView dingdanDaizhifuJiaoyiYouhui;
        @BindView(R.id.dingdan_daizhifu_paike_cencel)
        RTextView dingdanDaizhifuPaikeCencel;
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
        @BindView(R.id.dingdan_daizhifu_shengyu_time)
        TextView dingdanDaizhifuShengyuTime;
        @BindView(R.id.dingdan_daizhifu_shengyu)
        RelativeLayout dingdanDaizhifuShengyu;

        /**
         * Written by getView on each bind before the set-meal request is sent; the reply compares
         * its own id against it.
         */
        String boundSetMealId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

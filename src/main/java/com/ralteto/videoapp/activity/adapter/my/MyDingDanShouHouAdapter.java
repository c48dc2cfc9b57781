/*
 * Shows one row per order object, loading logos and product images through a static Volley queue
 * and each row's course-package details through an OkHttp GET. The user can expand a per-row
 * course panel, open the business screen, or delete an order after confirming a dialog. getView
 * binds text from the order and tags views with the url or setMealId being loaded, so late replies
 * for recycled rows are dropped. It also wires click handlers that capture the row's order and
 * position. Expand flags live in the shared checkedStates list, and a successful delete resets the
 * fragment's paging fields and asks it to reload orders.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.fragment.dingdan.Fragment_DingDan_ShouHou;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.tools.ApiUrls;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders each JSONObject in orders as one row of item_dingdan_daifukuan. checkedStates is read by
 * the same position as orders, so it must have at least as many entries as orders, or getView
 * or tapping a course header throws IndexOutOfBoundsException.
 */
public class MyDingDanShouHouAdapter extends BaseAdapter {

    /**
     * Supplies the Activity context and startActivity. After a delete, its currentPage, orderList
     * and loadOrders are used to refresh the list.
     */
    Fragment_DingDan_ShouHou fragment;
    /**
     * One expand flag per row, indexed like orders. The caller's list object is stored and mutated
     * in place by the course header click.
     */
    ArrayList<Boolean> checkedStates;
    ArrayList<JSONObject> orders;
    /**
     * Read once in the constructor and sent only as the x-access-token header in deleteOrder, so a
     * token saved later is not picked up by this adapter.
     */
    String token;
    private RequestQueue volleyQueue;
    private static RequestQueue sharedVolleyQueue;

    /**
     * The fragment must already be attached, because getActivity() is dereferenced for the token
     * and, for the first adapter, for the queue.
     */
    public MyDingDanShouHouAdapter(Fragment_DingDan_ShouHou fragment, ArrayList<Boolean> checkedStates, ArrayList<JSONObject> orders) {
        this.fragment = fragment;
        this.checkedStates = checkedStates;
        this.orders = orders;
        token = SharedPrefsHelper.getInstance().getString(fragment.getActivity(),SharedPrefsHelper.getInstance().tokenKey );
        // All adapter instances share one Volley queue, which only loadImage uses.
        if (sharedVolleyQueue == null) {
            // Built from the application context, so the static queue holds no reference to the
            // fragment's activity.
            sharedVolleyQueue = Volley.newRequestQueue(fragment.getActivity().getApplicationContext());
        }
        volleyQueue = sharedVolleyQueue;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(final int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A view is inflated and its holder stored as the tag only when
        // convertView is null; otherwise the holder comes back from the tag. Any field not set
        // below keeps the previous row's value.
        if (convertView==null){
            convertView=View.inflate(fragment.getActivity(), R.layout.item_dingdan_daifukuan,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
            holder= (ViewHolder) convertView.getTag();

        // These two labels are reset on every bind, independent of the order data, so each row
        // offers the delete action and shows the refund label.
        holder.dingdanDaizhifuPaikeCencel.setVisibility(View.VISIBLE);
        holder.dingdanDaizhifuPaikeCencel.setText("删除订单");

        holder.dingdanDaizhifuTuikuan.setVisibility(View.VISIBLE);
        holder.dingdanDaizhifuTuikuan.setText("退款成功");
        final JSONObject order = orders.get(position);
        if (order!=null){
            String businessLogo = order.optString("businessLogo");
            if (!CommonUtils.isEmpty(businessLogo)){
                loadImage(businessLogo,holder.dingdanDaizhifuJigouLogo);
            }
            // optString gives "" for a missing key, which is written and blanks the view. A JSON
            // null gives the text "null", which is skipped, so the view keeps its current text.
            // The orderNo check below works the same way.
            String buyerNotes = order.optString("buyerNotes");
            if (buyerNotes!=null && !buyerNotes.equals("null")){
                holder.dingdanDaizhifuJigouName.setText(buyerNotes);
            }
            String commodityName = order.optString("commodityName");
            if (!CommonUtils.isEmpty(commodityName)){
                holder.dingdanDaizhifuTitle.setText(commodityName);
            }else{
                holder.dingdanDaizhifuTitle.setText("");
            }
            String childName = order.optString("childName");
            if (!CommonUtils.isEmpty(childName)){
                holder.dingdanDaizhifuStudent.setText("上课学生："+childName);
            }else{
                holder.dingdanDaizhifuStudent.setText("");
            }
            String setMealName = order.optString("setMealName");
            if (!CommonUtils.isEmpty(setMealName)){
                holder.dingdanDaizhifuKcType.setText("课程套餐："+setMealName);
            }else{
                holder.dingdanDaizhifuKcType.setText("");
            }
            String commodityImg = order.optString("commodityImg");
            if (!CommonUtils.isEmpty(commodityImg)){
                loadImage(commodityImg,holder.dingdanDaizhifuImage);
            }
            String paymentTime = order.optString("paymentTime");
            if (paymentTime!=null && !paymentTime.equals("null")){
                // drop the last three characters of long timestamps before formatting
                if (paymentTime.length()>10){
                    paymentTime=paymentTime.substring(0,paymentTime.length()-3);
                }
                // For example, a 13-character value is cut to its first 10 characters before
                // formatTime, while a 10-character value passes unchanged.
                String time = CommonUtils.getInstance().formatTime(paymentTime);
                // When formatTime returns null, the view is cleared.
                holder.dingdanDaizhifuJiaoyiTime.setText(time!=null ? time : "");
            }else{
                holder.dingdanDaizhifuJiaoyiTime.setText("");
            }
            String orderNo = order.optString("orderNo");
            if (orderNo!=null && !orderNo.equals("null")){
                holder.dingdanDaizhifuJiaoyiCode.setText(orderNo);
            }
            String commodityAmount = order.optString("commodityAmount");
            if (!CommonUtils.isEmpty(commodityAmount)){
                // For example, "199" shows as "￥199". An empty amount writes nothing.
                holder.dingdanDaizhifuJiaoyiMoney.setText("￥"+commodityAmount);
            }
            String businessDiscountAmount = order.optString("businessDiscountAmount");//商户优惠
            String platformDiscountAmount = order.optString("platformDiscountAmount");//平台优惠

            // Both discounts are summed as doubles and always shown. For example, "5" and "2.5"
            // give "￥7.5", and two empty values give "￥0.0". A non-numeric value makes
            // Double.valueOf throw NumberFormatException.
            double a=0;
            if (!CommonUtils.isEmpty(businessDiscountAmount)){
                a= Double.valueOf(businessDiscountAmount);
            }
            double b=0;
            if (!CommonUtils.isEmpty(platformDiscountAmount)){
                b=Double.valueOf(platformDiscountAmount);
            }
            double c = a + b;
            holder.dingdanDaizhifuJiaoyiYouhui.setText("￥"+c);

            // The listener captures this row's order, so the confirm button later deletes by that
            // order's id even if the list has changed since.
            holder.dingdanDaizhifuPaikeCencel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除订单
                    View dialog_view = View.inflate(fragment.getActivity(), R.layout.dialog_baoming, null);
                    TextView dialog_baoming_title = (TextView) dialog_view.findViewById(R.id.dialog_baoming_title);
                    TextView dialog_baoming_content = (TextView) dialog_view.findViewById(R.id.dialog_baoming_content);
                    LinearLayout dialog_baoming_cencel = (LinearLayout) dialog_view.findViewById(R.id.dialog_baoming_cencel);
                    LinearLayout dialog_baoming_sure = (LinearLayout) dialog_view.findViewById(R.id.dialog_baoming_sure);
                    TextView dialog_baoming_cencel_text = (TextView) dialog_view.findViewById(R.id.dialog_baoming_cencel_text);
                    TextView dialog_baoming_sure_text = (TextView) dialog_view.findViewById(R.id.dialog_baoming_sure_text);

                    dialog_baoming_title.setText("确定要删除订单吗？");
                    dialog_baoming_content.setVisibility(View.GONE);
                    dialog_baoming_cencel_text.setText("取消");
                    dialog_baoming_sure_text.setText("确定");
                    dialog_baoming_cencel_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.dismissDialog();
                        }
                    });
                    // The dialog is dismissed before the request starts. An empty id closes the
                    // dialog without sending anything.
                    dialog_baoming_sure_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.dismissDialog();
                            String id = order.optString("id");
                            if (!CommonUtils.isEmpty(id)){
                                deleteOrder(id);
                            }

                        }
                    });
                    DialogUtils.showCenterFullWidthDialog(fragment.getActivity(),dialog_view);


                }
            });
        }

        // Opens JiGouInformetionActivity with businessId as the "id" extra. An empty businessId
        // makes the tap do nothing.
        holder.dingdanDaizhifuJigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到机构详情 id
                String businessId = order.optString("businessId");
                if (!CommonUtils.isEmpty(businessId)){
                    Intent intent=new Intent(fragment.getActivity(),JiGouInformetionActivity.class);
                    intent.putExtra("id",businessId);
                    fragment.startActivity(intent);
                }
            }
        });

        final String setMealId = order.optString("setMealId");
        // The tag is set on every bind, even when empty, so a reply to a request started for an
        // earlier row no longer matches and is discarded in loadCourseInfo.
        holder.dingdanDaizhifuKcInfor.setTag(setMealId);
        if (!CommonUtils.isEmpty(setMealId)){
            loadCourseInfo(holder,setMealId);
        }


        // holder is assigned in two branches and so is not effectively final. This final copy lets
        // the click listener use it.
        final ViewHolder viewHolder = holder;
        // Visibility and arrow icon are restored from the stored flag on each bind, so a recycled
        // view shows this row's state rather than the last row's.
        holder.dingdanDaizhifuKcInfor.setVisibility(checkedStates.get(position) ? View.VISIBLE : View.GONE);
        holder.dingdanDaizhifuKcOpen.setImageResource(checkedStates.get(position) ? R.mipmap.sanjiao_top_normal : R.mipmap.sanjiao_down_normal);
        holder.dingdanDaizhifuKc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag. remove followed by add at the same index replaces the value
                // without shifting the others, e.g. [false, true] at position 0 becomes [true,
                // true].
                if (!checkedStates.get(position)){
                    viewHolder.dingdanDaizhifuKcInfor.setVisibility(View.VISIBLE);
                    viewHolder.dingdanDaizhifuKcOpen.setImageResource(R.mipmap.sanjiao_top_normal);
                    checkedStates.remove(position);
                    checkedStates.add(position,true);
                }else{
                    viewHolder.dingdanDaizhifuKcInfor.setVisibility(View.GONE);
                    viewHolder.dingdanDaizhifuKcOpen.setImageResource(R.mipmap.sanjiao_down_normal);
                    checkedStates.remove(position);
                    checkedStates.add(position,false);
                }
                // This rebinds the visible rows through getView, which also starts fresh image and
                // course requests for them.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Sends a GET with isDelete=1 and the token header. cancelOrderUrl must end so that "id=" can
     * be appended directly. On code "200" it toasts, sets fragment.currentPage to 1, clears
     * fragment.orderList, redraws, and calls fragment.loadOrders. Any other code toasts the
     * reply's message.
     */
    private void deleteOrder(String id) {
        Log.e("dingdan","取消订单接口=="+ApiUrls.getInstance().cancelOrderUrl+"id="+id);
        String url=ApiUrls.getInstance().cancelOrderUrl+"id="+id+"&isDelete=1";
        OkHttpUtils
                .get()
                .addHeader("x-access-token", token)
                .url(url)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is only logged. No toast is shown and the list is left
                        // as it is.
                        Log.e("dingdan","删除订单失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("dingdan","删除订单成功="+response);
                        try {
                            JSONObject result = new JSONObject(response);
                            // getString throws JSONException when code or message is absent. That
                            // exception is caught and only printed, so the user sees no toast.
                            String code = result.getString("code");
                            if (!CommonUtils.isEmpty(code) && code.equals("200")){
                                CommonUtils.showToast(fragment.getActivity(),"删除成功");
                                fragment.currentPage=1;
                                fragment.orderList.clear();
                                notifyDataSetChanged();
                                fragment.loadOrders();
                            }else{
                                String message = result.getString("message");
                                CommonUtils.showToast(fragment.getActivity(),message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Fills the course panel of the given holder when the reply arrives, if the holder is still
     * bound to the same setMealId. Unlike deleteOrder, this
     * request sends no token header. It reads fields with optString, so missing fields are
     * skipped, and only unparseable JSON reaches the catch.
     */
    private void loadCourseInfo(final ViewHolder holder, final String setMealId) {

        // orderSetMealUrl must end so that "id=" can be appended directly.
        String url = ApiUrls.getInstance().orderSetMealUrl + "id=" + setMealId;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("baoming","获取套餐数据失败"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("baoming","获取套餐数据成功"+response);
                        // After recycling, the tag may hold a newer setMealId, and this reply is
                        // discarded before parsing. equals on a null tag returns false, so the
                        // reply is discarded then too.
                        if (!setMealId.equals(holder.dingdanDaizhifuKcInfor.getTag())){
                            return;
                        }
                        try {
                            JSONObject result = new JSONObject(response);
                            String code = result.optString("code");
                            // On any code other than "200", a missing message yields a toast with
                            // empty text.
                            if (!CommonUtils.isEmpty(code) && code.equals("200")){
                                JSONObject data = result.optJSONObject("data");
                                if (data!=null){

                                    // Each value is written only when non-empty, so a missing
                                    // field leaves the text the view already had.
                                    String classTime = data.optString("classTime");
                                    if (!CommonUtils.isEmpty(classTime)){
                                        holder.dingdanDaizhifuKcInforDate.setText("上课："+classTime);
                                    }

                                    String lessonTime = data.optString("lessonTime");
                                    if (!CommonUtils.isEmpty(lessonTime)){
                                        holder.dingdanDaizhifuKcInforTimelong.setText("时长："+lessonTime+"/节");

                                    }

                                    String teachingMethods = data.optString("teachingMethods");
                                    if (!CommonUtils.isEmpty(teachingMethods)){
                                        holder.dingdanDaizhifuKcInforType.setText("授课："+teachingMethods);
                                    }

                                    String lessonCount = data.optString("lessonCount");
                                    if (!CommonUtils.isEmpty(lessonCount)){
                                        holder.dingdanDaizhifuKcInforJie.setText("总课时："+lessonCount+"节");
                                    }

                                    String remark = data.optString("remark");
                                    if (!CommonUtils.isEmpty(remark)){
                                        holder.dingdanDaizhifuKcInforBeizhulist.setText(remark);
                                    }
                                }


                            }else{
                                String message = result.optString("message");
                                CommonUtils.showToast(fragment.getActivity(),message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * Volley decodes the image no larger than 300×200 in ARGB_8888. On error the ImageView is
     * cleared. A reply for a url the view no longer shows is dropped.
     */
    public void loadImage(final String url, final ImageView imageView) {
        // Each call replaces the tag, so a reply to an earlier call on the same view fails the url
        // check in both listeners. When getView skips this method for an empty url, the view keeps
        // its old tag and image.
        imageView.setTag(url);
        ImageRequest request = new ImageRequest(
                url,
                new com.android.volley.Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }, 300, 200, Bitmap.Config.ARGB_8888,
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageDrawable(null);
                        }
                    }
                });
        // Volley delivers both listeners on the main thread, where touching the ImageView is
        // allowed.
        volleyQueue.add(request);
    }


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
         * Called once per inflated row in getView. The holder then lives in that row's tag for
         * every later bind.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

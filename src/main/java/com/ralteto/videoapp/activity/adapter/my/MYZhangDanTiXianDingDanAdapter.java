/*
 * Lists orders for a withdrawal bill, one row per JSONObject in a list. getView reuses rows
 * through a ViewHolder stored in the view's tag, blanks the text fields, and then fills only those
 * fields whose source values are non-empty. It shows a selected or normal icon from the order's
 * state flag, a title built from the business and commodity names, the order number, the buyer,
 * the trade time, the discount and the amount.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 账单提现订单列表
 */
public class MYZhangDanTiXianDingDanAdapter extends BaseAdapter {

    Context context;
    /**
     * Kept by reference, so changes the caller makes to this list are what getCount and getView
     * read.
     */
    ArrayList<JSONObject> orders;

    public MYZhangDanTiXianDingDanAdapter(Context context, ArrayList<JSONObject> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_zhangdan_tixian_dingdan, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        JSONObject o = orders.get(i);
        if (o != null) {
            // A recycled row still shows the previous order's text, so all six fields are blanked
            // first. A value missing from this order then leaves its field empty.
            viewHolder.itemZhangdanTixianDingdanTitle.setText("");
            viewHolder.itemZhangdanTixianDingdanNumber.setText("");
            viewHolder.itemZhangdanTixianDingdanUser.setText("");
            viewHolder.itemZhangdanTixianDingdanTime.setText("");
            viewHolder.itemZhangdanTixianDingdanYouhuiMoney.setText("");
            viewHolder.itemZhangdanTixianDingdanMoney.setText("");

            // optBoolean gives false when "state" is missing, so such orders show the normal icon.
            boolean selected = o.optBoolean("state");

            if (selected) {
                viewHolder.itemZhangdanTixianDingdanSelete.setImageResource(R.mipmap.youhui_select);
            } else {
                viewHolder.itemZhangdanTixianDingdanSelete.setImageResource(R.mipmap.youhui_normal);
            }

            String businessName = o.optString("businessName");
            String commodityName = o.optString("commodityName");

            // The title is set only when both names are present, for example "A-B". A single
            // missing name leaves it blank.
            if (!CommonUtils.isEmpty(businessName) && !CommonUtils.isEmpty(commodityName)) {
                viewHolder.itemZhangdanTixianDingdanTitle.setText(businessName + "-" + commodityName);
            }

            String orderNo = o.optString("orderNo");
            if (!CommonUtils.isEmpty(orderNo)) {
                viewHolder.itemZhangdanTixianDingdanNumber.setText("订单编号：" + orderNo);
            }

            String userName = o.optString("paymentAccountName");

            if (!CommonUtils.isEmpty(userName)) {
                viewHolder.itemZhangdanTixianDingdanUser.setText("购买用户：" + userName);
            }

            String timeStr = o.optString("paymentTime");

            if (!CommonUtils.isEmpty(timeStr)) {
                // A time longer than 10 characters loses its last three characters before
                // formatting, so 13 characters become 10.
                if (timeStr.length() > 10) {
                    timeStr = timeStr.substring(0, timeStr.length() - 3);
                }

                String time = CommonUtils.getInstance().formatTimestamp(timeStr);
                if (!CommonUtils.isEmpty(time)) {
                    viewHolder.itemZhangdanTixianDingdanTime.setText("交易时间：" + time);
                }
            }

            // The platform discount takes priority. The business discount is shown only when the
            // platform value is empty.
            String money = o.optString("platformDiscountAmount");
            if (!CommonUtils.isEmpty(money)) {
                viewHolder.itemZhangdanTixianDingdanYouhuiMoney.setText(money);
            } else {
                String money2 = o.optString("businessDiscountAmount");
                if (!CommonUtils.isEmpty(money2)) {
                    viewHolder.itemZhangdanTixianDingdanYouhuiMoney.setText(money2);
                }
            }
            String moneyTotal = o.optString("commodityAmount");
            // The amount is shown with a "￥" prefix, so "12.50" displays as "￥12.50".
            if (!CommonUtils.isEmpty(moneyTotal)) {
                viewHolder.itemZhangdanTixianDingdanMoney.setText("￥" + moneyTotal);
            }

        }
        return view;
    }

    /**
     * Caches the ten views of one order row, although getView writes to only seven of them.
     */
    class ViewHolder {
        @BindView(R.id.item_zhangdan_tixian_dingdan_left)
        ImageView itemZhangdanTixianDingdanLeft;
        @BindView(R.id.item_zhangdan_tixian_dingdan_title)
        TextView itemZhangdanTixianDingdanTitle;
        @BindView(R.id.item_zhangdan_tixian_dingdan_selete)
        ImageView itemZhangdanTixianDingdanSelete;
        @BindView(R.id.item_zhangdan_tixian_dingdan_number)
        TextView itemZhangdanTixianDingdanNumber;
        @BindView(R.id.item_zhangdan_tixian_dingdan_user)
        TextView itemZhangdanTixianDingdanUser;
        @BindView(R.id.item_zhangdan_tixian_dingdan_time)
        TextView itemZhangdanTixianDingdanTime;
        @BindView(R.id.item_zhangdan_tixian_dingdan_money)
        TextView itemZhangdanTixianDingdanMoney;
        @BindView(R.id.item_zhangdan_tixian_dingdan_jie)
        TextView itemZhangdanTixianDingdanJie;
        @BindView(R.id.item_zhangdan_tixian_dingdan_youhui_money)
        TextView itemZhangdanTixianDingdanYouhuiMoney;
        @BindView(R.id.item_zhangdan_tixian_dingdan_youhui)
        LinearLayout itemZhangdanTixianDingdanYouhui;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Adapter that always shows exactly one row, built from item_my_coupon_share, with no data items
 * behind it. Its only behaviour is the "share now" button, which builds a web-link share with a
 * title, description and app-logo thumbnail. That button opens the Umeng share panel for five
 * platforms, with results reported through ShareListener.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.my.coupon.MyCouponShareActivity;
import com.ralteto.videoapp.tools.ShareListener;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MyCouponShareAdapter extends BaseAdapter {
    /**
     * The activity serves as the inflate context, as the share host and as the callback context.
     */
    MyCouponShareActivity activity;

    public MyCouponShareAdapter(MyCouponShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is fixed at one, so the row appears even when no coupon data exists.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // No item backs the row, so callers get null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // The inflated row is tagged with its holder so a recycled view skips the view
            // lookups.
            convertView=View.inflate(activity, R.layout.item_my_coupon_share,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.myCouponShareNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same fixed link, title and description are shared every time; the row's
                // coupon fields play no part.
                UMWeb web = new UMWeb("https://www.baidu.com");
                web.setTitle("示例应用");
                web.setDescription("示例应用百度连接测试");
                web.setThumb(new UMImage(activity, R.mipmap.logo));

                // The panel lists five targets, and ShareListener receives the success, error and
                // cancel results.
                new ShareAction(activity).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new ShareListener(activity)).open();
            }
        });
        return convertView;
    }
    /**
     * A non-static inner class, so each holder keeps a reference to the adapter.
     */
    class ViewHolder {
        @BindView(R.id.my_coupon_share_title)
        TextView myCouponShareTitle;
        @BindView(R.id.my_coupon_share_date)
        TextView myCouponShareDate;
        @BindView(R.id.my_coupon_share_money)
        TextView myCouponShareMoney;
        @BindView(R.id.my_coupon_share_manch_friend)
        RTextView myCouponShareManchFriend;
        @BindView(R.id.my_coupon_share_now)
        RTextView myCouponShareNow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

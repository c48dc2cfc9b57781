/*
 * Connects BaoMingBuySuccessActivity to its layout for ButterKnife. The constructor looks up each
 * view by id and stores it in the activity's field. For the four clickable views it also installs
 * a DebouncingOnClickListener that calls onViewClicked with the tapped view. It keeps its own
 * references to those four views so unbind can remove their listeners, then unbind clears every
 * field and calls the base unbind. A second unbind throws IllegalStateException, because target is
 * cleared on the first call.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class BaoMingBuySuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already cleared.
     */
    private BaoMingBuySuccessActivity target;
    /**
     * These four hold the clickable views so unbind can detach their listeners after the
     * activity's own fields have been nulled.
     */
    private View lookOrderView;
    private View finishView;
    private View couponTimeView;
    private View shareView;
    /**
     * Uses the window's decor view as the search root, so every bound id must be somewhere in the
     * activity's view tree.
     */
    @UiThread
    public BaoMingBuySuccessActivity_ViewBinding(BaoMingBuySuccessActivity baoMingBuySuccessActivity) {
        this(baoMingBuySuccessActivity, baoMingBuySuccessActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        BaoMingBuySuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so a repeated unbind hits the exception above.
            this.target = null;
            target.baomingBuySuccessMoney = null;
            target.bbaomingBuySuccessYouhui = null;
            target.baomingBuyLookDingdan = null;
            target.baomingBuyOver = null;
            target.baomingBuySuccessDuihuanTime = null;
            target.baomingBuySuccessLookYouhuijuan = null;
            target.baomingBuySuccessShare = null;
            target.baomingBuySuccessGetjuan = null;
            target.baomingBuyLookScroll = null;
            // Removing the listeners stops the views holding listener objects that refer back to
            // the activity through target.
            this.lookOrderView.setOnClickListener(null);
            this.lookOrderView = null;
            this.finishView.setOnClickListener(null);
            this.finishView = null;
            this.couponTimeView.setOnClickListener(null);
            this.couponTimeView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            // Base unbind runs last, after this class has cleared its own fields.
            super.unbind();
        }
    }

    @UiThread
    public BaoMingBuySuccessActivity_ViewBinding(final BaoMingBuySuccessActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.baomingBuySuccessMoney = Utils.findRequiredViewAsType(source, R.id.baoming_buy_success_money, "field 'baomingBuySuccessMoney'", TextView.class);
        target.bbaomingBuySuccessYouhui = Utils.findRequiredViewAsType(source, R.id.bbaoming_buy_success_youhui, "field 'bbaomingBuySuccessYouhui'", TextView.class);
        // The view is looked up once as a plain View; castView then checks its type for the field,
        // while the same object gets the listener.
        View view = Utils.findRequiredView(source, R.id.baoming_buy_look_dingdan, "field 'baomingBuyLookDingdan' and method 'onViewClicked'");
        target.baomingBuyLookDingdan = Utils.castView(view, R.id.baoming_buy_look_dingdan, "field 'baomingBuyLookDingdan'", TextView.class);
        this.lookOrderView = view;
        // Debouncing drops taps that follow in quick succession, so a fast double tap does not
        // open two order screens.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }

        });
        view = Utils.findRequiredView(source, R.id.baoming_buy_over, "field 'baomingBuyOver' and method 'onViewClicked'");
        target.baomingBuyOver = Utils.castView(view, R.id.baoming_buy_over, "field 'baomingBuyOver'", RTextView.class);
        this.finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }

        });
        view = Utils.findRequiredView(source, R.id.baoming_buy_success_duihuan_time, "field 'baomingBuySuccessDuihuanTime' and method 'onViewClicked'");
        target.baomingBuySuccessDuihuanTime = Utils.castView(view, R.id.baoming_buy_success_duihuan_time, "field 'baomingBuySuccessDuihuanTime'", TextView.class);
        this.couponTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }

        });
        // Bound without a click listener, so taps on it are not routed to onViewClicked.
        target.baomingBuySuccessLookYouhuijuan = Utils.findRequiredViewAsType(source, R.id.baoming_buy_success_look_youhuijuan, "field 'baomingBuySuccessLookYouhuijuan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.baoming_buy_success_share, "field 'baomingBuySuccessShare' and method 'onViewClicked'");
        target.baomingBuySuccessShare = Utils.castView(view, R.id.baoming_buy_success_share, "field 'baomingBuySuccessShare'", RRelativeLayout.class);
        this.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }

        });
        // These two are bound only as fields; the gift-coupon reply toggles the first, and the
        // share screenshot captures the second.
        target.baomingBuySuccessGetjuan = Utils.findRequiredViewAsType(source, R.id.baoming_buy_success_getjuan, "field 'baomingBuySuccessGetjuan'", RRelativeLayout.class);
        target.baomingBuyLookScroll = Utils.findRequiredViewAsType(source, R.id.baoming_buy_look_scroll, "field 'baomingBuyLookScroll'", ScrollView.class);
    }
}

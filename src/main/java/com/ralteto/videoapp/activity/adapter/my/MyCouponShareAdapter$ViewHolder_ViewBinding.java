/*
 * ButterKnife view binding for the single share row: the constructor looks up five required child
 * views and stores them in the ViewHolder, and unbind() nulls the same fields. unbind() must run
 * only once per binding.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;

/**
 * ButterKnife.bind creates this class from the ViewHolder constructor.
 */
public class MyCouponShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponShareAdapter.ViewHolder target;

  @UiThread
  public MyCouponShareAdapter$ViewHolder_ViewBinding(MyCouponShareAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this lookup throw at bind time.
    target.myCouponShareTitle = Utils.findRequiredViewAsType(source, R.id.my_coupon_share_title, "field 'myCouponShareTitle'", TextView.class);
    target.myCouponShareDate = Utils.findRequiredViewAsType(source, R.id.my_coupon_share_date, "field 'myCouponShareDate'", TextView.class);
    target.myCouponShareMoney = Utils.findRequiredViewAsType(source, R.id.my_coupon_share_money, "field 'myCouponShareMoney'", TextView.class);
    target.myCouponShareManchFriend = Utils.findRequiredViewAsType(source, R.id.my_coupon_share_manch_friend, "field 'myCouponShareManchFriend'", RTextView.class);
    target.myCouponShareNow = Utils.findRequiredViewAsType(source, R.id.my_coupon_share_now, "field 'myCouponShareNow'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponShareAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponShareTitle = null;
    target.myCouponShareDate = null;
    target.myCouponShareMoney = null;
    target.myCouponShareManchFriend = null;
    target.myCouponShareNow = null;
  }
}

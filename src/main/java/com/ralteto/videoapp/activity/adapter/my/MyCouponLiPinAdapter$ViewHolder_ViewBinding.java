/*
 * Wires the views of a gift row into a MyCouponLiPinAdapter.ViewHolder and later releases them.
 * ButterKnife.bind in the holder's constructor creates this binding from the holder and the
 * inflated row. The constructor assigns thirteen fields by id: the same twelve as the other coupon
 * holder plus a logo image. unbind nulls all thirteen and can succeed only once.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

public class MyCouponLiPinAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value after unbind marks the binding as already cleared.
   */
  private MyCouponLiPinAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class. The
   * message names the quoted field, so a layout change shows up on the first bind.
   */
  @UiThread
  public MyCouponLiPinAdapter$ViewHolder_ViewBinding(MyCouponLiPinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemCouponJuanTitle = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_title, "field 'itemCouponJuanTitle'", TextView.class);
    target.itemCouponJuanDate = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_date, "field 'itemCouponJuanDate'", TextView.class);
    target.itemCouponJuanContent = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_content, "field 'itemCouponJuanContent'", TextView.class);
    target.itemCouponJuanShiyongKecheng = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_shiyong_kecheng, "field 'itemCouponJuanShiyongKecheng'", LinearLayout.class);
    target.itemCouponJuanRightDaole = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_daole, "field 'itemCouponJuanRightDaole'", TextView.class);
    target.itemCouponJuanRightMoney = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_money, "field 'itemCouponJuanRightMoney'", TextView.class);
    target.itemCouponJuanRightManjian = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_manjian, "field 'itemCouponJuanRightManjian'", TextView.class);
    target.itemCouponJuanRight = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right, "field 'itemCouponJuanRight'", LinearLayout.class);
    target.itemCouponJuanJigouname = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_jigouname, "field 'itemCouponJuanJigouname'", TextView.class);
    target.itemCouponJuanHowlong = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_howlong, "field 'itemCouponJuanHowlong'", TextView.class);
    target.itemCouponJuanUses = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_uses, "field 'itemCouponJuanUses'", RTextView.class);
    target.itemCouponJuanAdd = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_add, "field 'itemCouponJuanAdd'", RTextView.class);
    // Both adapters inflate the same layout. This extra lookup requires that layout to hold a
    // ShapeImageView under item_coupon_juan_logo.
    target.itemCouponJuanLogo = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_logo, "field 'itemCouponJuanLogo'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the target is cleared, so its fields can be nulled
    // after the guard has recorded the unbind.
    MyCouponLiPinAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a repeated unbind throw above instead of running twice.
    this.target = null;

    // Dropping all thirteen view references lets the row's views be released while the holder
    // object lives on.
    target.itemCouponJuanTitle = null;
    target.itemCouponJuanDate = null;
    target.itemCouponJuanContent = null;
    target.itemCouponJuanShiyongKecheng = null;
    target.itemCouponJuanRightDaole = null;
    target.itemCouponJuanRightMoney = null;
    target.itemCouponJuanRightManjian = null;
    target.itemCouponJuanRight = null;
    target.itemCouponJuanJigouname = null;
    target.itemCouponJuanHowlong = null;
    target.itemCouponJuanUses = null;
    target.itemCouponJuanAdd = null;
    target.itemCouponJuanLogo = null;
  }
}

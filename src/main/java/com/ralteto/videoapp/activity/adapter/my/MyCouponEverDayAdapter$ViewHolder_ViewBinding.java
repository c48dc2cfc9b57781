/*
 * Looks up the fifteen views of one coupon list row by resource ID and stores each in the matching
 * field of the adapter's ViewHolder. unbind later sets those fields back to null. The constructor
 * does all the binding, so it must run before the holder's fields are used. unbind works once and
 * throws if called again.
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

public class MyCouponEverDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared. It is set to null by unbind, and that null
   * is how a second unbind call is detected.
   */
  private MyCouponEverDayAdapter.ViewHolder target;

  @UiThread
  public MyCouponEverDayAdapter$ViewHolder_ViewBinding(MyCouponEverDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class. The quoted field description is used only in that error message.
    target.itemCouponJuanTitle = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_title, "field 'itemCouponJuanTitle'", TextView.class);
    target.itemCouponJuanDate = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_date, "field 'itemCouponJuanDate'", TextView.class);
    target.itemCouponJuanContent = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_content, "field 'itemCouponJuanContent'", TextView.class);
    target.itemCouponJuanAdd = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_add, "field 'itemCouponJuanAdd'", RTextView.class);
    target.itemCouponJuanShiyongKecheng = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_shiyong_kecheng, "field 'itemCouponJuanShiyongKecheng'", LinearLayout.class);
    target.itemCouponJuanLogo = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_logo, "field 'itemCouponJuanLogo'", ShapeImageView.class);
    target.itemCouponJuanRightDaole = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_daole, "field 'itemCouponJuanRightDaole'", TextView.class);
    target.itemCouponJuanRightMoney = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_money, "field 'itemCouponJuanRightMoney'", TextView.class);
    target.itemCouponJuanRightManjian = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right_manjian, "field 'itemCouponJuanRightManjian'", TextView.class);
    target.itemCouponJuanRight = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_right, "field 'itemCouponJuanRight'", LinearLayout.class);
    target.itemCouponJuanJigouname = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_jigouname, "field 'itemCouponJuanJigouname'", TextView.class);
    target.itemCouponJuanHowlong = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_howlong, "field 'itemCouponJuanHowlong'", TextView.class);
    target.itemCouponJuanUses = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_uses, "field 'itemCouponJuanUses'", RTextView.class);
    target.itemCouponJuanLingqu = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_lingqu, "field 'itemCouponJuanLingqu'", TextView.class);
    target.itemCouponJuanHowlongKm = Utils.findRequiredViewAsType(source, R.id.item_coupon_juan_howlong_km, "field 'itemCouponJuanHowlongKm'", TextView.class);
  }

  /**
   * Undoes the constructor's bindings so the holder stops referencing the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the fields can still be cleared after this.target is nulled.
    MyCouponEverDayAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared, in the same order it was bound.
    target.itemCouponJuanTitle = null;
    target.itemCouponJuanDate = null;
    target.itemCouponJuanContent = null;
    target.itemCouponJuanAdd = null;
    target.itemCouponJuanShiyongKecheng = null;
    target.itemCouponJuanLogo = null;
    target.itemCouponJuanRightDaole = null;
    target.itemCouponJuanRightMoney = null;
    target.itemCouponJuanRightManjian = null;
    target.itemCouponJuanRight = null;
    target.itemCouponJuanJigouname = null;
    target.itemCouponJuanHowlong = null;
    target.itemCouponJuanUses = null;
    target.itemCouponJuanLingqu = null;
    target.itemCouponJuanHowlongKm = null;
  }
}

/*
 * ButterKnife view binding for one coupon list row: the constructor looks up each required child
 * view of the inflated row and stores it in the matching ViewHolder field, and unbind() later
 * nulls those same fields. The two calls are meant to run as a pair, and unbind() may run only
 * once per binding.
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
import com.ruffian.library.widget.RTextView;

/**
 * ButterKnife.bind(holder, view) in the adapter's ViewHolder finds this class by the
 * "_ViewBinding" name suffix and creates it.
 */
public class MyCouponManJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null in unbind() so that a second unbind
   * call can be detected.
   */
  private MyCouponManJianAdapter.ViewHolder target;

  @UiThread
  public MyCouponManJianAdapter$ViewHolder_ViewBinding(MyCouponManJianAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not
    // the given type, so a layout change that drops or retypes a view fails here at bind time
    // rather than later in getView.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponManJianAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field removes the holder's references to the row's views, and the fields
    // cleared here match the fields set in the constructor.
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
  }
}

/*
 * Connects a MyCouponWuXiaoAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up fourteen ids in the row and stores each view in the matching holder field, and unbind
 * later clears them all. ButterKnife.bind(this, view) in the holder's constructor is what reaches
 * this constructor, so every id used here must exist in R.layout.item_coupon_juan_wuxiao. The
 * target field is the only shared state: it is set on construction and nulled by unbind, which
 * makes a second unbind fail.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

public class MyCouponWuXiaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it stays non-null until unbind, and null is the
   * only marker that the bindings were cleared.
   */
  private MyCouponWuXiaoAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call searches source for the id and
   * casts the view to the given class. If an id is absent or the view has another type,
   * ButterKnife throws with the quoted field name in the message, so a layout change that drops or
   * retypes one of these views surfaces at bind time rather than as a later null.
   */
  @UiThread
  public MyCouponWuXiaoAdapter$ViewHolder_ViewBinding(MyCouponWuXiaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemCouponWuxiaoTitle = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_title, "field 'itemCouponWuxiaoTitle'", TextView.class);
    target.itemCouponWuxiaoDate = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_date, "field 'itemCouponWuxiaoDate'", TextView.class);
    target.itemCouponWuxiaoContent = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_content, "field 'itemCouponWuxiaoContent'", TextView.class);
    target.itemCouponWuxiaoWuxiaoAdd = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_wuxiao_add, "field 'itemCouponWuxiaoWuxiaoAdd'", RTextView.class);
    target.itemCouponWuxiaoShiyongKecheng = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_shiyong_kecheng, "field 'itemCouponWuxiaoShiyongKecheng'", LinearLayout.class);
    target.itemCouponWuxiaoLogo = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_logo, "field 'itemCouponWuxiaoLogo'", ShapeImageView.class);
    target.itemCouponWuxiaoRightDaole = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_right_daole, "field 'itemCouponWuxiaoRightDaole'", TextView.class);
    target.itemCouponWuxiaoRightMoney = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_right_money, "field 'itemCouponWuxiaoRightMoney'", TextView.class);
    target.itemCouponWuxiaoRightManjian = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_right_manjian, "field 'itemCouponWuxiaoRightManjian'", TextView.class);
    target.itemCouponWuxiaoRight = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_right, "field 'itemCouponWuxiaoRight'", LinearLayout.class);
    target.itemCouponWuxiaoJigouname = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_jigouname, "field 'itemCouponWuxiaoJigouname'", TextView.class);
    target.itemCouponWuxiaoHowlong = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_howlong, "field 'itemCouponWuxiaoHowlong'", TextView.class);
    target.itemCouponWuxiaoLingqu = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_lingqu, "field 'itemCouponWuxiaoLingqu'", RTextView.class);
    target.itemCouponWuxiaoGuoqi = Utils.findRequiredViewAsType(source, R.id.item_coupon_wuxiao_guoqi, "field 'itemCouponWuxiaoGuoqi'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it. The target is copied to a local and the field is
   * nulled before the holder's fields are cleared, so a second call finds null and throws
   * IllegalStateException instead of touching the holder again. After this, any use of the
   * holder's views throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCouponWuXiaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCouponWuxiaoTitle = null;
    target.itemCouponWuxiaoDate = null;
    target.itemCouponWuxiaoContent = null;
    target.itemCouponWuxiaoWuxiaoAdd = null;
    target.itemCouponWuxiaoShiyongKecheng = null;
    target.itemCouponWuxiaoLogo = null;
    target.itemCouponWuxiaoRightDaole = null;
    target.itemCouponWuxiaoRightMoney = null;
    target.itemCouponWuxiaoRightManjian = null;
    target.itemCouponWuxiaoRight = null;
    target.itemCouponWuxiaoJigouname = null;
    target.itemCouponWuxiaoHowlong = null;
    target.itemCouponWuxiaoLingqu = null;
    target.itemCouponWuxiaoGuoqi = null;
  }
}

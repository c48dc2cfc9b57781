/*
 * Wires MyCouponShareActivity's list field to its layout view and clears it again on unbind, on
 * top of the base activity binding.
 */
package com.ralteto.videoapp.activity.my.coupon;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyCouponShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCouponShareActivity target;

  @UiThread
  public MyCouponShareActivity_ViewBinding(MyCouponShareActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponShareActivity_ViewBinding(MyCouponShareActivity target, View source) {
    super(target, source);

    this.target = target;

    target.myCouponShareMylist = Utils.findRequiredViewAsType(source, R.id.my_coupon_share_mylist, "field 'myCouponShareMylist'", ListView.class);
  }

  @Override
  public void unbind() {
    MyCouponShareActivity target = this.target;
    // A second unbind call fails fast here instead of nulling an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponShareMylist = null;

    super.unbind();
  }
}

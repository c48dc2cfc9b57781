/*
 * Binds MyCouponActivity's tab layout and view pager to the views with matching ids under the
 * given root. Construction fails if either view is missing or has the wrong type. unbind clears
 * both fields and then the base class bindings, and throws if it is called a second time.
 */
package com.ralteto.videoapp.activity.my.coupon;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity activity) {
    // The decor view is the root that is searched, so setContentView must already have run.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.myCouponXtab = null;
    target.myCouponViewpager = null;
    
    super.unbind();
  }

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    super(target, source);

    // Kept so that unbind can reach the activity; unbind sets it to null to mark the bindings as
    // released.
    this.target = target;

    target.myCouponXtab = Utils.findRequiredViewAsType(source, R.id.my_coupon_xtab, "field 'myCouponXtab'", XTabLayout.class);
    target.myCouponViewpager = Utils.findRequiredViewAsType(source, R.id.my_coupon_viewpager, "field 'myCouponViewpager'", ViewPager.class);
  }
}

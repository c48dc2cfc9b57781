/*
 * Connects MyCouponGetJuanActivity to its layout. Ten fields are looked up under the given root,
 * and the three RelativeLayout tab containers also get click listeners that forward to the
 * activity's onViewClicked. Those three views are held in private fields because unbind needs them
 * to remove the listeners after it has nulled the activity's fields. unbind can run only once; a
 * second call throws because target is already null.
 */
package com.ralteto.videoapp.activity.my.coupon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyCouponGetJuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCouponGetJuanActivity target;

  /**
   * Each of these three fields holds one clickable tab container from construction until unbind
   * detaches its listener.
   */
  private View fujinClickView;

  private View fudaoClickView;

  private View jiaoyuClickView;

  @UiThread
  public MyCouponGetJuanActivity_ViewBinding(MyCouponGetJuanActivity activity) {
    // Searches from the window's decor view, so the activity's layout has to be set before this
    // runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyCouponGetJuanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    // Every bound field on the activity is nulled so that the released views are no longer
    // reachable through it.
    target.myCouponEverdayFujinTitle = null;
    target.myCouponEverdayFujinView = null;
    target.myCouponEverdayFujin = null;
    target.myCouponEverdayFudaoTitle = null;
    target.myCouponEverdayFudaoView = null;
    target.myCouponEverdayFudao = null;
    target.myCouponEverdayJiaoyuTitle = null;
    target.myCouponEverdayJiaoyuView = null;
    target.myCouponEverdayJiaoyu = null;
    target.myCouponEverdayFrame = null;
    
    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    fujinClickView.setOnClickListener(null);
    fujinClickView = null;
    fudaoClickView.setOnClickListener(null);
    fudaoClickView = null;
    jiaoyuClickView.setOnClickListener(null);
    jiaoyuClickView = null;
    
    super.unbind();
  }

  @UiThread
  public MyCouponGetJuanActivity_ViewBinding(final MyCouponGetJuanActivity activity, View source) {
    super(activity, source);

    this.target = activity;

    View view;
    activity.myCouponEverdayFujinTitle = Utils.findRequiredViewAsType(source, R.id.my_coupon_everday_fujin_title, "field 'myCouponEverdayFujinTitle'", TextView.class);
    // The indicator views are bound as plain View because the activity only changes their
    // visibility.
    activity.myCouponEverdayFujinView = Utils.findRequiredView(source, R.id.my_coupon_everday_fujin_view, "field 'myCouponEverdayFujinView'");
    // The same view is both the field and the click source, so it is found once and then cast; a
    // missing id or a view that is not a RelativeLayout throws here.
    view = Utils.findRequiredView(source, R.id.my_coupon_everday_fujin, "field 'myCouponEverdayFujin' and method 'onViewClicked'");
    activity.myCouponEverdayFujin = Utils.castView(view, R.id.my_coupon_everday_fujin, "field 'myCouponEverdayFujin'", RelativeLayout.class);
    fujinClickView = view;
    // All three listeners call the same onViewClicked, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.myCouponEverdayFudaoTitle = Utils.findRequiredViewAsType(source, R.id.my_coupon_everday_fudao_title, "field 'myCouponEverdayFudaoTitle'", TextView.class);
    activity.myCouponEverdayFudaoView = Utils.findRequiredView(source, R.id.my_coupon_everday_fudao_view, "field 'myCouponEverdayFudaoView'");
    view = Utils.findRequiredView(source, R.id.my_coupon_everday_fudao, "field 'myCouponEverdayFudao' and method 'onViewClicked'");
    activity.myCouponEverdayFudao = Utils.castView(view, R.id.my_coupon_everday_fudao, "field 'myCouponEverdayFudao'", RelativeLayout.class);
    fudaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.myCouponEverdayJiaoyuTitle = Utils.findRequiredViewAsType(source, R.id.my_coupon_everday_jiaoyu_title, "field 'myCouponEverdayJiaoyuTitle'", TextView.class);
    activity.myCouponEverdayJiaoyuView = Utils.findRequiredView(source, R.id.my_coupon_everday_jiaoyu_view, "field 'myCouponEverdayJiaoyuView'");
    view = Utils.findRequiredView(source, R.id.my_coupon_everday_jiaoyu, "field 'myCouponEverdayJiaoyu' and method 'onViewClicked'");
    activity.myCouponEverdayJiaoyu = Utils.castView(view, R.id.my_coupon_everday_jiaoyu, "field 'myCouponEverdayJiaoyu'", RelativeLayout.class);
    jiaoyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The frame is the container to which the activity adds its three fragments.
    activity.myCouponEverdayFrame = Utils.findRequiredViewAsType(source, R.id.my_coupon_everday_frame, "field 'myCouponEverdayFrame'", FrameLayout.class);
  }
}

/*
 * Fills the five view fields of Fragment_Coupon_EverDay from an inflated root view and clears them
 * again in unbind. It attaches no listeners.
 */
package com.ralteto.videoapp.activity.fragment.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;

public class Fragment_Coupon_EverDay_ViewBinding implements Unbinder {
  private Fragment_Coupon_EverDay target;

  @UiThread
  public Fragment_Coupon_EverDay_ViewBinding(Fragment_Coupon_EverDay target, View source) {
    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails at bind time.
    this.target = target;

    target.couponEverdayList = Utils.findRequiredViewAsType(source, R.id.coupon_everday_list, "field 'couponEverdayList'", ListView.class);
    target.kongEveydayImage = Utils.findRequiredViewAsType(source, R.id.kong_eveyday_image, "field 'kongEveydayImage'", ImageView.class);
    target.kongEveydayText = Utils.findRequiredViewAsType(source, R.id.kong_eveyday_text, "field 'kongEveydayText'", TextView.class);
    target.couponEverdayFujinScroll = Utils.findRequiredViewAsType(source, R.id.coupon_everday_fujin_scroll, "field 'couponEverdayFujinScroll'", PullToRefreshScrollView.class);
    target.couponEverdayFujinKong = Utils.findRequiredViewAsType(source, R.id.coupon_everday_fujin_kong, "field 'couponEverdayFujinKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    Fragment_Coupon_EverDay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every listed field is null, so nothing that reads these fields may run until the
    // fragment binds again.
    target.couponEverdayList = null;
    target.kongEveydayImage = null;
    target.kongEveydayText = null;
    target.couponEverdayFujinScroll = null;
    target.couponEverdayFujinKong = null;
  }
}

/*
 * Binds the unpaid-orders fragment's list, empty-state layout and home button to its fields, and
 * routes a click on the button to its onViewClicked through a debouncing listener. unbind clears
 * those fields and detaches the listener, and a second call throws.
 */
package com.ralteto.videoapp.activity.fragment.dingdan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

public class Fragment_DingDan_DaiFuKuan_ViewBinding implements Unbinder {
  private Fragment_DingDan_DaiFuKuan target;

  /**
   * Kept only so that unbind can remove the listener from the home button.
   */
  private View gotoHomeView;

  @UiThread
  public Fragment_DingDan_DaiFuKuan_ViewBinding(final Fragment_DingDan_DaiFuKuan target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from source or the view found there is not
    // a PullToRefreshListView.
    target.dingdanDaifukuanListview = Utils.findRequiredViewAsType(source, R.id.dingdan_daifukuan_listview, "field 'dingdanDaifukuanListview'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome' and method 'onViewClicked'");
    target.kongDingdanGotohome = Utils.castView(view, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
    gotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dingdanDaizhifuKong = Utils.findRequiredViewAsType(source, R.id.dingdan_daizhifu_kong, "field 'dingdanDaizhifuKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_DingDan_DaiFuKuan target = this.target;
    // The target is nulled first, so a repeated unbind throws here instead of touching the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanDaifukuanListview = null;
    target.kongDingdanGotohome = null;
    target.dingdanDaizhifuKong = null;

    gotoHomeView.setOnClickListener(null);
    gotoHomeView = null;
  }
}

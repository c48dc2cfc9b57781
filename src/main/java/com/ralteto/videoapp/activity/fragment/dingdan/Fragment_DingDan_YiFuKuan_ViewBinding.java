/*
 * Binds the views of Fragment_DingDan_YiFuKuan from its layout root and routes clicks on the
 * go-home text to the fragment's onViewClicked. The constructor must run before the fragment
 * touches its list or empty view. unbind clears the fields and listener, and throws if it is
 * called again.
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

public class Fragment_DingDan_YiFuKuan_ViewBinding implements Unbinder {
  private Fragment_DingDan_YiFuKuan target;

  /**
   * Held only so unbind can remove the click listener it received.
   */
  private View view;

  @UiThread
  public Fragment_DingDan_YiFuKuan_ViewBinding(final Fragment_DingDan_YiFuKuan
                                                   fragment, View source) {
    target = fragment;

    fragment.dingdanYizhifuListview = Utils.findRequiredViewAsType(source, R.id.dingdan_yizhifu_listview,
        "field 'dingdanYizhifuListview'", PullToRefreshListView.class);
    // The same view backs both the field and the click handler, so it is looked up once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome' and method 'onViewClicked'");
    fragment.kongDingdanGotohome = Utils.castView(view, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
    // The debouncing listener forwards each accepted tap to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.dingdanYizhifuKong = Utils.findRequiredViewAsType(source, R.id.dingdan_yizhifu_kong,
        "field 'dingdanYizhifuKong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_DingDan_YiFuKuan target = this.target;
    // A binding can be cleared once; target is nulled first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingdanYizhifuListview = null;
    target.kongDingdanGotohome = null;
    target.dingdanYizhifuKong = null;

    // Detaching the listener releases the anonymous listener's link to the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}

/*
 * Connects the coupon fragment's layout to its fields and its click handler, and later takes that
 * connection apart. The constructor looks up each view by id inside source and stores it in the
 * target's field. For three clickable views it also keeps a private reference and installs a
 * listener that forwards to target.onViewClicked. unbind reverses all of this: it nulls the
 * target's fields and removes the three listeners, and it can run only once per binding.
 */
package com.ralteto.videoapp.activity.fragment.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class Fragment_WuXiao_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private Fragment_WuXiao target;

  /**
   * This field and the next two are kept only so that unbind can remove the click listener from
   * each view.
   */
  private View everdayLookView;

  private View everdayImageView;

  private View lookEveydayView;

  @UiThread
  public Fragment_WuXiao_ViewBinding(final Fragment_WuXiao target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description text, if the id is
    // absent from source, so every id used here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook' and method 'onViewClicked'");
    target.publicJuanEverdayLook = Utils.castView(view, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook'", RLinearLayout.class);
    everdayLookView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_juan_everday_image, "field 'publicJuanEverdayImage' and method 'onViewClicked'");
    target.publicJuanEverdayImage = Utils.castView(view, R.id.public_juan_everday_image, "field 'publicJuanEverdayImage'", ShapeImageView.class);
    everdayImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.juanWuxiaoMylistview = Utils.findRequiredViewAsType(source, R.id.juan_wuxiao_mylistview, "field 'juanWuxiaoMylistview'", MyListView.class);
    target.juanWuxiaoNomore = Utils.findRequiredViewAsType(source, R.id.juan_wuxiao_nomore, "field 'juanWuxiaoNomore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kong_look_eveyday, "field 'kongLookEveyday' and method 'onViewClicked'");
    target.kongLookEveyday = Utils.castView(view, R.id.kong_look_eveyday, "field 'kongLookEveyday'", TextView.class);
    lookEveydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the two listeners above, this one calls the no-argument onViewClicked overload,
        // so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.juanWuxiaoKong = Utils.findRequiredViewAsType(source, R.id.juan_wuxiao_kong, "field 'juanWuxiaoKong'", LinearLayout.class);
    target.juanWuxiaoScroll = Utils.findRequiredViewAsType(source, R.id.juan_wuxiao_scroll, "field 'juanWuxiaoScroll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_WuXiao target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicJuanEverdayLook = null;
    target.publicJuanEverdayImage = null;
    target.juanWuxiaoMylistview = null;
    target.juanWuxiaoNomore = null;
    target.kongLookEveyday = null;
    target.juanWuxiaoKong = null;
    target.juanWuxiaoScroll = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // captures the fragment.
    everdayLookView.setOnClickListener(null);
    everdayLookView = null;
    everdayImageView.setOnClickListener(null);
    everdayImageView = null;
    lookEveydayView.setOnClickListener(null);
    lookEveydayView = null;
  }
}

/*
 * ButterKnife binding for Fragment_DaiJin: the constructor finds each view by id in the inflated
 * layout, casts it into the fragment's fields and hooks click listeners that forward to its
 * onViewClicked overloads, and unbind undoes both.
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

public class Fragment_DaiJin_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
   */
  private Fragment_DaiJin target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View everdayLookView;

  private View everdayImageView;

  private View kongLookView;

  @UiThread
  public Fragment_DaiJin_ViewBinding(final Fragment_DaiJin target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text in its message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook' and method 'onViewClicked'");
    target.publicJuanEverdayLook = Utils.castView(view, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook'", RLinearLayout.class);
    everdayLookView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the view, whose
    // id onViewClicked switches on.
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
    // Views without click handlers are found and type-checked in one call.
    target.juanDaijinMylistview = Utils.findRequiredViewAsType(source, R.id.juan_daijin_mylistview, "field 'juanDaijinMylistview'", MyListView.class);
    target.juanDaijinNomore = Utils.findRequiredViewAsType(source, R.id.juan_daijin_nomore, "field 'juanDaijinNomore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kong_look_eveyday, "field 'kongLookEveyday' and method 'onViewClicked'");
    target.kongLookEveyday = Utils.castView(view, R.id.kong_look_eveyday, "field 'kongLookEveyday'", TextView.class);
    kongLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener calls the no-argument overload, so the view is not passed on.
        target.onViewClicked();
      }
    });
    target.juanDaijinKong = Utils.findRequiredViewAsType(source, R.id.juan_daijin_kong, "field 'juanDaijinKong'", LinearLayout.class);
    target.juanDaijinScroll = Utils.findRequiredViewAsType(source, R.id.juan_daijin_scroll, "field 'juanDaijinScroll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_DaiJin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are detached; after this the fragment's view fields
    // must not be used.
    target.publicJuanEverdayLook = null;
    target.publicJuanEverdayImage = null;
    target.juanDaijinMylistview = null;
    target.juanDaijinNomore = null;
    target.kongLookEveyday = null;
    target.juanDaijinKong = null;
    target.juanDaijinScroll = null;

    everdayLookView.setOnClickListener(null);
    everdayLookView = null;
    everdayImageView.setOnClickListener(null);
    everdayImageView = null;
    kongLookView.setOnClickListener(null);
    kongLookView = null;
  }
}

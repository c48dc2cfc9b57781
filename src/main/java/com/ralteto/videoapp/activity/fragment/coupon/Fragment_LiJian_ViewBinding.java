/*
 * Wires a Fragment_LiJian to its inflated layout. The constructor finds seven required views under
 * source and assigns each to a matching field of the fragment. It also attaches debounced click
 * listeners to three of those views and keeps the three in its own fields. unbind reverses all of
 * this, so it must follow the constructor and can run only once.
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

public class Fragment_LiJian_ViewBinding implements Unbinder {
  private Fragment_LiJian target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; the next two fields
   * serve the same purpose.
   */
  private View publicJuanEverdayLookView;

  private View publicJuanEverdayImageView;

  private View kongLookEverydayView;

  @UiThread
  public Fragment_LiJian_ViewBinding(final Fragment_LiJian fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent from source, and castView throws the same way when the view is not an RLinearLayout.
    view = Utils.findRequiredView(source, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook' and method 'onViewClicked'");
    fragment.publicJuanEverdayLook = Utils.castView(view, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook'", RLinearLayout.class);
    this.publicJuanEverdayLookView = view;
    // Both coupon views pass the clicked view on, so the fragment's onViewClicked(View) can tell
    // them apart by id. DebouncingOnClickListener drops a repeat tap that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_juan_everday_image, "field 'publicJuanEverdayImage' and method 'onViewClicked'");
    fragment.publicJuanEverdayImage = Utils.castView(view, R.id.public_juan_everday_image, "field 'publicJuanEverdayImage'", ShapeImageView.class);
    this.publicJuanEverdayImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.juanLijianMylistview = Utils.findRequiredViewAsType(source, R.id.juan_lijian_mylistview, "field 'juanLijianMylistview'", MyListView.class);
    fragment.juanLijianNomore = Utils.findRequiredViewAsType(source, R.id.juan_lijian_nomore, "field 'juanLijianNomore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kong_look_eveyday, "field 'kongLookEveyday' and method 'onViewClicked'");
    fragment.kongLookEveyday = Utils.castView(view, R.id.kong_look_eveyday, "field 'kongLookEveyday'", TextView.class);
    this.kongLookEverydayView = view;
    // This view goes to the no-argument onViewClicked, so its clicks carry no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.juanLijianKong = Utils.findRequiredViewAsType(source, R.id.juan_lijian_kong, "field 'juanLijianKong'", LinearLayout.class);
    fragment.juanLijianScroll = Utils.findRequiredViewAsType(source, R.id.juan_lijian_scroll, "field 'juanLijianScroll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_LiJian target = this.target;
    // A second unbind call reaches this throw, because the first call sets target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicJuanEverdayLook = null;
    target.publicJuanEverdayImage = null;
    target.juanLijianMylistview = null;
    target.juanLijianNomore = null;
    target.kongLookEveyday = null;
    target.juanLijianKong = null;
    target.juanLijianScroll = null;

    // The anonymous listeners capture the fragment, so clearing them stops these views from
    // keeping the fragment reachable after unbinding.
    this.publicJuanEverdayLookView.setOnClickListener(null);
    this.publicJuanEverdayLookView = null;
    this.publicJuanEverdayImageView.setOnClickListener(null);
    this.publicJuanEverdayImageView = null;
    this.kongLookEverydayView.setOnClickListener(null);
    this.kongLookEverydayView = null;
  }
}

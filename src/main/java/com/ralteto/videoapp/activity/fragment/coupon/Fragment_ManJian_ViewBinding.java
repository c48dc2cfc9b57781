/*
 * Binds Fragment_ManJian's layout. The constructor looks up each required view by id in the
 * inflated source, casts it to the field's type and assigns it to the fragment's package-private
 * field. It also attaches debouncing click listeners to the three clickable views.
 * ButterKnife.bind in the fragment's onCreateView creates this object. unbind reverses the work by
 * nulling the fragment fields and detaching the listeners, and it can succeed only once.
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

public class Fragment_ManJian_ViewBinding implements Unbinder {
  private Fragment_ManJian target;

  /**
   * These are kept only so that unbind can remove the listeners set on these views.
   */
  private View publicJuanEverdayLookView;
  private View publicJuanEverdayImageView;
  private View kongLookEverydayView;

  @UiThread
  public Fragment_ManJian_ViewBinding(final Fragment_ManJian target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook' and method 'onViewClicked'");
    target.publicJuanEverdayLook = Utils.castView(view, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook'", RLinearLayout.class);
    publicJuanEverdayLookView = view;
    // Forwards to the View overload, whose switch tells the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_juan_everday_image, "field 'publicJuanEverdayImage' and method 'onViewClicked'");
    target.publicJuanEverdayImage = Utils.castView(view, R.id.public_juan_everday_image, "field 'publicJuanEverdayImage'", ShapeImageView.class);
    publicJuanEverdayImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.juanManjianMylistview = Utils.findRequiredViewAsType(source, R.id.juan_manjian_mylistview, "field 'juanManjianMylistview'", MyListView.class);
    target.juanManjianNomore = Utils.findRequiredViewAsType(source, R.id.juan_manjian_nomore, "field 'juanManjianNomore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kong_look_eveyday, "field 'kongLookEveyday' and method 'onViewClicked'");
    target.kongLookEveyday = Utils.castView(view, R.id.kong_look_eveyday, "field 'kongLookEveyday'", TextView.class);
    kongLookEverydayView = view;
    // This id is routed to the no-argument onViewClicked overload instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.juanManjiaoKong = Utils.findRequiredViewAsType(source, R.id.juan_manjiao_kong, "field 'juanManjiaoKong'", LinearLayout.class);
    target.juanManjianScorll = Utils.findRequiredViewAsType(source, R.id.juan_manjian_scorll, "field 'juanManjianScorll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_ManJian target = this.target;
    // Clearing target first makes a second call throw instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicJuanEverdayLook = null;
    target.publicJuanEverdayImage = null;
    target.juanManjianMylistview = null;
    target.juanManjianNomore = null;
    target.kongLookEveyday = null;
    target.juanManjiaoKong = null;
    target.juanManjianScorll = null;

    // The anonymous listeners capture target, so detaching them drops the views' references back
    // to the fragment.
    publicJuanEverdayLookView.setOnClickListener(null);
    publicJuanEverdayLookView = null;
    publicJuanEverdayImageView.setOnClickListener(null);
    publicJuanEverdayImageView = null;
    kongLookEverydayView.setOnClickListener(null);
    kongLookEverydayView = null;
  }
}

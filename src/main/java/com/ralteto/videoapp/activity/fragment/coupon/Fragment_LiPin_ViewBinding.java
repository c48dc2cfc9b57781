/*
 * Connects a Fragment_LiPin to the view tree from fragment_lipin when ButterKnife.bind runs in
 * onCreateView. The constructor looks up seven required views and stores them in the fragment's
 * @BindView fields. It also routes clicks on three of them into the fragment's two onViewClicked
 * methods. The three clicked views are held here as well so that unbind can detach their
 * listeners, and unbind may run only once.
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

public class Fragment_LiPin_ViewBinding implements Unbinder {
  private Fragment_LiPin target;

  /**
   * Held only for unbind, which needs the view to clear its listener; the two fields below serve
   * the same purpose.
   */
  private View publicJuanEverdayLookView;

  private View publicJuanEverdayImageView;

  private View kongLookEverydayView;

  @UiThread
  public Fragment_LiPin_ViewBinding(final Fragment_LiPin fragment, View source) {
    this.target = fragment;

    View view;
    // If the layout lacks this id, findRequiredView throws IllegalStateException with the quoted
    // description, and castView throws the same way when the view is not an RLinearLayout.
    view = Utils.findRequiredView(source, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook' and method 'onViewClicked'");
    fragment.publicJuanEverdayLook = Utils.castView(view, R.id.public_juan_everday_look, "field 'publicJuanEverdayLook'", RLinearLayout.class);
    this.publicJuanEverdayLookView = view;
    // The clicked view is forwarded so that onViewClicked(View) can switch on its id to choose
    // between the share and get-coupon screens. The debouncing listener ignores a repeat tap that
    // comes before the first has been handled.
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
    fragment.juanLipinMylistview = Utils.findRequiredViewAsType(source, R.id.juan_lipin_mylistview, "field 'juanLipinMylistview'", MyListView.class);
    fragment.juanLipinNomore = Utils.findRequiredViewAsType(source, R.id.juan_lipin_nomore, "field 'juanLipinNomore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kong_look_eveyday, "field 'kongLookEveyday' and method 'onViewClicked'");
    fragment.kongLookEveyday = Utils.castView(view, R.id.kong_look_eveyday, "field 'kongLookEveyday'", TextView.class);
    this.kongLookEverydayView = view;
    // Goes to the no-argument onViewClicked, so no view is passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.juanLipinKong = Utils.findRequiredViewAsType(source, R.id.juan_lipin_kong, "field 'juanLipinKong'", LinearLayout.class);
    fragment.juanLipinScorll = Utils.findRequiredViewAsType(source, R.id.juan_lipin_scorll, "field 'juanLipinScorll'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_LiPin target = this.target;
    // Reached when unbind is called again, since the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicJuanEverdayLook = null;
    target.publicJuanEverdayImage = null;
    target.juanLipinMylistview = null;
    target.juanLipinNomore = null;
    target.kongLookEveyday = null;
    target.juanLipinKong = null;
    target.juanLipinScorll = null;

    // Each listener captures the fragment, so removing the listeners keeps these views from
    // holding the fragment after unbinding.
    this.publicJuanEverdayLookView.setOnClickListener(null);
    this.publicJuanEverdayLookView = null;
    this.publicJuanEverdayImageView.setOnClickListener(null);
    this.publicJuanEverdayImageView = null;
    this.kongLookEverydayView.setOnClickListener(null);
    this.kongLookEverydayView = null;
  }
}

/*
 * Connects InformetionLocationActivity's fields to views in its layout through ButterKnife and
 * sends clicks on two of them to the activity's onViewClicked. The two-argument constructor looks
 * up each id under the given root and stores the view in the target's field. For each clickable
 * view it also keeps a private reference and attaches a listener. unbind reverses this by clearing
 * the fields and detaching the listeners. A binding serves one bind and one unbind, and the
 * activity must not read these fields afterwards.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RLinearLayout;

public class InformetionLocationActivity_ViewBinding implements Unbinder {
  private InformetionLocationActivity target;

  @UiThread
  public InformetionLocationActivity_ViewBinding(InformetionLocationActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it;
    // the content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    InformetionLocationActivity target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of clearing
    // fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informetionLocationMap = null;
    target.informetionLocationTitle = null;
    target.informetionLocationAddress = null;
    target.informetionLocationDaohang = null;
    target.informetionLocationFoot = null;
    target.informetionLocationBack = null;

    // Each listener captures the activity through the final target parameter; removing it stops
    // the view from keeping the activity reachable once unbind has run.
    daohangView.setOnClickListener(null);
    daohangView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  private View daohangView;
  private View backView;

  @UiThread
  public InformetionLocationActivity_ViewBinding(final InformetionLocationActivity target, View source) {
    this.target = target;

    View view;
    target.informetionLocationMap = Utils.findRequiredViewAsType(source, R.id.informetion_location_map, "field 'informetionLocationMap'", MapView.class);
    target.informetionLocationTitle = Utils.findRequiredViewAsType(source, R.id.informetion_location_title, "field 'informetionLocationTitle'", TextView.class);
    target.informetionLocationAddress = Utils.findRequiredViewAsType(source, R.id.informetion_location_address, "field 'informetionLocationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.informetion_location_daohang, "field 'informetionLocationDaohang' and method 'onViewClicked'");
    target.informetionLocationDaohang = Utils.castView(view, R.id.informetion_location_daohang, "field 'informetionLocationDaohang'", RLinearLayout.class);
    daohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.informetionLocationFoot = Utils.findRequiredViewAsType(source, R.id.informetion_location_foot, "field 'informetionLocationFoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.informetion_location_back, "field 'informetionLocationBack' and method 'onViewClicked'");
    target.informetionLocationBack = Utils.castView(view, R.id.informetion_location_back, "field 'informetionLocationBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}

/*
 * Binds the map, search field and result list of LocationActivity to its fields by view id, after
 * the base class has bound its own views, and clears those three fields again on unbind before the
 * base class unbinds.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class LocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.locationMaps = null;
    target.locationEdittext = null;
    target.locationListview = null;
    super.unbind();
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    super(target, source);
    this.target = target;

    target.locationMaps = Utils.findRequiredViewAsType(source, R.id.location_maps, "field 'locationMaps'", MapView.class);
    target.locationEdittext = Utils.findRequiredViewAsType(source, R.id.location_edittext, "field 'locationEdittext'", EditText.class);
    target.locationListview = Utils.findRequiredViewAsType(source, R.id.location_listview, "field 'locationListview'", RecyclerView.class);
  }
}

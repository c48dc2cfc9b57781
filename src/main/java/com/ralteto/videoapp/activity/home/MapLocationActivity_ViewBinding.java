/*
 * Binds MapLocationActivity's layout views into its fields and sends clicks on the search and
 * show-map views to onViewClicked. unbind reverses this: it clears the fields and removes both
 * listeners.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class MapLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MapLocationActivity target;

  private View searchView;

  private View showMapView;

  @UiThread
  public MapLocationActivity_ViewBinding(MapLocationActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapLocationActivity_ViewBinding(MapLocationActivity target, View source) {
    // The base class binds the shared header views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.map_location_search, "field 'mapLocationSearch' and method 'onViewClicked'");
    target.mapLocationSearch = Utils.castView(view, R.id.map_location_search, "field 'mapLocationSearch'", RLinearLayout.class);
    // Kept so unbind can later remove the click listener from this view.
    searchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // distance dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_showmap, "field 'mapLocationShowmap' and method 'onViewClicked'");
    target.mapLocationShowmap = Utils.castView(view, R.id.map_location_showmap, "field 'mapLocationShowmap'", ImageView.class);
    showMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mapLocationMap2d = Utils.findRequiredViewAsType(source, R.id.map_location_map2d, "field 'mapLocationMap2d'", MapView.class);
    target.mapLocationName = Utils.findRequiredViewAsType(source, R.id.map_location_name, "field 'mapLocationName'", TextView.class);
    target.mapLocationFanwei = Utils.findRequiredViewAsType(source, R.id.map_location_fanwei, "field 'mapLocationFanwei'", TextView.class);
    target.mapLocationStart = Utils.findRequiredViewAsType(source, R.id.map_location_start, "field 'mapLocationStart'", TextView.class);
    target.mapLocationJuli = Utils.findRequiredViewAsType(source, R.id.map_location_juli, "field 'mapLocationJuli'", TextView.class);
    target.mapLocationHeader = Utils.findRequiredViewAsType(source, R.id.map_location_header, "field 'mapLocationHeader'", ShapeImageView.class);
    target.mapLocationIsrenzheng = Utils.findRequiredViewAsType(source, R.id.map_location_isrenzheng, "field 'mapLocationIsrenzheng'", ImageView.class);
    target.mapLocationLujing = Utils.findRequiredViewAsType(source, R.id.map_location_lujing, "field 'mapLocationLujing'", ImageView.class);
    target.mapLocationSearchKm = Utils.findRequiredViewAsType(source, R.id.map_location_search_km, "field 'mapLocationSearchKm'", TextView.class);
    target.mapLocationJuliKm = Utils.findRequiredViewAsType(source, R.id.map_location_juli_km, "field 'mapLocationJuliKm'", TextView.class);
  }

  @Override
  public void unbind() {
    MapLocationActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapLocationSearch = null;
    target.mapLocationShowmap = null;
    target.mapLocationMap2d = null;
    target.mapLocationName = null;
    target.mapLocationFanwei = null;
    target.mapLocationStart = null;
    target.mapLocationJuli = null;
    target.mapLocationHeader = null;
    target.mapLocationIsrenzheng = null;
    target.mapLocationLujing = null;
    target.mapLocationSearchKm = null;
    target.mapLocationJuliKm = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    searchView.setOnClickListener(null);
    searchView = null;
    showMapView.setOnClickListener(null);
    showMapView = null;

    // The base class is unbound last, mirroring the order in the constructor.
    super.unbind();
  }
}

/*
 * Connects the grid cell's text view to a CYBChangeCityGridViewAdapter.ViewHolder, and on unbind
 * sets that field back to null.
 */
package com.ralteto.videoapp.activity.home.selectcity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class CYBChangeCityGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CYBChangeCityGridViewAdapter.ViewHolder target;

  @UiThread
  public CYBChangeCityGridViewAdapter$ViewHolder_ViewBinding(
      CYBChangeCityGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Finds the view by id in the inflated cell. If the id is missing or the view is not a
    // TextView, the lookup throws and names the field in its message.
    target.item_gridview_cyb_change_city_tv = Utils.findRequiredViewAsType(source, R.id.item_gridview_cyb_change_city_tv, "field 'item_gridview_cyb_change_city_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYBChangeCityGridViewAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_gridview_cyb_change_city_tv = null;
  }
}

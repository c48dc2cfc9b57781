/*
 * Connects a location-row ViewHolder to its title text, second text line and selection marker. The
 * constructor looks each one up by id in the row, and unbind nulls them again. Unbinding works
 * only once, since the stored target is cleared first.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class MapLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapLocationAdapter.ViewHolder target;

  @UiThread
  public MapLocationAdapter$ViewHolder_ViewBinding(MapLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.maplocationItemTitle = Utils.findRequiredViewAsType(source, R.id.maplocation_item_title, "field 'maplocationItemTitle'", TextView.class);
    target.maplocationItemAddress = Utils.findRequiredViewAsType(source, R.id.maplocation_item_address, "field 'maplocationItemAddress'", TextView.class);
    // The marker is bound as an ImageView; the lookup throws if the layout has a different view
    // type under this id.
    target.maplocationItemSelect = Utils.findRequiredViewAsType(source, R.id.maplocation_item_select, "field 'maplocationItemSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call throw.
    this.target = null;

    target.maplocationItemTitle = null;
    target.maplocationItemAddress = null;
    target.maplocationItemSelect = null;
  }
}

/*
 * ButterKnife binding for FuJinJiGouSelectAdapter's row holder. It finds the single title TextView
 * in the row and assigns it, and unbind clears it. A second unbind throws.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class FuJinJiGouSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuJinJiGouSelectAdapter.ViewHolder target;

  @UiThread
  public FuJinJiGouSelectAdapter$ViewHolder_ViewBinding(FuJinJiGouSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row has no such id or the view found is not a TextView.
    target.itemHomeSearchNewandhotTitle = Utils.findRequiredViewAsType(source, R.id.item_home_search_newandhot_title, "field 'itemHomeSearchNewandhotTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuJinJiGouSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeSearchNewandhotTitle = null;
  }
}

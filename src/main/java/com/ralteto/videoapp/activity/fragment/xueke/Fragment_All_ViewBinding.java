/*
 * Fills the fragment's list view field from the inflated layout by its id, and clears the field
 * again on unbind. The lookup throws if the view is missing or has another type, and a second
 * unbind throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.fragment.xueke;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

public class Fragment_All_ViewBinding implements Unbinder {
  private Fragment_All target;

  @UiThread
  public Fragment_All_ViewBinding(Fragment_All target, View source) {
    this.target = target;

    target.itemXuekeDudaoListview = Utils.findRequiredViewAsType(source, R.id.item_xueke_dudao_listview, "field 'itemXuekeDudaoListview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_All target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.itemXuekeDudaoListview = null;
  }
}

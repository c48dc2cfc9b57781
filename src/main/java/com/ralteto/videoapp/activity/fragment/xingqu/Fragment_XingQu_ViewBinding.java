/*
 * Connects Fragment_XingQu to its layout by finding the required PullToRefreshListView by id and
 * storing it in itemXingquListview. unbind clears it.
 */
package com.ralteto.videoapp.activity.fragment.xingqu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

public class Fragment_XingQu_ViewBinding implements Unbinder {
  private Fragment_XingQu target;

  @UiThread
  public Fragment_XingQu_ViewBinding(Fragment_XingQu target, View source) {
    this.target = target;

    target.itemXingquListview = Utils.findRequiredViewAsType(source, R.id.item_xingqu_listview, "field 'itemXingquListview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_XingQu target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.itemXingquListview = null;
  }
}

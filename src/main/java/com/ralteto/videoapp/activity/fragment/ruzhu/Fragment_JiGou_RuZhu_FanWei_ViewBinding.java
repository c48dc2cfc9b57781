/*
 * Connects Fragment_JiGou_RuZhu_FanWei to its layout. The constructor finds the grid by id and
 * stores it in the fragment's field, and unbind releases it. findRequiredViewAsType throws if the
 * view is absent or of another type.
 */
package com.ralteto.videoapp.activity.fragment.ruzhu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyGridView;

public class Fragment_JiGou_RuZhu_FanWei_ViewBinding implements Unbinder {
  private Fragment_JiGou_RuZhu_FanWei target;

  @UiThread
  public Fragment_JiGou_RuZhu_FanWei_ViewBinding(Fragment_JiGou_RuZhu_FanWei target, View source) {
    this.target = target;

    target.framentRuzhuRangeMygrid = Utils.findRequiredViewAsType(source, R.id.frament_ruzhu_range_mygrid, "field 'framentRuzhuRangeMygrid'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_JiGou_RuZhu_FanWei target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.framentRuzhuRangeMygrid = null;
  }
}

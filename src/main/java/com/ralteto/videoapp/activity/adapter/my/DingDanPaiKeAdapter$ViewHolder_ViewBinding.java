/*
 * Fills the three view fields of DingDanPaiKeAdapter.ViewHolder from a row view and clears them
 * again in unbind. The constructor runs through the holder's ButterKnife.bind call, and the target
 * field records whether the bindings are still live.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class DingDanPaiKeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DingDanPaiKeAdapter.ViewHolder target;

  @UiThread
  public DingDanPaiKeAdapter$ViewHolder_ViewBinding(DingDanPaiKeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. It throws if
    // the id is absent, and the quoted field name goes into the message.
    target.itemDingdanPaikeTimeBackJie = Utils.findRequiredViewAsType(source, R.id.item_dingdan_paike_time_back_jie, "field 'itemDingdanPaikeTimeBackJie'", TextView.class);
    target.itemDingdanPaikeTimeBackTime = Utils.findRequiredViewAsType(source, R.id.item_dingdan_paike_time_back_time, "field 'itemDingdanPaikeTimeBackTime'", TextView.class);
    target.itemDingdanPaikeTimeBack = Utils.findRequiredViewAsType(source, R.id.item_dingdan_paike_time_back, "field 'itemDingdanPaikeTimeBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanPaiKeAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDingdanPaikeTimeBackJie = null;
    target.itemDingdanPaikeTimeBackTime = null;
    target.itemDingdanPaikeTimeBack = null;
  }
}

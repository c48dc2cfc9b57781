/*
 * Looks up and later releases the three views of one MyShangHuRuZhuAdapter row. The holder's
 * ButterKnife.bind call finds this class by name and runs its constructor.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class MyShangHuRuZhuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShangHuRuZhuAdapter.ViewHolder target;

  @UiThread
  public MyShangHuRuZhuAdapter$ViewHolder_ViewBinding(MyShangHuRuZhuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The indicator is fetched as a plain View with no cast, while the other two are checked
    // against TextView and RelativeLayout. Any missing id throws at bind time.
    target.itemMyRuzhuFanweiView = Utils.findRequiredView(source, R.id.item_my_ruzhu_fanwei_view, "field 'itemMyRuzhuFanweiView'");
    target.itemMyRuzhuFanweiName = Utils.findRequiredViewAsType(source, R.id.item_my_ruzhu_fanwei_name, "field 'itemMyRuzhuFanweiName'", TextView.class);
    target.itemMyRuzhuFanweiBack = Utils.findRequiredViewAsType(source, R.id.item_my_ruzhu_fanwei_back, "field 'itemMyRuzhuFanweiBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShangHuRuZhuAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyRuzhuFanweiView = null;
    target.itemMyRuzhuFanweiName = null;
    target.itemMyRuzhuFanweiBack = null;
  }
}

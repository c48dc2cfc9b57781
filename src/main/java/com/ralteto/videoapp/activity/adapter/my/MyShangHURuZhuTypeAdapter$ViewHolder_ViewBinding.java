/*
 * Binds and releases the two views of one type row for MyShangHURuZhuTypeAdapter.ViewHolder.
 * ButterKnife.bind in that holder's constructor finds this class by its name, which is the
 * holder's class name plus _ViewBinding.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class MyShangHURuZhuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShangHURuZhuTypeAdapter.ViewHolder target;

  @UiThread
  public MyShangHURuZhuTypeAdapter$ViewHolder_ViewBinding(MyShangHURuZhuTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or has a view of another type there, so
    // construction fails instead of leaving a holder field null.
    target.myRuzhuTypeSelect = Utils.findRequiredViewAsType(source, R.id.my_ruzhu_type_select, "field 'myRuzhuTypeSelect'", ImageView.class);
    target.myRuzhuTypeName = Utils.findRequiredViewAsType(source, R.id.my_ruzhu_type_name, "field 'myRuzhuTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShangHURuZhuTypeAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRuzhuTypeSelect = null;
    target.myRuzhuTypeName = null;
  }
}

/*
 * Fills the three view fields of MyBabyAdapter.ViewHolder from a row view and clears them in
 * unbind. The constructor runs through the holder's ButterKnife.bind call, and target records
 * whether the bindings are still live.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class MyBabyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBabyAdapter.ViewHolder target;

  @UiThread
  public MyBabyAdapter$ViewHolder_ViewBinding(MyBabyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it, throwing with the quoted field name if the
    // view is absent.
    target.itemMyBabyHeader = Utils.findRequiredViewAsType(source, R.id.item_my_baby_header, "field 'itemMyBabyHeader'", ShapeImageView.class);
    target.itemMyBabyNick = Utils.findRequiredViewAsType(source, R.id.item_my_baby_nick, "field 'itemMyBabyNick'", TextView.class);
    target.itemMyBabyAgeClass = Utils.findRequiredViewAsType(source, R.id.item_my_baby_age_class, "field 'itemMyBabyAgeClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBabyAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyBabyHeader = null;
    target.itemMyBabyNick = null;
    target.itemMyBabyAgeClass = null;
  }
}

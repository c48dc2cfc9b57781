/*
 * Binds the single text view of a KeChengInforTanCanAdapter row into its ViewHolder field and
 * clears that field on unbind. A second unbind throws, because the target has already been nulled.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class KeChengInforTanCanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeChengInforTanCanAdapter.ViewHolder target;

  @UiThread
  public KeChengInforTanCanAdapter$ViewHolder_ViewBinding(KeChengInforTanCanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view found is not a TextView.
    target.itemKechengInforTaocanText = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_taocan_text, "field 'itemKechengInforTaocanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengInforTanCanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any later unbind call fails the null check.
    this.target = null;

    target.itemKechengInforTaocanText = null;
  }
}

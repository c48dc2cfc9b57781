/*
 * Finds the four row views by id in the inflated item and stores them in the fields of a
 * KeChengBiaoSelectKcAdapter.ViewHolder, then sets them back to null on unbind.
 */
package com.ralteto.videoapp.activity.adapter.kechengbiao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class KeChengBiaoSelectKcAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected and rejected with an exception.
   */
  private KeChengBiaoSelectKcAdapter.ViewHolder target;

  @UiThread
  public KeChengBiaoSelectKcAdapter$ViewHolder_ViewBinding(KeChengBiaoSelectKcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the layout must match the
    // holder's field types.
    target.itemKcbSelectKechengHeader = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_kecheng_header, "field 'itemKcbSelectKechengHeader'", ShapeImageView.class);
    target.itemKcbSelectKechengJigou = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_kecheng_jigou, "field 'itemKcbSelectKechengJigou'", TextView.class);
    target.itemKcbSelectKechengName = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_kecheng_name, "field 'itemKcbSelectKechengName'", TextView.class);
    target.itemKcbSelectKechengBack = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_kecheng_back, "field 'itemKcbSelectKechengBack'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengBiaoSelectKcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder.
    this.target = null;

    target.itemKcbSelectKechengHeader = null;
    target.itemKcbSelectKechengJigou = null;
    target.itemKcbSelectKechengName = null;
    target.itemKcbSelectKechengBack = null;
  }
}

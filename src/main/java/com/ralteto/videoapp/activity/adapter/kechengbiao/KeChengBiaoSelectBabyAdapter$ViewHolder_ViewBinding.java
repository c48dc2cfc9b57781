/*
 * Looks up the row's five child views by id in the inflated item view and stores them in the
 * matching fields of a KeChengBiaoSelectBabyAdapter.ViewHolder, then sets them back to null on
 * unbind.
 */
package com.ralteto.videoapp.activity.adapter.kechengbiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class KeChengBiaoSelectBabyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private KeChengBiaoSelectBabyAdapter.ViewHolder target;

  @UiThread
  public KeChengBiaoSelectBabyAdapter$ViewHolder_ViewBinding(KeChengBiaoSelectBabyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the holder's field types must agree.
    target.itemKcbSelectBabyHeader = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_baby_header, "field 'itemKcbSelectBabyHeader'", ShapeImageView.class);
    target.itemKcbSelectBabySex = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_baby_sex, "field 'itemKcbSelectBabySex'", ImageView.class);
    target.itemKcbSelectBabyStudent = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_baby_student, "field 'itemKcbSelectBabyStudent'", TextView.class);
    target.itemKcbSelectBabyAgeGrade = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_baby_age_grade, "field 'itemKcbSelectBabyAgeGrade'", TextView.class);
    target.itemKcbSelectBabyBack = Utils.findRequiredViewAsType(source, R.id.item_kcb_select_baby_back, "field 'itemKcbSelectBabyBack'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengBiaoSelectBabyAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemKcbSelectBabyHeader = null;
    target.itemKcbSelectBabySex = null;
    target.itemKcbSelectBabyStudent = null;
    target.itemKcbSelectBabyAgeGrade = null;
    target.itemKcbSelectBabyBack = null;
  }
}

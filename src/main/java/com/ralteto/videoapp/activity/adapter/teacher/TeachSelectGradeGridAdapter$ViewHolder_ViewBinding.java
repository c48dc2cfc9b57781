/*
 * Binds the single TextView of a grade grid cell into a TeachSelectGradeGridAdapter.ViewHolder and
 * nulls it on unbind. The lookup throws if the id is missing or the view is not a TextView, and a
 * second unbind throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class TeachSelectGradeGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachSelectGradeGridAdapter.ViewHolder target;

  @UiThread
  public TeachSelectGradeGridAdapter$ViewHolder_ViewBinding(
      TeachSelectGradeGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSelectGradeMygridText = Utils.findRequiredViewAsType(source, R.id.item_select_grade_mygrid_text, "field 'itemSelectGradeMygridText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachSelectGradeGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSelectGradeMygridText = null;
  }
}

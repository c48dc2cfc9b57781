/*
 * Wires the title TextView and the MyGridView of one grade-stage row into a
 * HomeTeacherSelectGradeAdapter.ViewHolder, and clears both on unbind. Each lookup by id throws if
 * the view is missing or of another class. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyGridView;

public class HomeTeacherSelectGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTeacherSelectGradeAdapter.ViewHolder target;

  @UiThread
  public HomeTeacherSelectGradeAdapter$ViewHolder_ViewBinding(
      HomeTeacherSelectGradeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemDialogSelectGradeTitle = Utils.findRequiredViewAsType(source, R.id.item_dialog_select_grade_title, "field 'itemDialogSelectGradeTitle'", TextView.class);
    target.itemDialogSelectGradeMygrid = Utils.findRequiredViewAsType(source, R.id.item_dialog_select_grade_mygrid, "field 'itemDialogSelectGradeMygrid'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTeacherSelectGradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first is what makes a repeated unbind throw.
    this.target = null;

    target.itemDialogSelectGradeTitle = null;
    target.itemDialogSelectGradeMygrid = null;
  }
}

/*
 * Binds the four views of one select-type row into a HomeTeachSelectTypeAdapter.ViewHolder, and
 * later clears them. The constructor looks each view up by id in the inflated row and writes it
 * into the holder's package-visible fields. unbind nulls those same fields and drops the holder
 * reference, so it can run only once.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class HomeTeachSelectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTeachSelectTypeAdapter.ViewHolder target;

  @UiThread
  public HomeTeachSelectTypeAdapter$ViewHolder_ViewBinding(HomeTeachSelectTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.itemTeacherTypeTitle = Utils.findRequiredViewAsType(source, R.id.item_teacher_type_title, "field 'itemTeacherTypeTitle'", TextView.class);
    target.itemTeacherTypeView = Utils.findRequiredView(source, R.id.item_teacher_type_view, "field 'itemTeacherTypeView'");
    target.itemTeacherTypeIcon = Utils.findRequiredViewAsType(source, R.id.item_teacher_type_icon, "field 'itemTeacherTypeIcon'", ImageView.class);
    target.itemTeacherTypeBack = Utils.findRequiredViewAsType(source, R.id.item_teacher_type_back, "field 'itemTeacherTypeBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTeachSelectTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails the null check
    // above instead of clearing the fields twice.
    this.target = null;

    target.itemTeacherTypeTitle = null;
    target.itemTeacherTypeView = null;
    target.itemTeacherTypeIcon = null;
    target.itemTeacherTypeBack = null;
  }
}

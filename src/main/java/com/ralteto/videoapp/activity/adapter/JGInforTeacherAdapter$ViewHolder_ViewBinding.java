/*
 * Connects a teacher-list row ViewHolder to its child views. The constructor looks up four views
 * in the inflated row by id and stores them in the holder's fields, and unbind later clears those
 * fields. Each binding can be unbound only once, because unbind nulls the stored target and a
 * second call then throws.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class JGInforTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private JGInforTeacherAdapter.ViewHolder target;

  @UiThread
  public JGInforTeacherAdapter$ViewHolder_ViewBinding(JGInforTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the source view has no child with this id or
    // the child has a different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher_headerimage, "field 'imageView'", ShapeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher_name, "field 'name'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher_sclool, "field 'school'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.informetion_teacher_biaoqian, "field 'biaoqian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JGInforTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.name = null;
    target.school = null;
    target.biaoqian = null;
  }
}

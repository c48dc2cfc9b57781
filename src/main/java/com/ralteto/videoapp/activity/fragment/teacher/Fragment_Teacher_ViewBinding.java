/*
 * Connects Fragment_Teacher to its layout by finding the required ListView by id and storing it in
 * fragmentTeacherList. unbind clears that field.
 */
package com.ralteto.videoapp.activity.fragment.teacher;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class Fragment_Teacher_ViewBinding implements Unbinder {
  private Fragment_Teacher target;

  @UiThread
  public Fragment_Teacher_ViewBinding(Fragment_Teacher target, View source) {
    this.target = target;

    target.fragmentTeacherList = Utils.findRequiredViewAsType(source, R.id.fragment_teacher_list, "field 'fragmentTeacherList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Teacher target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.fragmentTeacherList = null;
  }
}

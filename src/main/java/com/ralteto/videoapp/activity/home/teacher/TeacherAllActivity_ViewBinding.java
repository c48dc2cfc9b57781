/*
 * Binds the one pull-to-refresh list of TeacherAllActivity after the base activity's bindings and
 * clears it again on unbind. The lookup is required: a missing id or a wrong view type fails with
 * a message naming the field. unbind may run only once, since a second call throws, and the base
 * bindings are released last.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class TeacherAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherAllActivity target;

  @UiThread
  public TeacherAllActivity_ViewBinding(TeacherAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAllActivity_ViewBinding(TeacherAllActivity target, View source) {
    super(target, source);

    this.target = target;

    target.kechengAllListview = Utils.findRequiredViewAsType(source, R.id.kecheng_all_listview, "field 'kechengAllListview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    TeacherAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before the base class unbinds, in the reverse order of the constructor.
    target.kechengAllListview = null;

    super.unbind();
  }
}

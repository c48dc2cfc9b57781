/*
 * Wires MyNoticePushActivity's single list view from the layout and nulls it on unbind before the
 * base binding releases its own views.
 */
package com.ralteto.videoapp.activity.my.notice;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyNoticePushActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyNoticePushActivity target;

  @UiThread
  public MyNoticePushActivity_ViewBinding(MyNoticePushActivity target) {
    // Uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoticePushActivity_ViewBinding(MyNoticePushActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent from the layout or is not a ListView, so a layout change surfaces
    // at bind time.
    target.myCotiocePushListview = Utils.findRequiredViewAsType(source, R.id.my_cotioce_push_listview, "field 'myCotiocePushListview'", ListView.class);
  }

  @Override
  public void unbind() {
    MyNoticePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCotiocePushListview = null;

    super.unbind();
  }
}

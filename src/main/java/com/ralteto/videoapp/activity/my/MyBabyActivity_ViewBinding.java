/*
 * Binds MyBabyActivity's list view and add button, and sends taps on the add button to the
 * activity's no-argument onViewClicked(). The add view is kept so that unbind() can remove its
 * listener after clearing the activity's fields and before releasing the parent binding.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;

public class MyBabyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyBabyActivity target;

  private View addView;

  @UiThread
  public MyBabyActivity_ViewBinding(MyBabyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBabyActivity_ViewBinding(final MyBabyActivity target, View source) {
    super(target, source);

    this.target = target;

    // The list is bound by type only; the activity sets its row-click handling after each load,
    // not here.
    target.myBabyListview = Utils.findRequiredViewAsType(source, R.id.my_baby_listview, "field 'myBabyListview'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_baby_add, "field 'myBabyAdd' and method 'onViewClicked'");
    target.myBabyAdd = Utils.castView(view, R.id.my_baby_add, "field 'myBabyAdd'", RLinearLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyBabyActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBabyListview = null;
    target.myBabyAdd = null;

    addView.setOnClickListener(null);
    addView = null;

    super.unbind();
  }
}

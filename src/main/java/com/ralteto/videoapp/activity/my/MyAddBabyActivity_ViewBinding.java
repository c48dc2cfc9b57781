/*
 * Binds MyAddBabyActivity's two gender cards and their highlight panels by id, and routes taps on
 * both cards to onViewClicked through debouncing listeners. The constructor throws an exception
 * naming the field when a required view is missing or has the wrong type. unbind nulls the fields,
 * detaches both listeners, then calls the base unbind, and throws if it is called a second time.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyAddBabyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAddBabyActivity target;

  private View addBabyBoyClickView;

  private View addBabyGrilClickView;

  @UiThread
  public MyAddBabyActivity_ViewBinding(MyAddBabyActivity target) {
    // The decor view is the search root, so any view in the activity's window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyAddBabyActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBabyBoy = null;
    target.addBabyGril = null;
    target.addBabyBoySelect = null;
    target.addBabyGrilSelect = null;

    // Detaching the listeners keeps a late tap from reaching onViewClicked after its fields are
    // null.
    addBabyBoyClickView.setOnClickListener(null);
    addBabyBoyClickView = null;
    addBabyGrilClickView.setOnClickListener(null);
    addBabyGrilClickView = null;

    super.unbind();
  }

  @UiThread
  public MyAddBabyActivity_ViewBinding(final MyAddBabyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_baby_boy, "field 'addBabyBoy' and method 'onViewClicked'");
    target.addBabyBoy = Utils.castView(view, R.id.add_baby_boy, "field 'addBabyBoy'", RelativeLayout.class);
    addBabyBoyClickView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not open the message screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_baby_gril, "field 'addBabyGril' and method 'onViewClicked'");
    target.addBabyGril = Utils.castView(view, R.id.add_baby_gril, "field 'addBabyGril'", RelativeLayout.class);
    addBabyGrilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addBabyBoySelect = Utils.findRequiredViewAsType(source, R.id.add_baby_boy_select, "field 'addBabyBoySelect'", LinearLayout.class);
    target.addBabyGrilSelect = Utils.findRequiredViewAsType(source, R.id.add_baby_gril_select, "field 'addBabyGrilSelect'", LinearLayout.class);
  }
}

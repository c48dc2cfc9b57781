/*
 * Binds MySetLookFanWeiActivity. The distance label is found and typed as a TextView, and the
 * select row is cast to RRelativeLayout and given a debounced click listener that calls the
 * no-argument onViewClicked. unbind nulls both fields, detaches the listener and throws if called
 * twice.
 */
package com.ralteto.videoapp.activity.my.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RRelativeLayout;

public class MySetLookFanWeiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySetLookFanWeiActivity target;

  private View selectView;

  @UiThread
  public MySetLookFanWeiActivity_ViewBinding(MySetLookFanWeiActivity target) {
    // Uses the window decor view as the root for every lookup, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetLookFanWeiActivity_ViewBinding(final MySetLookFanWeiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.setLookFanweiKm = Utils.findRequiredViewAsType(source, R.id.set_look_fanwei_km, "field 'setLookFanweiKm'", TextView.class);
    // The description names both the field and the method, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.set_look_fanwei_select, "field 'setLookFanweiSelect' and method 'onViewClicked'");
    target.setLookFanweiSelect = Utils.castView(view, R.id.set_look_fanwei_select, "field 'setLookFanweiSelect'", RRelativeLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MySetLookFanWeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setLookFanweiKm = null;
    target.setLookFanweiSelect = null;

    selectView.setOnClickListener(null);
    selectView = null;

    super.unbind();
  }
}

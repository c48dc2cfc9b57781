/*
 * Connects MySetActivity's annotated fields to views found by id in the given source view, and
 * routes taps on the seven clickable rows to onViewClicked. Each clickable view is also kept in
 * its own field so that unbind can remove its listener. unbind then nulls the activity's fields
 * and passes on to the base binding; a second call throws IllegalStateException because target is
 * already null.
 */
package com.ralteto.videoapp.activity.my.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RTextView;

public class MySetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySetActivity target;

  private View viewPhone;

  private View viewBindwx;

  private View viewPass;

  private View viewFanwei;

  private View viewClear;

  private View viewInfo;

  private View viewExitLogin;

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target) {
    // The one-argument form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    // The base class binds the views declared for BaseActivity first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type.
    target.mySetPhoneNumber = Utils.findRequiredViewAsType(source, R.id.my_set_phone_number, "field 'mySetPhoneNumber'", TextView.class);
    // The description string names both the field and the method, so a missing view reports both
    // in the exception message.
    view = Utils.findRequiredView(source, R.id.my_set_phone, "field 'mySetPhone' and method 'onViewClicked'");
    target.mySetPhone = Utils.castView(view, R.id.my_set_phone, "field 'mySetPhone'", RelativeLayout.class);
    viewPhone = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread runs the
    // re-enable it posts after each click, so a quick double tap does not open two screens or send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mySetBindwxIsbind = Utils.findRequiredViewAsType(source, R.id.my_set_bindwx_isbind, "field 'mySetBindwxIsbind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_set_bindwx, "field 'mySetBindwx' and method 'onViewClicked'");
    target.mySetBindwx = Utils.castView(view, R.id.my_set_bindwx, "field 'mySetBindwx'", RelativeLayout.class);
    viewBindwx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_pass, "field 'mySetPass' and method 'onViewClicked'");
    target.mySetPass = Utils.castView(view, R.id.my_set_pass, "field 'mySetPass'", RelativeLayout.class);
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mySetFanweiKm = Utils.findRequiredViewAsType(source, R.id.my_set_fanwei_km, "field 'mySetFanweiKm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_set_fanwei, "field 'mySetFanwei' and method 'onViewClicked'");
    target.mySetFanwei = Utils.castView(view, R.id.my_set_fanwei, "field 'mySetFanwei'", RelativeLayout.class);
    viewFanwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mySetClearNum = Utils.findRequiredViewAsType(source, R.id.my_set_clear_num, "field 'mySetClearNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_set_clear, "field 'mySetClear' and method 'onViewClicked'");
    target.mySetClear = Utils.castView(view, R.id.my_set_clear, "field 'mySetClear'", RelativeLayout.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_info, "field 'mySetInfo' and method 'onViewClicked'");
    target.mySetInfo = Utils.castView(view, R.id.my_set_info, "field 'mySetInfo'", RelativeLayout.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_exit_login, "field 'mySetExitLogin' and method 'onViewClicked'");
    // The exit button is cast to RTextView to match the field's type.
    target.mySetExitLogin = Utils.castView(view, R.id.my_set_exit_login, "field 'mySetExitLogin'", RTextView.class);
    viewExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySetActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySetPhoneNumber = null;
    target.mySetPhone = null;
    target.mySetBindwxIsbind = null;
    target.mySetBindwx = null;
    target.mySetPass = null;
    target.mySetFanweiKm = null;
    target.mySetFanwei = null;
    target.mySetClearNum = null;
    target.mySetClear = null;
    target.mySetInfo = null;
    target.mySetExitLogin = null;

    // Detaching the anonymous listeners stops the views from holding the activity through their
    // captured target.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewBindwx.setOnClickListener(null);
    viewBindwx = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewFanwei.setOnClickListener(null);
    viewFanwei = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}

/*
 * Binds LoginFindPassActivity's two password fields, warning icon and text, and submit button to
 * its fields, and wires the submit button's debounced clicks to the no-argument onViewClicked. It
 * keeps its own reference to the submit view so unbind can detach the listener after nulling the
 * activity's fields.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.REditText;

/**
 * Builds on the base activity binding, which binds inherited views first and is released last.
 */
public class LoginFindPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginFindPassActivity target;

  // method 'onViewClicked'
  private View viewLoginFindUpdate;

  @UiThread
  public LoginFindPassActivity_ViewBinding(LoginFindPassActivity target) {
    // Binds against the whole window, so every id below must be present in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFindPassActivity_ViewBinding(final LoginFindPassActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loginFindNewpass = Utils.findRequiredViewAsType(source, R.id.login_find_newpass, "field 'loginFindNewpass'", REditText.class);
    target.loginFindAginpass = Utils.findRequiredViewAsType(source, R.id.login_find_aginpass, "field 'loginFindAginpass'", REditText.class);
    target.loginFindJinggaoImage = Utils.findRequiredViewAsType(source, R.id.login_find_jinggao_image, "field 'loginFindJinggaoImage'", ImageView.class);
    target.loginFindJinggaoText = Utils.findRequiredViewAsType(source, R.id.login_find_jinggao_text, "field 'loginFindJinggaoText'", TextView.class);
    // This lookup must succeed for both the field and the click handler, so a missing submit
    // button fails at bind time.
    view = Utils.findRequiredView(source, R.id.login_find_update, "field 'loginFindUpdate' and method 'onViewClicked'");
    target.loginFindUpdate = Utils.castView(view, R.id.login_find_update, "field 'loginFindUpdate'", TextView.class);
    viewLoginFindUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view is not passed through.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFindPassActivity target = this.target;
    // A second unbind throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginFindNewpass = null;
    target.loginFindAginpass = null;
    target.loginFindJinggaoImage = null;
    target.loginFindJinggaoText = null;
    target.loginFindUpdate = null;

    // Removing the listener drops its captured reference to the activity, so the button cannot
    // call it after unbind.
    viewLoginFindUpdate.setOnClickListener(null);
    viewLoginFindUpdate = null;

    super.unbind();
  }
}

/*
 * Wires LoginPhoneGetCodeActivity's views for ButterKnife. The constructor looks up four views in
 * the source tree and stores them in the activity's fields. It attaches click listeners to two of
 * them, and both forward to the activity's single onViewClicked(View). It keeps its own references
 * to those two clickable views so unbind can detach their listeners later. unbind reverses the
 * constructor by clearing the activity fields and listeners, then lets the base binding finish,
 * and it may run only once.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.code.LoginCode;

public class LoginPhoneGetCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginPhoneGetCodeActivity target;

  private View jishiView;

  private View loginView;

  @UiThread
  public LoginPhoneGetCodeActivity_ViewBinding(LoginPhoneGetCodeActivity target) {
    // Using the window's decor view as the root means the IDs are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPhoneGetCodeActivity_ViewBinding(final LoginPhoneGetCodeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // If the view is missing or of another type, ButterKnife throws, and the quoted text names the
    // field in the error message.
    target.loginPhoneGetcodePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_getcode_phone, "field 'loginPhoneGetcodePhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_phone_getcode_jishi, "field 'loginPhoneGetcodeJishi' and method 'onViewClicked'");
    target.loginPhoneGetcodeJishi = Utils.castView(view, R.id.login_phone_getcode_jishi, "field 'loginPhoneGetcodeJishi'", TextView.class);
    jishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPhoneGetcodeInput = Utils.findRequiredViewAsType(source, R.id.login_phone_getcode_input, "field 'loginPhoneGetcodeInput'", LoginCode.class);
    view = Utils.findRequiredView(source, R.id.login_phone_getcode_login, "field 'loginPhoneGetcodeLogin' and method 'onViewClicked'");
    target.loginPhoneGetcodeLogin = Utils.castView(view, R.id.login_phone_getcode_login, "field 'loginPhoneGetcodeLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneGetCodeActivity target = this.target;
    // A second call to unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneGetcodePhone = null;
    target.loginPhoneGetcodeJishi = null;
    target.loginPhoneGetcodeInput = null;
    target.loginPhoneGetcodeLogin = null;

    jishiView.setOnClickListener(null);
    jishiView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}

/*
 * Connects LoginForgetPassActivity's three view fields and two click handlers to its layout, and
 * undoes that in unbind. The constructor finds each view by id, failing when one is absent, and
 * installs listeners that call onViewClicked and clickConfirm. sendCodeView and confirmView keep
 * those views so unbind can detach the listeners.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.REditText;

public class LoginForgetPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginForgetPassActivity target;

  private View sendCodeView;

  private View confirmView;

  @UiThread
  public LoginForgetPassActivity_ViewBinding(LoginForgetPassActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LoginForgetPassActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, then the activity's fields and the listeners, and finally
    // lets the superclass release its own bindings.
    this.target = null;

    target.loginForgetCodeInput = null;
    target.loginForgetCodeInput2 = null;
    target.loginForgetCodeSend = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }

  @UiThread
  public LoginForgetPassActivity_ViewBinding(LoginForgetPassActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loginForgetCodeInput = Utils.findRequiredViewAsType(source, R.id.login_forget_code_input, "field 'loginForgetCodeInput'", REditText.class);
    target.loginForgetCodeInput2 = Utils.findRequiredViewAsType(source, R.id.login_phone_code2, "field 'loginForgetCodeInput2'", EditText.class);
    View view;
    // One lookup serves both as the send-button field, cast to TextView, and as the click source;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.login_forget_code_send, "field 'loginForgetCodeSend' and method 'onViewClicked'");
    target.loginForgetCodeSend = Utils.castView(view, R.id.login_forget_code_send, "field 'loginForgetCodeSend'", TextView.class);
    sendCodeView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled,
    // which limits double requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_code_confirm, "method 'clickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }
}

/*
 * Connects LoginPhoneCodeActivity's @BindView fields and its onViewClicked handler to the inflated
 * views, and undoes that on unbind. The constructor looks each view up by id, casts it to the
 * field's type and, for the six clickable views, keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the fields, detaches
 * those listeners and then lets the base binding release its own part.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.REditText;

public class LoginPhoneCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private LoginPhoneCodeActivity target;

  /**
   * These view fields exist only so that unbind can remove the click listeners it installed.
   */
  private View sendCodeView;

  private View selectImageView;

  private View selectTishiView;

  private View userXieyiView;

  private View yinsiZhengceView;

  /**
   * The activity has no field for the login button, so this is the only reference to it.
   */
  private View loginView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public LoginPhoneCodeActivity_ViewBinding(LoginPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LoginPhoneCodeActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneCodeInput = null;
    target.loginPhoneCodeInput2 = null;
    target.loginPhoneCodeSend = null;
    target.loginPhoneCodeSelectImage = null;
    target.loginPhoneCodeSelectTishi = null;
    target.loginPhoneCodeUserXieyi = null;
    target.loginPhoneCodeYinsiZhengce = null;
    target.loginPhoneCodeTitle = null;
    target.loginPhoneCodeTishi = null;
    target.loginPhoneCodeFoot = null;

    // Removing the listeners drops their references back to the target activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    selectImageView.setOnClickListener(null);
    selectImageView = null;
    selectTishiView.setOnClickListener(null);
    selectTishiView = null;
    userXieyiView.setOnClickListener(null);
    userXieyiView = null;
    yinsiZhengceView.setOnClickListener(null);
    yinsiZhengceView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }

  @UiThread
  public LoginPhoneCodeActivity_ViewBinding(final LoginPhoneCodeActivity target, View source) {
    // BaseActivity_ViewBinding binds its part before any of these lookups run.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.loginPhoneCodeInput = Utils.findRequiredViewAsType(source, R.id.login_phone_code_input, "field 'loginPhoneCodeInput'", REditText.class);
    target.loginPhoneCodeInput2 = Utils.findRequiredViewAsType(source, R.id.login_phone_code2, "field 'loginPhoneCodeInput2'", EditText.class);
    // For clickable views the text also names onViewClicked, and castView checks the type
    // separately from the lookup.
    view = Utils.findRequiredView(source, R.id.login_phone_code_send, "field 'loginPhoneCodeSend' and method 'onViewClicked'");
    target.loginPhoneCodeSend = Utils.castView(view, R.id.login_phone_code_send, "field 'loginPhoneCodeSend'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores clicks that follow right after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_code_select_image, "field 'loginPhoneCodeSelectImage' and method 'onViewClicked'");
    target.loginPhoneCodeSelectImage = Utils.castView(view, R.id.login_phone_code_select_image, "field 'loginPhoneCodeSelectImage'", ImageView.class);
    selectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_code_select_tishi, "field 'loginPhoneCodeSelectTishi' and method 'onViewClicked'");
    target.loginPhoneCodeSelectTishi = Utils.castView(view, R.id.login_phone_code_select_tishi, "field 'loginPhoneCodeSelectTishi'", TextView.class);
    selectTishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_code_user_xieyi, "field 'loginPhoneCodeUserXieyi' and method 'onViewClicked'");
    target.loginPhoneCodeUserXieyi = Utils.castView(view, R.id.login_phone_code_user_xieyi, "field 'loginPhoneCodeUserXieyi'", TextView.class);
    userXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_code_yinsi_zhengce, "field 'loginPhoneCodeYinsiZhengce' and method 'onViewClicked'");
    target.loginPhoneCodeYinsiZhengce = Utils.castView(view, R.id.login_phone_code_yinsi_zhengce, "field 'loginPhoneCodeYinsiZhengce'", TextView.class);
    yinsiZhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, hint and footer are bound as fields only and get no listener.
    target.loginPhoneCodeTitle = Utils.findRequiredViewAsType(source, R.id.login_phone_code_title, "field 'loginPhoneCodeTitle'", TextView.class);
    target.loginPhoneCodeTishi = Utils.findRequiredViewAsType(source, R.id.login_phone_code_tishi, "field 'loginPhoneCodeTishi'", TextView.class);
    target.loginPhoneCodeFoot = Utils.findRequiredViewAsType(source, R.id.login_phone_code_foot, "field 'loginPhoneCodeFoot'", LinearLayout.class);
    // Bound for its click only: the text names just the method, because the activity holds no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}

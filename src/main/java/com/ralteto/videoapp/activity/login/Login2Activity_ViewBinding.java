/*
 * Binds the views of Login2Activity's layout to the activity's fields and routes clicks on twelve
 * of them to its single onViewClicked(View) handler. The constructor looks up each view by id
 * under the given root, casts it to the field's declared type and stores it on the target. For
 * each clickable view it also keeps its own reference, so that unbind can detach the listener
 * later. unbind may run only once after binding: it clears the target's fields, removes every
 * listener it set, and then hands over to the base binding.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RTextView;

/**
 * Extends the base activity binding, so views and listeners declared on the base activity are
 * bound by the superclass constructor before the fields below are filled in.
 */
public class Login2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private Login2Activity target;

  /**
   * Convenience entry that binds against the activity's whole window, so every id looked up below
   * must exist somewhere in the decor view hierarchy.
   */
  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target, View source) {
    // The base binding runs first, so the superclass's fields are ready before this class binds
    // the Login2Activity-specific views.
    super(target, source);

    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found view long enough to cast
    // it, remember it for unbind and attach the listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is not a LinearLayout, so layout and field types must agree.
    target.loginHeader = Utils.findRequiredViewAsType(source, R.id.login_header, "field 'loginHeader'", LinearLayout.class);
    // The description string is used only in the error message when the id is missing; it names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.login_defult_zhanghu, "field 'loginDefultZhanghu' and method 'onViewClicked'");
    target.loginDefultZhanghu = Utils.castView(view, R.id.login_defult_zhanghu, "field 'loginDefultZhanghu'", TextView.class);
    // Kept separately from target's field because unbind nulls the target fields first and still
    // needs this reference to remove the listener.
    viewLoginDefultZhanghu = view;
    // The debouncing listener drops rapid repeated taps, so one tap does not start the same login
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the activity tells the twelve clickable views
        // apart by their id inside one handler.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_defult_phonecode, "field 'loginDefultPhonecode' and method 'onViewClicked'");
    target.loginDefultPhonecode = Utils.castView(view, R.id.login_defult_phonecode, "field 'loginDefultPhonecode'", RTextView.class);
    viewLoginDefultPhonecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginDefult = Utils.findRequiredViewAsType(source, R.id.login_defult, "field 'loginDefult'", LinearLayout.class);
    target.login4gPhone = Utils.findRequiredViewAsType(source, R.id.login_4g_phone, "field 'login4gPhone'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.login_4g_onelogin, "field 'login4gOnelogin' and method 'onViewClicked'");
    target.login4gOnelogin = Utils.castView(view, R.id.login_4g_onelogin, "field 'login4gOnelogin'", TextView.class);
    viewLogin4gOnelogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_4g_changephone, "field 'login4gChangephone' and method 'onViewClicked'");
    target.login4gChangephone = Utils.castView(view, R.id.login_4g_changephone, "field 'login4gChangephone'", TextView.class);
    viewLogin4gChangephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_4g_passlogin, "field 'login4gPasslogin' and method 'onViewClicked'");
    target.login4gPasslogin = Utils.castView(view, R.id.login_4g_passlogin, "field 'login4gPasslogin'", TextView.class);
    viewLogin4gPasslogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.login4g = Utils.findRequiredViewAsType(source, R.id.login_4g, "field 'login4g'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onViewClicked'");
    // The cast type here must match this layout's widget for this id; the other login screen's
    // binding casts the same id to ImageView, so each binding follows its own layout.
    target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", LinearLayout.class);
    viewLoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_select_image, "field 'loginSelectImage' and method 'onViewClicked'");
    target.loginSelectImage = Utils.castView(view, R.id.login_select_image, "field 'loginSelectImage'", ImageView.class);
    viewLoginSelectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_xieyi, "field 'loginUserXieyi' and method 'onViewClicked'");
    target.loginUserXieyi = Utils.castView(view, R.id.login_user_xieyi, "field 'loginUserXieyi'", TextView.class);
    viewLoginUserXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yinsi_xieyi, "field 'loginYinsiXieyi' and method 'onViewClicked'");
    target.loginYinsiXieyi = Utils.castView(view, R.id.login_yinsi_xieyi, "field 'loginYinsiXieyi'", TextView.class);
    viewLoginYinsiXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers such as the footer are bound for show/hide or styling only and get no
    // click listener.
    target.loginFoot = Utils.findRequiredViewAsType(source, R.id.login_foot, "field 'loginFoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_select_tishi, "field 'loginSelectTishi' and method 'onViewClicked'");
    target.loginSelectTishi = Utils.castView(view, R.id.login_select_tishi, "field 'loginSelectTishi'", TextView.class);
    viewLoginSelectTishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yidog_fuwu, "field 'loginYidogFuwu' and method 'onViewClicked'");
    target.loginYidogFuwu = Utils.castView(view, R.id.login_yidog_fuwu, "field 'loginYidogFuwu'", TextView.class);
    viewLoginYidogFuwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the id differ: loginOther is bound to the view with id login_4g_other.
    view = Utils.findRequiredView(source, R.id.login_4g_other, "field 'loginOther' and method 'onViewClicked'");
    target.loginOther = Utils.castView(view, R.id.login_4g_other, "field 'loginOther'", TextView.class);
    viewLoginOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners so the views do not outlive the screen
   * through this binding.
   */
  @Override
  public void unbind() {
    Login2Activity target = this.target;
    // A second unbind call is rejected instead of running the clean-up again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, a repeated call still fails
    // fast at the check above.
    this.target = null;

    target.loginHeader = null;
    target.loginDefultZhanghu = null;
    target.loginDefultPhonecode = null;
    target.loginDefult = null;
    target.login4gPhone = null;
    target.login4gOnelogin = null;
    target.login4gChangephone = null;
    target.login4gPasslogin = null;
    target.login4g = null;
    target.loginWeixin = null;
    target.loginSelectImage = null;
    target.loginUserXieyi = null;
    target.loginYinsiXieyi = null;
    target.loginFoot = null;
    target.loginSelectTishi = null;
    target.loginYidogFuwu = null;
    target.loginOther = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // alive and from calling it after unbind.
    viewLoginDefultZhanghu.setOnClickListener(null);
    viewLoginDefultZhanghu = null;
    viewLoginDefultPhonecode.setOnClickListener(null);
    viewLoginDefultPhonecode = null;
    viewLogin4gOnelogin.setOnClickListener(null);
    viewLogin4gOnelogin = null;
    viewLogin4gChangephone.setOnClickListener(null);
    viewLogin4gChangephone = null;
    viewLogin4gPasslogin.setOnClickListener(null);
    viewLogin4gPasslogin = null;
    viewLoginWeixin.setOnClickListener(null);
    viewLoginWeixin = null;
    viewLoginSelectImage.setOnClickListener(null);
    viewLoginSelectImage = null;
    viewLoginUserXieyi.setOnClickListener(null);
    viewLoginUserXieyi = null;
    viewLoginYinsiXieyi.setOnClickListener(null);
    viewLoginYinsiXieyi = null;
    viewLoginSelectTishi.setOnClickListener(null);
    viewLoginSelectTishi = null;
    viewLoginYidogFuwu.setOnClickListener(null);
    viewLoginYidogFuwu = null;
    viewLoginOther.setOnClickListener(null);
    viewLoginOther = null;

    // The base binding is released last, mirroring the constructor where it was bound first.
    super.unbind();
  }

  // method 'onViewClicked'
  private View viewLoginDefultZhanghu;

  // method 'onViewClicked'
  private View viewLoginDefultPhonecode;

  // method 'onViewClicked'
  private View viewLogin4gOnelogin;

  // method 'onViewClicked'
  private View viewLogin4gChangephone;

  // method 'onViewClicked'
  private View viewLogin4gPasslogin;

  // method 'onViewClicked'
  private View viewLoginWeixin;

  // method 'onViewClicked'
  private View viewLoginSelectImage;

  // method 'onViewClicked'
  private View viewLoginUserXieyi;

  // method 'onViewClicked'
  private View viewLoginYinsiXieyi;

  // method 'onViewClicked'
  private View viewLoginSelectTishi;

  // method 'onViewClicked'
  private View viewLoginYidogFuwu;

  // method 'onViewClicked'
  private View viewLoginOther;
}

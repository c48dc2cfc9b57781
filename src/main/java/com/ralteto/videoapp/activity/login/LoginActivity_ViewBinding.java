/*
 * Binds the views of LoginActivity's layout to the activity's fields by id and clears them again
 * on unbind. Unlike the Login2Activity binding, it attaches no click listeners, so it keeps no
 * extra view references and unbind only nulls the fields before calling the base binding.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RTextView;

/**
 * Extends the base activity binding, whose constructor binds the inherited views before this class
 * fills in its own.
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the activity's decor view, so each id below must be somewhere in the window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, so a layout
    // change that drops or retypes one of these views fails at bind time rather than later.
    target.loginHeader = Utils.findRequiredViewAsType(source, R.id.login_header, "field 'loginHeader'", LinearLayout.class);
    target.loginDefultZhanghu = Utils.findRequiredViewAsType(source, R.id.login_defult_zhanghu, "field 'loginDefultZhanghu'", TextView.class);
    target.loginDefultPhonecode = Utils.findRequiredViewAsType(source, R.id.login_defult_phonecode, "field 'loginDefultPhonecode'", RTextView.class);
    target.loginDefult = Utils.findRequiredViewAsType(source, R.id.login_defult, "field 'loginDefult'", LinearLayout.class);
    target.login4gPhone = Utils.findRequiredViewAsType(source, R.id.login_4g_phone, "field 'login4gPhone'", RTextView.class);
    target.login4gOnelogin = Utils.findRequiredViewAsType(source, R.id.login_4g_onelogin, "field 'login4gOnelogin'", TextView.class);
    target.login4gChangephone = Utils.findRequiredViewAsType(source, R.id.login_4g_changephone, "field 'login4gChangephone'", TextView.class);
    target.login4gPasslogin = Utils.findRequiredViewAsType(source, R.id.login_4g_passlogin, "field 'login4gPasslogin'", TextView.class);
    target.login4g = Utils.findRequiredViewAsType(source, R.id.login_4g, "field 'login4g'", LinearLayout.class);
    // Here the login_weixin id is cast to ImageView, so the layout this activity inflates must use
    // an ImageView (or subclass) for it.
    target.loginWeixin = Utils.findRequiredViewAsType(source, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
    target.loginSelectImage = Utils.findRequiredViewAsType(source, R.id.login_select_image, "field 'loginSelectImage'", ImageView.class);
    target.loginUserXieyi = Utils.findRequiredViewAsType(source, R.id.login_user_xieyi, "field 'loginUserXieyi'", TextView.class);
    target.loginYinsiXieyi = Utils.findRequiredViewAsType(source, R.id.login_yinsi_xieyi, "field 'loginYinsiXieyi'", TextView.class);
    target.loginFoot = Utils.findRequiredViewAsType(source, R.id.login_foot, "field 'loginFoot'", RelativeLayout.class);
    target.loginSelectTishi = Utils.findRequiredViewAsType(source, R.id.login_select_tishi, "field 'loginSelectTishi'", TextView.class);
    target.loginYidogFuwu = Utils.findRequiredViewAsType(source, R.id.login_yidog_fuwu, "field 'loginYidogFuwu'", TextView.class);
    // The field loginOther is bound to the id login_4g_other, so the names do not line up one to
    // one.
    target.loginOther = Utils.findRequiredViewAsType(source, R.id.login_4g_other, "field 'loginOther'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The base binding is released after this class's own fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}

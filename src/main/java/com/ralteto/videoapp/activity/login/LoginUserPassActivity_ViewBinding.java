/*
 * Connects LoginUserPassActivity's layout to its fields and click handler for ButterKnife. The
 * constructor finds nine views under the source root and assigns them to the activity. For seven
 * of them it attaches a DebouncingOnClickListener that calls the activity's onViewClicked(View),
 * which tells them apart by view ID. The seven clickable views are also kept in this object's own
 * fields because unbind needs them to remove the listeners. unbind must follow the constructor
 * exactly once: it nulls the activity fields, detaches and drops the seven listeners, then calls
 * the base unbind.
 */
package com.ralteto.videoapp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.REditText;

public class LoginUserPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private LoginUserPassActivity target;

  /**
   * Each of these seven fields holds a clickable view only so that unbind can clear its listener
   * after the activity fields are gone.
   */
  private View openView;

  private View forgetView;

  private View loginView;

  private View selectImageView;

  private View selectTishiView;

  private View userXieyiView;

  private View yinsiZhengceView;

  @UiThread
  public LoginUserPassActivity_ViewBinding(LoginUserPassActivity target) {
    // Binds against the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUserPassActivity_ViewBinding(final LoginUserPassActivity target, View source) {
    super(target, source);

    this.target = target;

    // Only these two text fields get no listener. Lookup fails with the quoted field name if the
    // ID is absent from the layout or the view is of another type.
    target.loginUserpassPhone = Utils.findRequiredViewAsType(source, R.id.login_userpass_phone, "field 'loginUserpassPhone'", REditText.class);
    target.loginUserpassPass = Utils.findRequiredViewAsType(source, R.id.login_userpass_pass, "field 'loginUserpassPass'", EditText.class);
    View view;
    // Each clickable view is found as a plain View first, so the same reference can be cast into
    // the activity field and also saved here for unbind.
    view = Utils.findRequiredView(source, R.id.login_userpass_open, "field 'loginUserpassOpen' and method 'onViewClicked'");
    target.loginUserpassOpen = Utils.castView(view, R.id.login_userpass_open, "field 'loginUserpassOpen'", ImageView.class);
    openView = view;
    // ButterKnife's debouncing listener passes a click on to doClick only when it is not
    // suppressed by a click just handled. Every listener here calls the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userpass_forget, "field 'loginUserpassForget' and method 'onViewClicked'");
    target.loginUserpassForget = Utils.castView(view, R.id.login_userpass_forget, "field 'loginUserpassForget'", RelativeLayout.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userpass_login, "field 'loginUserpassLogin' and method 'onViewClicked'");
    target.loginUserpassLogin = Utils.castView(view, R.id.login_userpass_login, "field 'loginUserpassLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userpass_select_image, "field 'loginUserpassSelectImage' and method 'onViewClicked'");
    target.loginUserpassSelectImage = Utils.castView(view, R.id.login_userpass_select_image, "field 'loginUserpassSelectImage'", ImageView.class);
    selectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userpass_select_tishi, "field 'loginUserpassSelectTishi' and method 'onViewClicked'");
    target.loginUserpassSelectTishi = Utils.castView(view, R.id.login_userpass_select_tishi, "field 'loginUserpassSelectTishi'", TextView.class);
    selectTishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userpass_user_xieyi, "field 'loginUserpassUserXieyi' and method 'onViewClicked'");
    target.loginUserpassUserXieyi = Utils.castView(view, R.id.login_userpass_user_xieyi, "field 'loginUserpassUserXieyi'", TextView.class);
    userXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userpass_yinsi_zhengce, "field 'loginUserpassYinsiZhengce' and method 'onViewClicked'");
    target.loginUserpassYinsiZhengce = Utils.castView(view, R.id.login_userpass_yinsi_zhengce, "field 'loginUserpassYinsiZhengce'", TextView.class);
    yinsiZhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginUserPassActivity target = this.target;
    // Calling unbind a second time throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null until a new binding is made.
    target.loginUserpassPhone = null;
    target.loginUserpassPass = null;
    target.loginUserpassOpen = null;
    target.loginUserpassForget = null;
    target.loginUserpassLogin = null;
    target.loginUserpassSelectImage = null;
    target.loginUserpassSelectTishi = null;
    target.loginUserpassUserXieyi = null;
    target.loginUserpassYinsiZhengce = null;

    // The listeners are removed so the views no longer reference the anonymous classes, which
    // capture the activity as target.
    openView.setOnClickListener(null);
    openView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    selectImageView.setOnClickListener(null);
    selectImageView = null;
    selectTishiView.setOnClickListener(null);
    selectTishiView = null;
    userXieyiView.setOnClickListener(null);
    userXieyiView = null;
    yinsiZhengceView.setOnClickListener(null);
    yinsiZhengceView = null;

    // The base binding's cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}

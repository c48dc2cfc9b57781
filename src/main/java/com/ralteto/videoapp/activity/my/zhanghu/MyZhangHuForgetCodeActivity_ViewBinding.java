/*
 * Binds the verification-code screen's views for ButterKnife. It finds the phone label, the resend
 * label and the code input in the source view and stores them on the target. The resend label gets
 * a debouncing listener that calls the no-argument onViewClicked. unbind nulls the fields,
 * detaches that one listener and then unbinds the base.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.code.PhoneCode;

public class MyZhangHuForgetCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangHuForgetCodeActivity target;

  private View zhanghuForgetCodeRegetView;

  @UiThread
  public MyZhangHuForgetCodeActivity_ViewBinding(MyZhangHuForgetCodeActivity target) {
    // Binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangHuForgetCodeActivity_ViewBinding(final MyZhangHuForgetCodeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.zhanghuForgetCodePhone = Utils.findRequiredViewAsType(source, R.id.zhanghu_forget_code_phone, "field 'zhanghuForgetCodePhone'", TextView.class);
    // This view holds both the resend field and its click handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.zhanghu_forget_code_reget, "field 'zhanghuForgetCodeReget' and method 'onViewClicked'");
    target.zhanghuForgetCodeReget = Utils.castView(view, R.id.zhanghu_forget_code_reget, "field 'zhanghuForgetCodeReget'", TextView.class);
    zhanghuForgetCodeRegetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, because this is the only clickable view.
        target.onViewClicked();
      }
    });
    // The code input has no click binding; its events come from the listener set in
    // setupCodeInput.
    target.zhanghuForgetCodeInput = Utils.findRequiredViewAsType(source, R.id.zhanghu_forget_code_input, "field 'zhanghuForgetCodeInput'", PhoneCode.class);
  }

  @Override
  public void unbind() {
    MyZhangHuForgetCodeActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhanghuForgetCodePhone = null;
    target.zhanghuForgetCodeReget = null;
    target.zhanghuForgetCodeInput = null;

    // The listener is detached before the reference is dropped, so the view stops pointing at the
    // target.
    zhanghuForgetCodeRegetView.setOnClickListener(null);
    zhanghuForgetCodeRegetView = null;

    super.unbind();
  }
}

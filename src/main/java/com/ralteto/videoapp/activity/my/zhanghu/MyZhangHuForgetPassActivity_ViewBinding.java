/*
 * Binds the phone-entry screen's views for ButterKnife. The phone field, the send-code container
 * and the send button are looked up in the source view, cast and stored on the target. Only the
 * send button gets a debouncing listener, which calls the no-argument onViewClicked. unbind nulls
 * all three fields, detaches that listener and then unbinds the base.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;

public class MyZhangHuForgetPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangHuForgetPassActivity target;

  private View zhanghuForgetPassSendView;

  @UiThread
  public MyZhangHuForgetPassActivity_ViewBinding(MyZhangHuForgetPassActivity target) {
    // Binds against the activity's decor view, so all three ids must be in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangHuForgetPassActivity_ViewBinding(final MyZhangHuForgetPassActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.zhanghuForgetPassPhone = Utils.findRequiredViewAsType(source, R.id.zhanghu_forget_pass_phone, "field 'zhanghuForgetPassPhone'", EditText.class);
    // The send-code container is bound as a field only, with no click handling.
    target.addCadeSendCode = Utils.findRequiredViewAsType(source, R.id.add_cade_send_code, "field 'addCadeSendCode'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhanghu_forget_pass_send, "field 'zhanghuForgetPassSend' and method 'onViewClicked'");
    target.zhanghuForgetPassSend = Utils.castView(view, R.id.zhanghu_forget_pass_send, "field 'zhanghuForgetPassSend'", TextView.class);
    zhanghuForgetPassSendView = view;
    // Quick double taps are filtered, which keeps a rapid double press from starting the code
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyZhangHuForgetPassActivity target = this.target;
    // A repeated unbind throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhanghuForgetPassPhone = null;
    target.addCadeSendCode = null;
    target.zhanghuForgetPassSend = null;

    // Removing the listener releases the reference to the target held by the anonymous listener.
    zhanghuForgetPassSendView.setOnClickListener(null);
    zhanghuForgetPassSendView = null;

    super.unbind();
  }
}

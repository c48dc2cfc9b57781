/*
 * Binds the views of MySetChangPhoneActivity. The hint text and the phone input are looked up and
 * typed directly, while the code row and the send button also get debounced click listeners. Those
 * listeners pass the tapped view to onViewClicked, which switches on its id. unbind clears every
 * field and both listeners, and may run only once.
 */
package com.ralteto.videoapp.activity.my.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;

public class MySetChangPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySetChangPhoneActivity target;

  private View codeView;

  private View sendView;

  @UiThread
  public MySetChangPhoneActivity_ViewBinding(MySetChangPhoneActivity target) {
    // Uses the window decor view as the search root, so binding needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetChangPhoneActivity_ViewBinding(final MySetChangPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; a missing id or a wrong type throws
    // with the field name in the message.
    target.setChangPhoneTishi = Utils.findRequiredViewAsType(source, R.id.set_chang_phone_tishi, "field 'setChangPhoneTishi'", TextView.class);
    target.setChangPhoneEdit = Utils.findRequiredViewAsType(source, R.id.set_chang_phone_edit, "field 'setChangPhoneEdit'", EditText.class);
    // Clickable views are kept as View fields so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.set_chang_phone_code, "field 'setChangPhoneCode' and method 'onViewClicked'");
    target.setChangPhoneCode = Utils.castView(view, R.id.set_chang_phone_code, "field 'setChangPhoneCode'", RLinearLayout.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_chang_phone_send, "field 'setChangPhoneSend' and method 'onViewClicked'");
    target.setChangPhoneSend = Utils.castView(view, R.id.set_chang_phone_send, "field 'setChangPhoneSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySetChangPhoneActivity target = this.target;
    // Clearing target first marks the binding as used up; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setChangPhoneTishi = null;
    target.setChangPhoneEdit = null;
    target.setChangPhoneCode = null;
    target.setChangPhoneSend = null;

    codeView.setOnClickListener(null);
    codeView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    super.unbind();
  }
}

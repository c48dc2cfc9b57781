/*
 * Connects MyAboutActivity's annotated fields to the views of its layout and routes taps on the
 * five clickable rows to onViewClicked. The two-argument constructor looks up every view by id and
 * throws an exception naming the field when a view is missing or has the wrong type. It also keeps
 * each clickable view so unbind can detach its listener. unbind undoes this in order: it drops the
 * target, nulls the fields, clears the listeners and then lets the base binding clean up its own.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

public class MyAboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private MyAboutActivity target;

  private View phoneClickView;

  private View weixinClickView;

  private View updateClickView;

  private View yinsiClickView;

  private View serviceClickView;

  @UiThread
  public MyAboutActivity_ViewBinding(MyAboutActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MyAboutActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAboutHeader = null;
    target.myAboutLogo = null;
    target.myAboutVersionNum = null;
    target.myAboutVersion = null;
    target.myAboutPhoneNumber = null;
    target.myAboutPhone = null;
    target.myAboutWeixinName = null;
    target.myAboutWeixin = null;
    target.myAboutUpdateNewversion = null;
    target.myAboutUpdateYuandian = null;
    target.myAboutUpdate = null;
    target.myAboutYinsi = null;
    target.myAboutService = null;
    target.numberProgressBar = null;

    // Removing the listeners stops a late tap from calling onViewClicked on an activity whose
    // fields are already null.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    yinsiClickView.setOnClickListener(null);
    yinsiClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;

    // The base class clears its own bindings only after this subclass is done.
    super.unbind();
  }

  @UiThread
  public MyAboutActivity_ViewBinding(final MyAboutActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.myAboutHeader = Utils.findRequiredViewAsType(source, R.id.my_about_header, "field 'myAboutHeader'", LinearLayout.class);
    target.myAboutLogo = Utils.findRequiredViewAsType(source, R.id.my_about_logo, "field 'myAboutLogo'", ShapeImageView.class);
    target.myAboutVersionNum = Utils.findRequiredViewAsType(source, R.id.my_about_version_num, "field 'myAboutVersionNum'", TextView.class);
    target.myAboutVersion = Utils.findRequiredViewAsType(source, R.id.my_about_version, "field 'myAboutVersion'", LinearLayout.class);
    target.myAboutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.my_about_phone_number, "field 'myAboutPhoneNumber'", TextView.class);
    // The description string is used only in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.my_about_phone, "field 'myAboutPhone' and method 'onViewClicked'");
    // The same view is stored both as the field and as the click source that unbind later
    // detaches.
    target.myAboutPhone = Utils.castView(view, R.id.my_about_phone, "field 'myAboutPhone'", RelativeLayout.class);
    phoneClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // handling the previous one, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myAboutWeixinName = Utils.findRequiredViewAsType(source, R.id.my_about_weixin_name, "field 'myAboutWeixinName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_about_weixin, "field 'myAboutWeixin' and method 'onViewClicked'");
    target.myAboutWeixin = Utils.castView(view, R.id.my_about_weixin, "field 'myAboutWeixin'", RelativeLayout.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myAboutUpdateNewversion = Utils.findRequiredViewAsType(source, R.id.my_about_update_newversion, "field 'myAboutUpdateNewversion'", TextView.class);
    target.myAboutUpdateYuandian = Utils.findRequiredViewAsType(source, R.id.my_about_update_yuandian, "field 'myAboutUpdateYuandian'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.my_about_update, "field 'myAboutUpdate' and method 'onViewClicked'");
    target.myAboutUpdate = Utils.castView(view, R.id.my_about_update, "field 'myAboutUpdate'", RelativeLayout.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_yinsi, "field 'myAboutYinsi' and method 'onViewClicked'");
    target.myAboutYinsi = Utils.castView(view, R.id.my_about_yinsi, "field 'myAboutYinsi'", RelativeLayout.class);
    yinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_service, "field 'myAboutService' and method 'onViewClicked'");
    target.myAboutService = Utils.castView(view, R.id.my_about_service, "field 'myAboutService'", RelativeLayout.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", NumberProgressBar.class);
  }
}

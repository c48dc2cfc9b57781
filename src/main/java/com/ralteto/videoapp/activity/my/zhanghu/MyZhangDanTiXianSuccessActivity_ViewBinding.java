/*
 * Binds MyZhangDanTiXianSuccessActivity's three text views from its layout and sends clicks on the
 * finish button to onViewClicked, and unbind undoes both. Each lookup throws with a message naming
 * the field if the view is missing from the layout.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyZhangDanTiXianSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangDanTiXianSuccessActivity target;

  private View overView;

  @UiThread
  public MyZhangDanTiXianSuccessActivity_ViewBinding(MyZhangDanTiXianSuccessActivity target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangDanTiXianSuccessActivity_ViewBinding(final MyZhangDanTiXianSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.myZhangdanTixianSuccessZhanghu = Utils.findRequiredViewAsType(source, R.id.my_zhangdan_tixian_success_zhanghu, "field 'myZhangdanTixianSuccessZhanghu'", TextView.class);
    target.myZhangdanTixianSuccessMoney = Utils.findRequiredViewAsType(source, R.id.my_zhangdan_tixian_success_money, "field 'myZhangdanTixianSuccessMoney'", TextView.class);
    View view;
    // Kept as overView so that unbind can detach the listener it receives.
    view = Utils.findRequiredView(source, R.id.my_zhangdan_tixian_success_over, "field 'myZhangdanTixianSuccessOver' and method 'onViewClicked'");
    target.myZhangdanTixianSuccessOver = Utils.castView(view, R.id.my_zhangdan_tixian_success_over, "field 'myZhangdanTixianSuccessOver'", TextView.class);
    overView = view;
    // Debounced: further clicks are dropped until a reset posted to the main thread runs, so a
    // double tap finishes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyZhangDanTiXianSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise find target and overView already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZhangdanTixianSuccessZhanghu = null;
    target.myZhangdanTixianSuccessMoney = null;
    target.myZhangdanTixianSuccessOver = null;

    // Removing the listener drops the reference it holds to the activity.
    overView.setOnClickListener(null);
    overView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}

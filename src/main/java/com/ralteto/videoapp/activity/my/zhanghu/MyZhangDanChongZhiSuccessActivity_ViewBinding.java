/*
 * Binds the recharge-success screen's account and amount text views and its finish button onto a
 * MyZhangDanChongZhiSuccessActivity, and forwards finish-button clicks to onViewClicked.
 * Construction must come before unbind, and unbind may run only once. unbind nulls the activity
 * fields, detaches the listener and then unbinds the base class.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyZhangDanChongZhiSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangDanChongZhiSuccessActivity target;

  /**
   * Finish-button view, kept so unbind can detach its listener after the activity reference is
   * gone.
   */
  private View overView;

  @UiThread
  public MyZhangDanChongZhiSuccessActivity_ViewBinding(MyZhangDanChongZhiSuccessActivity target) {
    // Searches from the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangDanChongZhiSuccessActivity_ViewBinding(final MyZhangDanChongZhiSuccessActivity target,
      View source) {
    super(target, source);
    this.target = target;

    target.myZhangdanChongzhiSuccessZhanghu = Utils.findRequiredViewAsType(source, R.id.my_zhangdan_chongzhi_success_zhanghu, "field 'myZhangdanChongzhiSuccessZhanghu'", TextView.class);
    target.myZhangdanChongzhiSuccessMoney = Utils.findRequiredViewAsType(source, R.id.my_zhangdan_chongzhi_success_money, "field 'myZhangdanChongzhiSuccessMoney'", TextView.class);
    View view;
    // Fetched once as a plain View, then cast for the field and given the click listener; a
    // missing id fails here during binding.
    view = Utils.findRequiredView(source, R.id.my_zhangdan_chongzhi_success_over, "field 'myZhangdanChongzhiSuccessOver' and method 'onViewClicked'");
    target.myZhangdanChongzhiSuccessOver = Utils.castView(view, R.id.my_zhangdan_chongzhi_success_over, "field 'myZhangdanChongzhiSuccessOver'", TextView.class);
    overView = view;
    // The listener is debounced, so a rapid second tap does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyZhangDanChongZhiSuccessActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZhangdanChongzhiSuccessZhanghu = null;
    target.myZhangdanChongzhiSuccessMoney = null;
    target.myZhangdanChongzhiSuccessOver = null;

    // Removing the listener drops the reference from the view back to the activity.
    overView.setOnClickListener(null);
    overView = null;

    super.unbind();
  }
}

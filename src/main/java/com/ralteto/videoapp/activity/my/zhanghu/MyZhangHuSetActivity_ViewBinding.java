/*
 * Binds the account-settings activity's views on top of the binding done by
 * BaseActivity_ViewBinding. The constructor finds four views by id, stores them in the activity's
 * fields, and routes clicks on three of them to the activity's single onViewClicked handler.
 * unbind undoes this in reverse: it clears the fields, detaches the listeners, then releases the
 * base bindings. Every lookup is required, so the activity's layout must already be set when the
 * binding is built.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyZhangHuSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangHuSetActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * have been nulled.
   */
  private View viewRenzheng;

  private View viewZhifu;

  private View viewForget;

  @UiThread
  public MyZhangHuSetActivity_ViewBinding(MyZhangHuSetActivity target) {
    // Binding against the decor view searches the whole window, so views inflated from the content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangHuSetActivity_ViewBinding(final MyZhangHuSetActivity target, View source) {
    // The base binding runs first, so the inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_zhanghu_set_renzheng, "field 'myZhanghuSetRenzheng' and method 'onViewClicked'");
    target.myZhanghuSetRenzheng = Utils.castView(view, R.id.my_zhanghu_set_renzheng, "field 'myZhanghuSetRenzheng'", RelativeLayout.class);
    viewRenzheng = view;
    // DebouncingOnClickListener drops a tap that arrives before its posted re-enable step has run,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This text view gets no listener, so unbind only nulls its field.
    target.myZhanghuSetZhifuSet = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_set_zhifu_set, "field 'myZhanghuSetZhifuSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_zhanghu_set_zhifu, "field 'myZhanghuSetZhifu' and method 'onViewClicked'");
    target.myZhanghuSetZhifu = Utils.castView(view, R.id.my_zhanghu_set_zhifu, "field 'myZhanghuSetZhifu'", RelativeLayout.class);
    viewZhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhanghu_set_forget, "field 'myZhanghuSetForget' and method 'onViewClicked'");
    target.myZhanghuSetForget = Utils.castView(view, R.id.my_zhanghu_set_forget, "field 'myZhanghuSetForget'", RelativeLayout.class);
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyZhangHuSetActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here rather than touch views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZhanghuSetRenzheng = null;
    target.myZhanghuSetZhifuSet = null;
    target.myZhanghuSetZhifu = null;
    target.myZhanghuSetForget = null;

    viewRenzheng.setOnClickListener(null);
    viewRenzheng = null;
    viewZhifu.setOnClickListener(null);
    viewZhifu = null;
    viewForget.setOnClickListener(null);
    viewForget = null;

    // The base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}

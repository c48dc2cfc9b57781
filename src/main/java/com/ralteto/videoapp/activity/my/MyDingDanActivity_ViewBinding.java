/*
 * Binds MyDingDanActivity's view fields from a root view and attaches click handling to the three
 * header layouts. The constructor looks up each view by id through Utils.findRequiredView*, which
 * fails if a view is missing or has the wrong type. Header clicks go through a
 * DebouncingOnClickListener to target.onViewClicked. unbind undoes this: it nulls the target's
 * fields, detaches the listeners and then calls the base unbind.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyDingDanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind sets it to null. A second unbind finds it null and throws.
   */
  private MyDingDanActivity target;

  /**
   * The three clickable headers are kept here only so that unbind can remove their listeners.
   */
  private View view2131297507;

  private View view2131297500;

  private View view2131297504;

  @UiThread
  public MyDingDanActivity_ViewBinding(MyDingDanActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDingDanActivity_ViewBinding(final MyDingDanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.myDingdanYifukuanTitle = Utils.findRequiredViewAsType(source, R.id.my_dingdan_yifukuan_title, "field 'myDingdanYifukuanTitle'", TextView.class);
    target.myDingdanYifukuanView = Utils.findRequiredView(source, R.id.my_dingdan_yifukuan_view, "field 'myDingdanYifukuanView'");
    // The description names both the field and onViewClicked, so an error for a missing view
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.my_dingdan_yifukuan, "field 'myDingdanYifukuan' and method 'onViewClicked'");
    target.myDingdanYifukuan = Utils.castView(view, R.id.my_dingdan_yifukuan, "field 'myDingdanYifukuan'", LinearLayout.class);
    view2131297507 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a burst of
    // taps on a header calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDingdanDaifukuanTitle = Utils.findRequiredViewAsType(source, R.id.my_dingdan_daifukuan_title, "field 'myDingdanDaifukuanTitle'", TextView.class);
    target.myDingdanDaifukuanView = Utils.findRequiredView(source, R.id.my_dingdan_daifukuan_view, "field 'myDingdanDaifukuanView'");
    view = Utils.findRequiredView(source, R.id.my_dingdan_daifukuan, "field 'myDingdanDaifukuan' and method 'onViewClicked'");
    target.myDingdanDaifukuan = Utils.castView(view, R.id.my_dingdan_daifukuan, "field 'myDingdanDaifukuan'", LinearLayout.class);
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDingdanTuikuanTitle = Utils.findRequiredViewAsType(source, R.id.my_dingdan_tuikuan_title, "field 'myDingdanTuikuanTitle'", TextView.class);
    target.myDingdanTuikuanView = Utils.findRequiredView(source, R.id.my_dingdan_tuikuan_view, "field 'myDingdanTuikuanView'");
    view = Utils.findRequiredView(source, R.id.my_dingdan_tuikuan, "field 'myDingdanTuikuan' and method 'onViewClicked'");
    target.myDingdanTuikuan = Utils.castView(view, R.id.my_dingdan_tuikuan, "field 'myDingdanTuikuan'", LinearLayout.class);
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDingdanFramlayout = Utils.findRequiredViewAsType(source, R.id.my_dingdan_framlayout, "field 'myDingdanFramlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyDingDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDingdanYifukuanTitle = null;
    target.myDingdanYifukuanView = null;
    target.myDingdanYifukuan = null;
    target.myDingdanDaifukuanTitle = null;
    target.myDingdanDaifukuanView = null;
    target.myDingdanDaifukuan = null;
    target.myDingdanTuikuanTitle = null;
    target.myDingdanTuikuanView = null;
    target.myDingdanTuikuan = null;
    target.myDingdanFramlayout = null;

    // Clearing the listeners removes the references that lead from the views through the anonymous
    // listeners back to target.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;

    super.unbind();
  }
}

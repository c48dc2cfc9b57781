/*
 * Binds the account-records activity's nine views by id into its fields and routes clicks on four
 * of them to the activity's onViewClicked. It stands alone and implements Unbinder itself, so
 * nothing is bound here beyond these fields. Every lookup is required, so the activity's layout
 * must be set before the binding is built. unbind clears the fields and detaches the four
 * listeners, and it can run only once.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RLinearLayout;

public class MyZhangHuZhangDanActivity_ViewBinding implements Unbinder {
  private MyZhangHuZhangDanActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewShouruTitle;

  private View viewZhichuTitle;

  private View viewSelectDate;

  private View viewBack;

  @UiThread
  public MyZhangHuZhangDanActivity_ViewBinding(MyZhangHuZhangDanActivity target) {
    // Binding against the decor view searches the whole window, so views from the content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangHuZhangDanActivity_ViewBinding(final MyZhangHuZhangDanActivity target, View source) {
    this.target = target;

    View view;
    // The four text views are bound by type only; a view with the wrong class fails the cast
    // instead of being stored.
    target.zhangdanMonth = Utils.findRequiredViewAsType(source, R.id.zhangdan_month, "field 'zhangdanMonth'", TextView.class);
    target.zhangdanYear = Utils.findRequiredViewAsType(source, R.id.zhangdan_year, "field 'zhangdanYear'", TextView.class);
    target.zhangdanZhichuOut = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_out, "field 'zhangdanZhichuOut'", TextView.class);
    target.zhangdanShouruIn = Utils.findRequiredViewAsType(source, R.id.zhangdan_shouru_in, "field 'zhangdanShouruIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhangdan_select_date, "field 'zhangdanSelectDate' and method 'onViewClicked'");
    // The date selector is cast to the RLinearLayout widget type the activity's field declares.
    target.zhangdanSelectDate = Utils.castView(view, R.id.zhangdan_select_date, "field 'zhangdanSelectDate'", RLinearLayout.class);
    viewSelectDate = view;
    // DebouncingOnClickListener drops a tap that arrives before its posted re-enable step runs, so
    // a double tap on any bound view triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhangdan_zhichu_title, "field 'zhangdanZhichuTitle' and method 'onViewClicked'");
    target.zhangdanZhichuTitle = Utils.castView(view, R.id.zhangdan_zhichu_title, "field 'zhangdanZhichuTitle'", TextView.class);
    viewZhichuTitle = view;
    // Both tab titles share the activity's handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhangdan_shouru_title, "field 'zhangdanShouruTitle' and method 'onViewClicked'");
    target.zhangdanShouruTitle = Utils.castView(view, R.id.zhangdan_shouru_title, "field 'zhangdanShouruTitle'", TextView.class);
    viewShouruTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment container needs no listener; the activity adds its fragments into it by this
    // id.
    target.zhangdanFramelayout = Utils.findRequiredViewAsType(source, R.id.zhangdan_framelayout, "field 'zhangdanFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.zhangdan_back, "field 'zhangdanBack' and method 'onViewClicked'");
    target.zhangdanBack = Utils.castView(view, R.id.zhangdan_back, "field 'zhangdanBack'", ImageView.class);
    viewBack = view;
    // Back clicks go through the same handler, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangHuZhangDanActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangdanMonth = null;
    target.zhangdanYear = null;
    target.zhangdanZhichuOut = null;
    target.zhangdanShouruIn = null;
    target.zhangdanSelectDate = null;
    target.zhangdanZhichuTitle = null;
    target.zhangdanShouruTitle = null;
    target.zhangdanFramelayout = null;
    target.zhangdanBack = null;

    // Listeners are removed from the stored views, which stay reachable even after the activity's
    // fields are cleared.
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewZhichuTitle.setOnClickListener(null);
    viewZhichuTitle = null;
    viewShouruTitle.setOnClickListener(null);
    viewShouruTitle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

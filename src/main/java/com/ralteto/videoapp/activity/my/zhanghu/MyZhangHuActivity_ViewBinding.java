/*
 * Connects MyZhangHuActivity's annotated fields to views found under a root view and routes clicks
 * on eight of them to onViewClicked. unbind undoes this by nulling the fields and removing those
 * click listeners. The one-argument constructor uses the activity window's decor view as the root.
 * Each lookup is a required one, so a missing id or a wrong view type fails during binding rather
 * than later.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class MyZhangHuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared, and a second unbind then
   * throws.
   */
  private MyZhangHuActivity target;

  /**
   * Each view* field keeps a clickable view only so that unbind can remove its listener.
   */
  private View viewSet;

  private View viewYue;

  private View viewZhangdan;

  private View viewTixian;

  private View viewCongzhi;

  private View viewCode;

  private View viewSelectShcoll;

  private View viewKongAdd;

  @UiThread
  public MyZhangHuActivity_ViewBinding(MyZhangHuActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangHuActivity_ViewBinding(final MyZhangHuActivity target, View source) {
    // The base binding attaches BaseActivity's own fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The quoted description only appears in the exception raised when the id is missing or the
    // view has another type.
    target.myZhanghuHeader = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_header, "field 'myZhanghuHeader'", ShapeImageView.class);
    target.myZhanghuNick = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_nick, "field 'myZhanghuNick'", TextView.class);
    // Looked up and cast in two steps because the same view is both the field value and the click
    // source kept in viewSet.
    view = Utils.findRequiredView(source, R.id.my_zhanghu_set, "field 'myZhanghuSet' and method 'onViewClicked'");
    target.myZhanghuSet = Utils.castView(view, R.id.my_zhanghu_set, "field 'myZhanghuSet'", ImageView.class);
    viewSet = view;
    // DebouncingOnClickListener ignores repeat clicks until the first has been handled on the main
    // thread, so a quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhanghu_yue, "field 'myZhanghuYue' and method 'onViewClicked'");
    target.myZhanghuYue = Utils.castView(view, R.id.my_zhanghu_yue, "field 'myZhanghuYue'", ImageView.class);
    viewYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myZhanghuYueMoney = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_yue_money, "field 'myZhanghuYueMoney'", TextView.class);
    target.myZhanghuKetixianMoney = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_ketixian_money, "field 'myZhanghuKetixianMoney'", TextView.class);
    target.myZhanghuKetixian = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_ketixian, "field 'myZhanghuKetixian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_zhanghu_zhangdan, "field 'myZhanghuZhangdan' and method 'onViewClicked'");
    target.myZhanghuZhangdan = Utils.castView(view, R.id.my_zhanghu_zhangdan, "field 'myZhanghuZhangdan'", LinearLayout.class);
    viewZhangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhanghu_tixian, "field 'myZhanghuTixian' and method 'onViewClicked'");
    target.myZhanghuTixian = Utils.castView(view, R.id.my_zhanghu_tixian, "field 'myZhanghuTixian'", LinearLayout.class);
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhanghu_congzhi, "field 'myZhanghuCongzhi' and method 'onViewClicked'");
    target.myZhanghuCongzhi = Utils.castView(view, R.id.my_zhanghu_congzhi, "field 'myZhanghuCongzhi'", LinearLayout.class);
    viewCongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zhanghu_code, "field 'myZhanghuCode' and method 'onViewClicked'");
    target.myZhanghuCode = Utils.castView(view, R.id.my_zhanghu_code, "field 'myZhanghuCode'", LinearLayout.class);
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myZhanghuCadeLiner = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_cade_liner, "field 'myZhanghuCadeLiner'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_zhanghu_kong_add, "field 'myZhanghuKongAdd' and method 'onViewClicked'");
    target.myZhanghuKongAdd = Utils.castView(view, R.id.my_zhanghu_kong_add, "field 'myZhanghuKongAdd'", TextView.class);
    viewKongAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myZhanghuKong = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_kong, "field 'myZhanghuKong'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_zhanghu_select_shcoll, "field 'myZhanghuSelectShcoll' and method 'onViewClicked'");
    target.myZhanghuSelectShcoll = Utils.castView(view, R.id.my_zhanghu_select_shcoll, "field 'myZhanghuSelectShcoll'", LinearLayout.class);
    viewSelectShcoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myZhanghuSelectShcollName = Utils.findRequiredViewAsType(source, R.id.my_zhanghu_select_shcoll_name, "field 'myZhanghuSelectShcollName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below after the field is
    // cleared.
    MyZhangHuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZhanghuHeader = null;
    target.myZhanghuNick = null;
    target.myZhanghuSet = null;
    target.myZhanghuYue = null;
    target.myZhanghuYueMoney = null;
    target.myZhanghuKetixianMoney = null;
    target.myZhanghuKetixian = null;
    target.myZhanghuZhangdan = null;
    target.myZhanghuTixian = null;
    target.myZhanghuCongzhi = null;
    target.myZhanghuCode = null;
    target.myZhanghuCadeLiner = null;
    target.myZhanghuKongAdd = null;
    target.myZhanghuKong = null;
    target.myZhanghuSelectShcoll = null;
    target.myZhanghuSelectShcollName = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the activity.
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewYue.setOnClickListener(null);
    viewYue = null;
    viewZhangdan.setOnClickListener(null);
    viewZhangdan = null;
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewCongzhi.setOnClickListener(null);
    viewCongzhi = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSelectShcoll.setOnClickListener(null);
    viewSelectShcoll = null;
    viewKongAdd.setOnClickListener(null);
    viewKongAdd = null;

    // The base class clears its own bindings last, mirroring the constructor order.
    super.unbind();
  }
}

/*
 * Wires MyZhangDanTiXianDingDanActivity's annotated fields to views in its layout and routes
 * clicks on the select-all row and the confirm button to onViewClicked. The constructor looks up
 * each view by ID and fails with an exception naming the field when a required view is absent.
 * unbind reverses this by nulling the fields and detaching listeners. The base class binding runs
 * first when binding and last when unbinding.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.MyListView;

public class MyZhangDanTiXianDingDanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhangDanTiXianDingDanActivity target;

  private View selectView;

  private View footSureView;

  @UiThread
  public MyZhangDanTiXianDingDanActivity_ViewBinding(MyZhangDanTiXianDingDanActivity target) {
    // Without an explicit root, lookups search the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangDanTiXianDingDanActivity_ViewBinding(final MyZhangDanTiXianDingDanActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.zhangdanTixianDingdanSelectImage = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_dingdan_select_image, "field 'zhangdanTixianDingdanSelectImage'", ImageView.class);
    View view;
    // The same View is cast into the field and given the click listener, and is kept in selectView
    // so unbind can detach that listener later.
    view = Utils.findRequiredView(source, R.id.zhangdan_tixian_dingdan_select, "field 'zhangdanTixianDingdanSelect' and method 'onViewClicked'");
    target.zhangdanTixianDingdanSelect = Utils.castView(view, R.id.zhangdan_tixian_dingdan_select, "field 'zhangdanTixianDingdanSelect'", LinearLayout.class);
    selectView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhangdanTixianDingdanMylist = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_dingdan_mylist, "field 'zhangdanTixianDingdanMylist'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.zhangdan_tixian_dingdan_foot_sure, "field 'zhangdanTixianDingdanFootSure' and method 'onViewClicked'");
    target.zhangdanTixianDingdanFootSure = Utils.castView(view, R.id.zhangdan_tixian_dingdan_foot_sure, "field 'zhangdanTixianDingdanFootSure'", TextView.class);
    footSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhangdanTixianDingdanAllmoney = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_dingdan_allmoney, "field 'zhangdanTixianDingdanAllmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MyZhangDanTiXianDingDanActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangdanTixianDingdanSelectImage = null;
    target.zhangdanTixianDingdanSelect = null;
    target.zhangdanTixianDingdanMylist = null;
    target.zhangdanTixianDingdanFootSure = null;
    target.zhangdanTixianDingdanAllmoney = null;

    // Listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    selectView.setOnClickListener(null);
    selectView = null;
    footSureView.setOnClickListener(null);
    footSureView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}

/*
 * Wires the marker text, the title text and the nested MyListView of one MyZhangDanZhiChuAdapter
 * row, and clears them on unbind. ButterKnife.bind in the holder constructor locates this class by
 * its name.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

public class MyZhangDanZhiChuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZhangDanZhiChuAdapter.ViewHolder target;

  @UiThread
  public MyZhangDanZhiChuAdapter$ViewHolder_ViewBinding(MyZhangDanZhiChuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zhangdanZhichuItemDian = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_item_dian, "field 'zhangdanZhichuItemDian'", TextView.class);
    target.zhangdanZhichuItemDate = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_item_date, "field 'zhangdanZhichuItemDate'", TextView.class);
    // The nested list is checked against MyListView, so a layout that puts a different view type
    // under this id fails at bind time.
    target.zhangdanZhichuItemMylist = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_item_mylist, "field 'zhangdanZhichuItemMylist'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangDanZhiChuAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangdanZhichuItemDian = null;
    target.zhangdanZhichuItemDate = null;
    target.zhangdanZhichuItemMylist = null;
  }
}

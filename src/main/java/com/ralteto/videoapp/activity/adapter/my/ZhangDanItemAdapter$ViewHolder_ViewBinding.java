/*
 * Butter Knife binding for ZhangDanItemAdapter.ViewHolder. The constructor looks up the five row
 * views by id inside the given source view and stores them in the holder's fields, and unbind
 * clears them again. Each lookup goes through Utils.findRequiredViewAsType. That call fails with
 * an exception carrying the quoted field description when the id is missing or the view is not of
 * the expected class, so layout mistakes show up when the row is first bound.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class ZhangDanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhangDanItemAdapter.ViewHolder target;

  @UiThread
  public ZhangDanItemAdapter$ViewHolder_ViewBinding(ZhangDanItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zhangdanZhichuShouruItemHeader = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_shouru_item_header, "field 'zhangdanZhichuShouruItemHeader'", ShapeImageView.class);
    target.zhangdanZhichuShouruItemTitle = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_shouru_item_title, "field 'zhangdanZhichuShouruItemTitle'", TextView.class);
    target.zhangdanZhichuShouruItemTime = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_shouru_item_time, "field 'zhangdanZhichuShouruItemTime'", TextView.class);
    target.zhangdanZhichuShouruItemMoney = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_shouru_item_money, "field 'zhangdanZhichuShouruItemMoney'", TextView.class);
    target.zhangdanZhichuShouruItemBuy = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_shouru_item_buy, "field 'zhangdanZhichuShouruItemBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangDanItemAdapter.ViewHolder target = this.target;
    // unbind works once only: target is set to null before the fields are cleared, so a repeat
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangdanZhichuShouruItemHeader = null;
    target.zhangdanZhichuShouruItemTitle = null;
    target.zhangdanZhichuShouruItemTime = null;
    target.zhangdanZhichuShouruItemMoney = null;
    target.zhangdanZhichuShouruItemBuy = null;
  }
}

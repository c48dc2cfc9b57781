/*
 * Butter Knife binding for ZhangDanShouRuAdapter.ViewHolder. The constructor finds two text views
 * and the nested MyListView by id in the source view and writes them into the holder. Each lookup
 * goes through findRequiredViewAsType, which throws with the quoted field name if the view is
 * absent or of another class.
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

public class ZhangDanShouRuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhangDanShouRuAdapter.ViewHolder target;

  @UiThread
  public ZhangDanShouRuAdapter$ViewHolder_ViewBinding(ZhangDanShouRuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zhangdanZhichuItemDian = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_item_dian, "field 'zhangdanZhichuItemDian'", TextView.class);
    target.zhangdanZhichuItemDate = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_item_date, "field 'zhangdanZhichuItemDate'", TextView.class);
    target.zhangdanZhichuItemMylist = Utils.findRequiredViewAsType(source, R.id.zhangdan_zhichu_item_mylist, "field 'zhangdanZhichuItemMylist'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangDanShouRuAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangdanZhichuItemDian = null;
    target.zhangdanZhichuItemDate = null;
    target.zhangdanZhichuItemMylist = null;
  }
}

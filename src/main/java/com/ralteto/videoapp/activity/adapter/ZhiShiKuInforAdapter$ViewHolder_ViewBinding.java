/*
 * Connects the fields of ZhiShiKuInforAdapter.ViewHolder to the child views of one inflated
 * comment row, following ButterKnife's Unbinder contract. The constructor finds each view by id in
 * the row and assigns it with the field's type. unbind releases them all exactly once, after which
 * the holder's fields are null.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;

public class ZhiShiKuInforAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ZhiShiKuInforAdapter.ViewHolder target;

  @UiThread
  public ZhiShiKuInforAdapter$ViewHolder_ViewBinding(ZhiShiKuInforAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted field name appears in that error message.
    target.itemZskInforPinglunHeader = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_header, "field 'itemZskInforPinglunHeader'", ShapeImageView.class);
    target.itemZskInforPinglunNick = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_nick, "field 'itemZskInforPinglunNick'", TextView.class);
    target.itemZskInforPinglunTime = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_time, "field 'itemZskInforPinglunTime'", TextView.class);
    target.itemZskInforPinglunZanImage = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_zan_image, "field 'itemZskInforPinglunZanImage'", ImageView.class);
    target.itemZskInforPinglunZanNum = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_zan_num, "field 'itemZskInforPinglunZanNum'", TextView.class);
    target.itemZskInforPinglunZan = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_zan, "field 'itemZskInforPinglunZan'", LinearLayout.class);
    target.itemZskInforPinglunHuifu = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_huifu, "field 'itemZskInforPinglunHuifu'", LinearLayout.class);
    target.itemZskInforPinglunContent = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_content, "field 'itemZskInforPinglunContent'", TextView.class);
    target.itemZskInforPinglunMylist = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_mylist, "field 'itemZskInforPinglunMylist'", MyListView.class);
    target.itemZskInforPinglun = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_, "field 'itemZskInforPinglun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiShiKuInforAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields, so the binding keeps no reference to the row
    // afterwards.
    this.target = null;

    // Clearing every field lets the row views be collected even if the holder outlives them.
    target.itemZskInforPinglunHeader = null;
    target.itemZskInforPinglunNick = null;
    target.itemZskInforPinglunTime = null;
    target.itemZskInforPinglunZanImage = null;
    target.itemZskInforPinglunZanNum = null;
    target.itemZskInforPinglunZan = null;
    target.itemZskInforPinglunHuifu = null;
    target.itemZskInforPinglunContent = null;
    target.itemZskInforPinglunMylist = null;
    target.itemZskInforPinglun = null;
  }
}

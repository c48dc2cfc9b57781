/*
 * Links the single reply TextView of ZSKInforPingLunAdapter's row holder to the view with id
 * item_zsk_infor_pinglun_huifu, throwing during construction if the row lacks it. unbind() clears
 * that reference.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class ZSKInforPingLunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZSKInforPingLunAdapter.ViewHolder target;

  @UiThread
  public ZSKInforPingLunAdapter$ViewHolder_ViewBinding(ZSKInforPingLunAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemZskInforPinglunHuifu = Utils.findRequiredViewAsType(source, R.id.item_zsk_infor_pinglun_huifu, "field 'itemZskInforPinglunHuifu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZSKInforPingLunAdapter.ViewHolder target = this.target;
    // A second unbind() throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemZskInforPinglunHuifu = null;
  }
}

/*
 * Butter Knife binding for ZhangDanTIXianCadeAdapter.ViewHolder, filling the holder's five view
 * fields from the row view it is given. The constructor resolves each id with
 * findRequiredViewAsType. A missing view, or one of the wrong class, therefore fails at bind time
 * with an exception naming the field, instead of leaving a null field to fail later.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class ZhangDanTIXianCadeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhangDanTIXianCadeAdapter.ViewHolder target;

  @UiThread
  public ZhangDanTIXianCadeAdapter$ViewHolder_ViewBinding(ZhangDanTIXianCadeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The header field is typed as ShapeImageView, so the view with this id must be that class or
    // a subclass for the type check to pass.
    target.dialogBaomingSelectHeader = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_header, "field 'dialogBaomingSelectHeader'", ShapeImageView.class);
    target.dialogBaomingSelectName = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_name, "field 'dialogBaomingSelectName'", TextView.class);
    target.dialogBaomingSelectYue = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_yue, "field 'dialogBaomingSelectYue'", TextView.class);
    target.dialogInformetionYouhuijuanSelectbaby = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_youhuijuan_selectbaby, "field 'dialogInformetionYouhuijuanSelectbaby'", LinearLayout.class);
    target.dialogBaomingSelectImage = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_image, "field 'dialogBaomingSelectImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before the fields are nulled, so a second unbind throws before touching
    // the holder again; once unbound, the holder's fields are null and must not be used by
    // getView.
    ZhangDanTIXianCadeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBaomingSelectHeader = null;
    target.dialogBaomingSelectName = null;
    target.dialogBaomingSelectYue = null;
    target.dialogInformetionYouhuijuanSelectbaby = null;
    target.dialogBaomingSelectImage = null;
  }
}

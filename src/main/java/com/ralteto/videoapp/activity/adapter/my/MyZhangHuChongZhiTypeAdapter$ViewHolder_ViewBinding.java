/*
 * Binds five views of one MyZhangHuChongZhiTypeAdapter row: a ShapeImageView header, two
 * TextViews, a LinearLayout and a selection ImageView. The holder's ButterKnife.bind call finds
 * this class by name. The constructor fills the holder's fields and unbind nulls them again.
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

public class MyZhangHuChongZhiTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZhangHuChongZhiTypeAdapter.ViewHolder target;

  @UiThread
  public MyZhangHuChongZhiTypeAdapter$ViewHolder_ViewBinding(MyZhangHuChongZhiTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a failure reports which holder
    // field had no matching view in the row layout.
    target.dialogBaomingSelectHeader = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_header, "field 'dialogBaomingSelectHeader'", ShapeImageView.class);
    target.dialogBaomingSelectName = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_name, "field 'dialogBaomingSelectName'", TextView.class);
    target.dialogBaomingSelectYue = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_yue, "field 'dialogBaomingSelectYue'", TextView.class);
    // The container is checked as a LinearLayout, so if the layout changes that view's type, the
    // bind throws rather than storing a mismatched view.
    target.dialogInformetionYouhuijuanSelectbaby = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_youhuijuan_selectbaby, "field 'dialogInformetionYouhuijuanSelectbaby'", LinearLayout.class);
    target.dialogBaomingSelectImage = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_image, "field 'dialogBaomingSelectImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangHuChongZhiTypeAdapter.ViewHolder target = this.target;
    // A repeat unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBaomingSelectHeader = null;
    target.dialogBaomingSelectName = null;
    target.dialogBaomingSelectYue = null;
    target.dialogInformetionYouhuijuanSelectbaby = null;
    target.dialogBaomingSelectImage = null;
  }
}

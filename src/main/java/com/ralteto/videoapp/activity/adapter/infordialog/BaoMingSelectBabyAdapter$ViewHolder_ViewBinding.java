package com.ralteto.videoapp.activity.adapter.infordialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.i_2;
import androidx.annotation.w0;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

/**
 * Holds the views bound into one baby row holder until unbind is called.
 */
public class BaoMingSelectBabyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoMingSelectBabyAdapter.ViewHolder target;

  /**
   * Sets every holder field from source by view id; each string names the field being set.
   */
  @w0
  public BaoMingSelectBabyAdapter$ViewHolder_ViewBinding(BaoMingSelectBabyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogBaomingSelectHeader = g_2.f(source, R.id.dialog_baoming_select_header, "field 'dialogBaomingSelectHeader'", ShapeImageView.class);
    target.dialogBaomingSelectName = g_2.f(source, R.id.dialog_baoming_select_name, "field 'dialogBaomingSelectName'", TextView.class);
    target.dialogInformetionYouhuijuanSelectbaby = g_2.f(source, R.id.dialog_informetion_baby_selectbaby, "field 'dialogInformetionYouhuijuanSelectbaby'", LinearLayout.class);
    target.dialogBaomingSelectImage = g_2.f(source, R.id.dialog_baoming_select_image, "field 'dialogBaomingSelectImage'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    // A second call throws, because target is cleared before the fields are.
    BaoMingSelectBabyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.dialogBaomingSelectHeader = null;
    target.dialogBaomingSelectName = null;
    target.dialogInformetionYouhuijuanSelectbaby = null;
    target.dialogBaomingSelectImage = null;
  }
}

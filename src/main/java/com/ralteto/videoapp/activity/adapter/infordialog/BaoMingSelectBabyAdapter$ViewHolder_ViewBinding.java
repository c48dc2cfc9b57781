/*
 * Fills the four view fields of one selection row's holder from the row view and clears them
 * again. The constructor looks each view up by id and fails at once if one is missing or of
 * another type; unbind may run only once, since a second call throws.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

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

public class BaoMingSelectBabyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoMingSelectBabyAdapter.ViewHolder target;

  @UiThread
  public BaoMingSelectBabyAdapter$ViewHolder_ViewBinding(BaoMingSelectBabyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view is not of the given class; the
    // quoted text names the field in that error.
    target.dialogBaomingSelectHeader = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_header, "field 'dialogBaomingSelectHeader'", ShapeImageView.class);
    target.dialogBaomingSelectName = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_name, "field 'dialogBaomingSelectName'", TextView.class);
    target.dialogInformetionYouhuijuanSelectbaby = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_baby_selectbaby, "field 'dialogInformetionYouhuijuanSelectbaby'", LinearLayout.class);
    target.dialogBaomingSelectImage = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_select_image, "field 'dialogBaomingSelectImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoMingSelectBabyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails on the check above.
    this.target = null;

    target.dialogBaomingSelectHeader = null;
    target.dialogBaomingSelectName = null;
    target.dialogInformetionYouhuijuanSelectbaby = null;
    target.dialogBaomingSelectImage = null;
  }
}

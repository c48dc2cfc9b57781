/*
 * Fills the five view fields of a review row holder by resource id and empties them on unbind. All
 * lookups happen in the constructor, so the layout must hold every id with a view of the stated
 * type, or construction fails. unbind may run once; it drops the target first, so a second call
 * throws.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.RatingBarView;
import com.ralteto.videoapp.tools.ShapeImageView;

public class KCInforPinglunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KCInforPinglunAdapter.ViewHolder target;

  @UiThread
  public KCInforPinglunAdapter$ViewHolder_ViewBinding(KCInforPinglunAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogInformetionPinglunHeader = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_pinglun_header, "field 'dialogInformetionPinglunHeader'", ShapeImageView.class);
    target.dialogInformetionPinglunNike = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_pinglun_nike, "field 'dialogInformetionPinglunNike'", TextView.class);
    target.dialogInformetionPinglunTime = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_pinglun_time, "field 'dialogInformetionPinglunTime'", TextView.class);
    target.dialogInformetionPinglunContent = Utils.findRequiredViewAsType(source, R.id.dialog_informetion_pinglun_content, "field 'dialogInformetionPinglunContent'", TextView.class);
    // The rating field is bound to an id whose prefix differs from the field's own name pattern;
    // it must match the id in the holder's annotation and in the row layout.
    target.dialogInformetionPinglunStart = Utils.findRequiredViewAsType(source, R.id.dialog_item_informetion_pinglun_start, "field 'dialogInformetionPinglunStart'", RatingBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KCInforPinglunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views after unbind.
    target.dialogInformetionPinglunHeader = null;
    target.dialogInformetionPinglunNike = null;
    target.dialogInformetionPinglunTime = null;
    target.dialogInformetionPinglunContent = null;
    target.dialogInformetionPinglunStart = null;
  }
}

/*
 * Fills the five view fields of one coupon row's holder from the row view and clears them again. A
 * missing id or a view of another class makes the constructor throw, naming the field; after
 * unbind the holder's fields are null, and a second unbind throws.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;

public class BaoMingYouHuiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoMingYouHuiAdapter.ViewHolder target;

  @UiThread
  public BaoMingYouHuiAdapter$ViewHolder_ViewBinding(BaoMingYouHuiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The type label must be an RTextView in the layout, not a plain TextView, or this lookup
    // fails.
    target.dialogBaomingYouhuiType = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_youhui_type, "field 'dialogBaomingYouhuiType'", RTextView.class);
    target.dialogBaomingYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_youhui_money, "field 'dialogBaomingYouhuiMoney'", TextView.class);
    target.dialogBaomingYouhuiUsemoney = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_youhui_usemoney, "field 'dialogBaomingYouhuiUsemoney'", TextView.class);
    target.dialogBaomingYouhuiUsedate = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_youhui_usedate, "field 'dialogBaomingYouhuiUsedate'", TextView.class);
    target.dialogBaomingYouhuiSelect = Utils.findRequiredViewAsType(source, R.id.dialog_baoming_youhui_select, "field 'dialogBaomingYouhuiSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoMingYouHuiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above catch a repeated unbind.
    this.target = null;

    target.dialogBaomingYouhuiType = null;
    target.dialogBaomingYouhuiMoney = null;
    target.dialogBaomingYouhuiUsemoney = null;
    target.dialogBaomingYouhuiUsedate = null;
    target.dialogBaomingYouhuiSelect = null;
  }
}

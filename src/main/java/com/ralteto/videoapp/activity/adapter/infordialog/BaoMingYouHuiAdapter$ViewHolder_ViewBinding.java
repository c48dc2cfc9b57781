package com.ralteto.videoapp.activity.adapter.infordialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.i_2;
import androidx.annotation.w0;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the views bound into one coupon row holder until unbind is called.
 */
public class BaoMingYouHuiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoMingYouHuiAdapter.ViewHolder target;

  /**
   * Sets each of the five holder fields from source by view id.
   */
  @w0
  public BaoMingYouHuiAdapter$ViewHolder_ViewBinding(BaoMingYouHuiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogBaomingYouhuiType = g_2.f(source, R.id.dialog_baoming_youhui_type, "field 'dialogBaomingYouhuiType'", RTextView.class);
    target.dialogBaomingYouhuiMoney = g_2.f(source, R.id.dialog_baoming_youhui_money, "field 'dialogBaomingYouhuiMoney'", TextView.class);
    target.dialogBaomingYouhuiUsemoney = g_2.f(source, R.id.dialog_baoming_youhui_usemoney, "field 'dialogBaomingYouhuiUsemoney'", TextView.class);
    target.dialogBaomingYouhuiUsedate = g_2.f(source, R.id.dialog_baoming_youhui_usedate, "field 'dialogBaomingYouhuiUsedate'", TextView.class);
    target.dialogBaomingYouhuiSelect = g_2.f(source, R.id.dialog_baoming_youhui_select, "field 'dialogBaomingYouhuiSelect'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    // A second call throws, because target is cleared before the fields are.
    BaoMingYouHuiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.dialogBaomingYouhuiType = null;
    target.dialogBaomingYouhuiMoney = null;
    target.dialogBaomingYouhuiUsemoney = null;
    target.dialogBaomingYouhuiUsedate = null;
    target.dialogBaomingYouhuiSelect = null;
  }
}

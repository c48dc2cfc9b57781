/*
 * Binds the five views of one coupon row into a KeChengInforJuanAdapter.ViewHolder, and clears
 * them again. The constructor finds each required view by id and type and throws if one is
 * missing. unbind nulls the same fields, and throws on a second call because the stored target is
 * cleared first.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;

public class KeChengInforJuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which makes a repeated unbind throw.
   */
  private KeChengInforJuanAdapter.ViewHolder target;

  @UiThread
  public KeChengInforJuanAdapter$ViewHolder_ViewBinding(
      KeChengInforJuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // The type label is bound as RTextView, so the row layout must use that class under this id.
    target.kechengInformetionJuanType = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_type, "field 'kechengInformetionJuanType'", RTextView.class);
    target.kechengInformetionJuanMoney = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_money, "field 'kechengInformetionJuanMoney'", TextView.class);
    target.kechengInformetionJuanUsemoney = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_usemoney, "field 'kechengInformetionJuanUsemoney'", TextView.class);
    target.kechengInformetionJuanUsedate = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_usedate, "field 'kechengInformetionJuanUsedate'", TextView.class);
    target.kechengInformetionJuanSure = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_sure, "field 'kechengInformetionJuanSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengInforJuanAdapter.ViewHolder target = this.target;
    // The target is checked and then cleared before the fields are nulled, so only the first
    // unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kechengInformetionJuanType = null;
    target.kechengInformetionJuanMoney = null;
    target.kechengInformetionJuanUsemoney = null;
    target.kechengInformetionJuanUsedate = null;
    target.kechengInformetionJuanSure = null;
  }
}

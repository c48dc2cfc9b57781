/*
 * Fills the five view fields of a coupon row holder by resource id and empties them again on
 * unbind. Every field is looked up in the constructor, so the row layout must contain all five ids
 * with views of the stated types. One binding owns one target, and unbind can run once; a second
 * call fails because the first drops the reference.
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

public class JiGouInforJuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiGouInforJuanAdapter.ViewHolder target;

  @UiThread
  public JiGouInforJuanAdapter$ViewHolder_ViewBinding(JiGouInforJuanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted text names the field in that error.
    target.kechengInformetionJuanType = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_type, "field 'kechengInformetionJuanType'", RTextView.class);
    target.kechengInformetionJuanMoney = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_money, "field 'kechengInformetionJuanMoney'", TextView.class);
    target.kechengInformetionJuanUsemoney = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_usemoney, "field 'kechengInformetionJuanUsemoney'", TextView.class);
    target.kechengInformetionJuanUsedate = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_usedate, "field 'kechengInformetionJuanUsedate'", TextView.class);
    target.kechengInformetionJuanSure = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_sure, "field 'kechengInformetionJuanSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiGouInforJuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kechengInformetionJuanType = null;
    target.kechengInformetionJuanMoney = null;
    target.kechengInformetionJuanUsemoney = null;
    target.kechengInformetionJuanUsedate = null;
    target.kechengInformetionJuanSure = null;
  }
}

/*
 * Binds the eleven views of one course row in the course dialog into the fields of a
 * KeChengDialogAdapter.ViewHolder, and clears them again. The constructor looks up each id inside
 * the row view with Utils.findRequiredViewAsType, which throws when a view is absent or has
 * another type. unbind nulls the same fields and works only once, because it drops its stored
 * target first and a later call finds null and throws. The ids here must match the @BindView
 * annotations on the holder, since ButterKnife.bind in the holder's constructor reaches this
 * class.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;
import com.ruffian.library.widget.RTextView;

public class KeChengDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind runs, and null afterwards marks the
   * bindings as cleared.
   */
  private KeChengDialogAdapter.ViewHolder target;

  @UiThread
  public KeChengDialogAdapter$ViewHolder_ViewBinding(KeChengDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the exception message if the lookup fails. The id
    // and the class argument decide what is found and how it is cast.
    target.itemKechengInforDialogTitle = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_title, "field 'itemKechengInforDialogTitle'", TextView.class);
    target.itemKechengInforDialogSkTime = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_sk_time, "field 'itemKechengInforDialogSkTime'", TextView.class);
    target.itemKechengInforDialogSkTimelong = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_sk_timelong, "field 'itemKechengInforDialogSkTimelong'", TextView.class);
    target.itemKechengInforDialogSkType = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_sk_type, "field 'itemKechengInforDialogSkType'", TextView.class);
    // The remark list is bound as MyListView, so the row layout must declare that type under this
    // id.
    target.itemKechengInforDialogSkBeizhu = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_sk_beizhu, "field 'itemKechengInforDialogSkBeizhu'", MyListView.class);
    target.itemKechengInforDialogSk = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_sk, "field 'itemKechengInforDialogSk'", LinearLayout.class);
    target.itemKechengInforDialog = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_, "field 'itemKechengInforDialog'", TextView.class);
    target.itemKechengInforDialogMoney = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_money, "field 'itemKechengInforDialogMoney'", TextView.class);
    target.itemKechengInforDialogJie = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_jie, "field 'itemKechengInforDialogJie'", TextView.class);
    target.itemKechengInforDialogBaoming = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_baoming, "field 'itemKechengInforDialogBaoming'", TextView.class);
    target.itemKechengInforDialogBaominged = Utils.findRequiredViewAsType(source, R.id.item_kecheng_infor_dialog_baominged, "field 'itemKechengInforDialogBaominged'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengDialogAdapter.ViewHolder target = this.target;
    // The target is checked before it is cleared, so a second unbind throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder no longer holds the row's
    // views.
    target.itemKechengInforDialogTitle = null;
    target.itemKechengInforDialogSkTime = null;
    target.itemKechengInforDialogSkTimelong = null;
    target.itemKechengInforDialogSkType = null;
    target.itemKechengInforDialogSkBeizhu = null;
    target.itemKechengInforDialogSk = null;
    target.itemKechengInforDialog = null;
    target.itemKechengInforDialogMoney = null;
    target.itemKechengInforDialogJie = null;
    target.itemKechengInforDialogBaoming = null;
    target.itemKechengInforDialogBaominged = null;
  }
}

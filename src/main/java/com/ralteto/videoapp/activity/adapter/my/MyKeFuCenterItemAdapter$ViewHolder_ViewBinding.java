/*
 * Binds the fields of MyKeFuCenterItemAdapter.ViewHolder to six views of one row. Each view is
 * looked up by id in the row passed to the constructor and cast to the field's type, and unbind
 * reverses this by nulling every field. The target field ties the two together: it is set on
 * construction and cleared by the first unbind, so unbind can succeed only once.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

public class MyKeFuCenterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyKeFuCenterItemAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. A missing id or a view of another class makes findRequiredViewAsType
   * throw with the quoted field name, before the later fields are assigned.
   */
  @UiThread
  public MyKeFuCenterItemAdapter$ViewHolder_ViewBinding(MyKeFuCenterItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemKefuCenterDuihuaLogo = Utils.findRequiredViewAsType(source, R.id.item_kefu_center_duihua_logo, "field 'itemKefuCenterDuihuaLogo'", ShapeImageView.class);
    target.itemKefuCenterDuihuaLogoText = Utils.findRequiredViewAsType(source, R.id.item_kefu_center_duihua_logo_text, "field 'itemKefuCenterDuihuaLogoText'", RTextView.class);
    target.itemKefuCenterDuihuaKefu = Utils.findRequiredViewAsType(source, R.id.item_kefu_center_duihua_kefu, "field 'itemKefuCenterDuihuaKefu'", LinearLayout.class);
    target.itemKefuCenterDuihuaUserText = Utils.findRequiredViewAsType(source, R.id.item_kefu_center_duihua_user_text, "field 'itemKefuCenterDuihuaUserText'", RTextView.class);
    target.itemKefuCenterDuihuaUserheder = Utils.findRequiredViewAsType(source, R.id.item_kefu_center_duihua_userheder, "field 'itemKefuCenterDuihuaUserheder'", ShapeImageView.class);
    target.itemKefuCenterDuihuaUse = Utils.findRequiredViewAsType(source, R.id.item_kefu_center_duihua_use, "field 'itemKefuCenterDuihuaUse'", RelativeLayout.class);
  }

  /**
   * Subclass overrides must call this. Clearing target before the fields means a repeated call
   * throws IllegalStateException rather than running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyKeFuCenterItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemKefuCenterDuihuaLogo = null;
    target.itemKefuCenterDuihuaLogoText = null;
    target.itemKefuCenterDuihuaKefu = null;
    target.itemKefuCenterDuihuaUserText = null;
    target.itemKefuCenterDuihuaUserheder = null;
    target.itemKefuCenterDuihuaUse = null;
  }
}

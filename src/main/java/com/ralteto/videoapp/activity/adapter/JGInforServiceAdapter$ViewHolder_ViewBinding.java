/*
 * Connects a JGInforServiceAdapter row holder to its layout. It looks up the image view and the
 * text view by id in source and stores them in the holder's two fields. unbind then clears both,
 * and it may be called only once, because a second call throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralteto.videoapp.R;

public class JGInforServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JGInforServiceAdapter.ViewHolder target;

  @UiThread
  public JGInforServiceAdapter$ViewHolder_ViewBinding(JGInforServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, and the quoted field name
    // appears in the error message.
    target.itemJigouInforSheshiServiceImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_jigou_infor_sheshi_service_image, "field 'itemJigouInforSheshiServiceImage'", ImageView.class);
    target.itemJigouInforSheshiServiceText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_jigou_infor_sheshi_service_text, "field 'itemJigouInforSheshiServiceText'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    JGInforServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJigouInforSheshiServiceImage = null;
    target.itemJigouInforSheshiServiceText = null;
  }
}

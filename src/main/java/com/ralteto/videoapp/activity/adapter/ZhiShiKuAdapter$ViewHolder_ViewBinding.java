/*
 * Wires the four views of a ZhiShiKuAdapter.ViewHolder: the constructor looks up each one by id in
 * the row view and stores it in the holder's field, and unbind clears those fields again. unbind
 * works only once per binding, because it drops its target and a second call throws.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class ZhiShiKuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhiShiKuAdapter.ViewHolder target;

  @UiThread
  public ZhiShiKuAdapter$ViewHolder_ViewBinding(ZhiShiKuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.zhishikuTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zhishiku_title, "field 'zhishikuTitle'", TextView.class);
    target.zhishikuLook = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zhishiku_look, "field 'zhishikuLook'", TextView.class);
    target.zhishikuTok = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zhishiku_tok, "field 'zhishikuTok'", TextView.class);
    target.zhishikuImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zhishiku_image, "field 'zhishikuImage'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiShiKuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.zhishikuTitle = null;
    target.zhishikuLook = null;
    target.zhishikuTok = null;
    target.zhishikuImage = null;
  }
}

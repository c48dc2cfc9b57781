/*
 * Connects the four view fields of the saved-knowledge row holder to the views with matching ids
 * in an inflated row, and clears them in unbind(). The constructor runs through ButterKnife.bind
 * from the holder's constructor, and unbind() may run only once; a second call throws.
 */
package com.ralteto.videoapp.activity.adapter.save;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class MySaveZhiShiKuAdater$ViewHolder_ViewBinding implements Unbinder {
  private MySaveZhiShiKuAdater.ViewHolder target;

  @UiThread
  public MySaveZhiShiKuAdater$ViewHolder_ViewBinding(MySaveZhiShiKuAdater.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if item_zhishiku lacks the id or the view has
    // another type.
    target.zhishikuTitle = Utils.findRequiredViewAsType(source, R.id.zhishiku_title, "field 'zhishikuTitle'", TextView.class);
    target.zhishikuLook = Utils.findRequiredViewAsType(source, R.id.zhishiku_look, "field 'zhishikuLook'", TextView.class);
    target.zhishikuTok = Utils.findRequiredViewAsType(source, R.id.zhishiku_tok, "field 'zhishikuTok'", TextView.class);
    target.zhishikuImage = Utils.findRequiredViewAsType(source, R.id.zhishiku_image, "field 'zhishikuImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaveZhiShiKuAdater.ViewHolder target = this.target;
    // The reference is null only after an earlier unbind(), so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhishikuTitle = null;
    target.zhishikuLook = null;
    target.zhishikuTok = null;
    target.zhishikuImage = null;
  }
}

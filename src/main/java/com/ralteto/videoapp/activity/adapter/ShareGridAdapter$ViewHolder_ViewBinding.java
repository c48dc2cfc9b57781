/*
 * Connects a share-grid cell ViewHolder to its icon ImageView and title TextView by id, and clears
 * both on unbind. A second unbind throws, because the target is nulled first.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class ShareGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareGridAdapter.ViewHolder target;

  @UiThread
  public ShareGridAdapter$ViewHolder_ViewBinding(ShareGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the cell lacks this id or the view found is of another type.
    target.itmeShareImage = Utils.findRequiredViewAsType(source, R.id.itme_share_image, "field 'itmeShareImage'", ImageView.class);
    target.imteShareTitle = Utils.findRequiredViewAsType(source, R.id.imte_share_title, "field 'imteShareTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itmeShareImage = null;
    target.imteShareTitle = null;
  }
}

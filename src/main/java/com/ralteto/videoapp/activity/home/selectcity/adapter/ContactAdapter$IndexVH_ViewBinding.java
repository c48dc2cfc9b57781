/*
 * Connects the index-header text view of a ContactAdapter.IndexVH and sets it to null on unbind.
 * Unbind can run only once; after that it throws.
 */
package com.ralteto.videoapp.activity.home.selectcity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class ContactAdapter$IndexVH_ViewBinding implements Unbinder {
  private ContactAdapter.IndexVH target;

  @UiThread
  public ContactAdapter$IndexVH_ViewBinding(ContactAdapter.IndexVH target, View source) {
    this.target = target;

    // Throws if the header layout has no TextView with the tv_index id.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.IndexVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}

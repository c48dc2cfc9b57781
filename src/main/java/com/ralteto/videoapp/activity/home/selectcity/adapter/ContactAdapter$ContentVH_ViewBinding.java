/*
 * Connects a ContactAdapter content row to its views: it finds the name and second-line text views
 * by id, stores them in the holder, and sets them to null on unbind.
 */
package com.ralteto.videoapp.activity.home.selectcity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class ContactAdapter$ContentVH_ViewBinding implements Unbinder {
  private ContactAdapter.ContentVH target;

  @UiThread
  public ContactAdapter$ContentVH_ViewBinding(ContactAdapter.ContentVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.ContentVH target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
  }
}

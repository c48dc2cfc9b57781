/*
 * ButterKnife binding for the row holder of FuJINJiGouAdapter. The constructor finds nine views
 * inside one inflated row and assigns them to the holder's fields. findRequiredViewAsType throws
 * an exception naming the field if an id is missing or the view has another type, so the row
 * layout must contain all nine ids with these view classes. unbind sets the same fields to null
 * and drops the holder reference, and any later unbind throws.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class FuJINJiGouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuJINJiGouAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in ViewHolder with the row root as source. The holder's
   * fields are assigned directly, so they cannot be private.
   */
  @UiThread
  public FuJINJiGouAdapter$ViewHolder_ViewBinding(FuJINJiGouAdapter.ViewHolder target, View source) {
    this.target = target;

    target.searchJigouTitle = Utils.findRequiredViewAsType(source, R.id.search_jigou_title, "field 'searchJigouTitle'", TextView.class);
    target.searchJigouRenzheng = Utils.findRequiredViewAsType(source, R.id.search_jigou_renzheng, "field 'searchJigouRenzheng'", ImageView.class);
    target.searchJigouJiaoyu = Utils.findRequiredViewAsType(source, R.id.search_jigou_jiaoyu, "field 'searchJigouJiaoyu'", TextView.class);
    target.searchJigouStart = Utils.findRequiredViewAsType(source, R.id.search_jigou_start, "field 'searchJigouStart'", TextView.class);
    target.searchJigouKm = Utils.findRequiredViewAsType(source, R.id.search_jigou_km, "field 'searchJigouKm'", TextView.class);
    target.searchJigouM = Utils.findRequiredViewAsType(source, R.id.search_jigou_m, "field 'searchJigouM'", TextView.class);
    target.searchJigouBiaoqian = Utils.findRequiredViewAsType(source, R.id.search_jigou_biaoqian, "field 'searchJigouBiaoqian'", LinearLayout.class);
    target.searchJigouImage = Utils.findRequiredViewAsType(source, R.id.search_jigou_image, "field 'searchJigouImage'", ShapeImageView.class);
    target.itemSearchJigouBack = Utils.findRequiredViewAsType(source, R.id.item_search_jigou_back, "field 'itemSearchJigouBack'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first is what lets a repeated unbind be
    // detected by the null check.
    FuJINJiGouAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchJigouTitle = null;
    target.searchJigouRenzheng = null;
    target.searchJigouJiaoyu = null;
    target.searchJigouStart = null;
    target.searchJigouKm = null;
    target.searchJigouM = null;
    target.searchJigouBiaoqian = null;
    target.searchJigouImage = null;
    target.itemSearchJigouBack = null;
  }
}

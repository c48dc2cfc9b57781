/*
 * Binds each view field of MySaveJiGouAdapter.ViewHolder to a child of an inflated row, and clears
 * those fields again. ButterKnife.bind in the ViewHolder constructor resolves to this class by its
 * name. The constructor looks up every id in the source view and casts it to the field's type.
 * unbind must come after construction and may run only once.
 */
package com.ralteto.videoapp.activity.adapter.save;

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

public class MySaveJiGouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySaveJiGouAdapter.ViewHolder target;

  @UiThread
  public MySaveJiGouAdapter$ViewHolder_ViewBinding(MySaveJiGouAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has a different
    // type; the quoted field name appears in that error message.
    target.searchJigouTitle = Utils.findRequiredViewAsType(source, R.id.search_jigou_title, "field 'searchJigouTitle'", TextView.class);
    target.searchJigouRenzheng = Utils.findRequiredViewAsType(source, R.id.search_jigou_renzheng, "field 'searchJigouRenzheng'", ImageView.class);
    target.searchJigouJiaoyu = Utils.findRequiredViewAsType(source, R.id.search_jigou_jiaoyu, "field 'searchJigouJiaoyu'", TextView.class);
    target.searchJigouStart = Utils.findRequiredViewAsType(source, R.id.search_jigou_start, "field 'searchJigouStart'", TextView.class);
    target.searchJigouKm = Utils.findRequiredViewAsType(source, R.id.search_jigou_km, "field 'searchJigouKm'", TextView.class);
    target.searchJigouBiaoqian = Utils.findRequiredViewAsType(source, R.id.search_jigou_biaoqian, "field 'searchJigouBiaoqian'", LinearLayout.class);
    target.searchJigouImage = Utils.findRequiredViewAsType(source, R.id.search_jigou_image, "field 'searchJigouImage'", ShapeImageView.class);
    target.itemSearchJigouBack = Utils.findRequiredViewAsType(source, R.id.item_search_jigou_back, "field 'itemSearchJigouBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaveJiGouAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchJigouTitle = null;
    target.searchJigouRenzheng = null;
    target.searchJigouJiaoyu = null;
    target.searchJigouStart = null;
    target.searchJigouKm = null;
    target.searchJigouBiaoqian = null;
    target.searchJigouImage = null;
    target.itemSearchJigouBack = null;
  }
}

/*
 * Connects the logo, title and selection marker views of one MyZhangHuSelectSchoolAdapter row and
 * clears them on unbind. The holder constructor's ButterKnife.bind resolves this class by its name
 * and runs the lookups below.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class MyZhangHuSelectSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZhangHuSelectSchoolAdapter.ViewHolder target;

  @UiThread
  public MyZhangHuSelectSchoolAdapter$ViewHolder_ViewBinding(MyZhangHuSelectSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The header has to be a ShapeImageView in the layout, since the adapter hands it to
    // ImageLoader and sets default images on it.
    target.itemZhanghuSelectSchoolHeader = Utils.findRequiredViewAsType(source, R.id.item_zhanghu_select_school_header, "field 'itemZhanghuSelectSchoolHeader'", ShapeImageView.class);
    target.itemZhanghuSelectSchoolTitle = Utils.findRequiredViewAsType(source, R.id.item_zhanghu_select_school_title, "field 'itemZhanghuSelectSchoolTitle'", TextView.class);
    target.itemZhanghuSelectSchoolSelect = Utils.findRequiredViewAsType(source, R.id.item_zhanghu_select_school_select, "field 'itemZhanghuSelectSchoolSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangHuSelectSchoolAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemZhanghuSelectSchoolHeader = null;
    target.itemZhanghuSelectSchoolTitle = null;
    target.itemZhanghuSelectSchoolSelect = null;
  }
}

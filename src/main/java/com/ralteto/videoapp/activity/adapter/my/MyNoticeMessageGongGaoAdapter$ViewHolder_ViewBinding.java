/*
 * Fills the six view fields of MyNoticeMessageGongGaoAdapter.ViewHolder from one inflated row and
 * clears them again on unbind. The constructor must find every id in the row passed to it, since
 * each lookup is required and typed. The target field records the bound holder until unbind nulls
 * it, after which unbind refuses to run again.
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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public class MyNoticeMessageGongGaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyNoticeMessageGongGaoAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Each lookup casts to the field's class, so itemNoticeGonggaoDian must
   * be an RView. A type mismatch or an absent id throws an exception that names the field.
   */
  @UiThread
  public MyNoticeMessageGongGaoAdapter$ViewHolder_ViewBinding(
      MyNoticeMessageGongGaoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNoticeGonggaoImage = Utils.findRequiredViewAsType(source, R.id.item_notice_gonggao_image, "field 'itemNoticeGonggaoImage'", ImageView.class);
    target.itemNoticeGonggaoTitle = Utils.findRequiredViewAsType(source, R.id.item_notice_gonggao_title, "field 'itemNoticeGonggaoTitle'", TextView.class);
    target.itemNoticeGonggaoContent = Utils.findRequiredViewAsType(source, R.id.item_notice_gonggao_content, "field 'itemNoticeGonggaoContent'", TextView.class);
    target.itemNoticeGonggaoTime = Utils.findRequiredViewAsType(source, R.id.item_notice_gonggao_time, "field 'itemNoticeGonggaoTime'", TextView.class);
    target.itemNoticeGonggaoNum = Utils.findRequiredViewAsType(source, R.id.item_notice_gonggao_num, "field 'itemNoticeGonggaoNum'", RTextView.class);
    target.itemNoticeGonggaoDian = Utils.findRequiredViewAsType(source, R.id.item_notice_gonggao_dian, "field 'itemNoticeGonggaoDian'", RView.class);
  }

  /**
   * Overrides must call through. Nulling target first means a repeated unbind throws
   * IllegalStateException instead of clearing an already cleared holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyNoticeMessageGongGaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNoticeGonggaoImage = null;
    target.itemNoticeGonggaoTitle = null;
    target.itemNoticeGonggaoContent = null;
    target.itemNoticeGonggaoTime = null;
    target.itemNoticeGonggaoNum = null;
    target.itemNoticeGonggaoDian = null;
  }
}

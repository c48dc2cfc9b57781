/*
 * Binds the nine child views of a course-table list row to the matching fields of a
 * MyKeChengBiaoAdapter.ViewHolder, and clears those fields again on unbind. The constructor must
 * run first to set the target, and unbind may then run only once. This pairs with the holder's
 * ButterKnife.bind call, which builds this binding for each newly inflated row.
 */
package com.ralteto.videoapp.activity.adapter.kechengbiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;

public class MyKeChengBiaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private MyKeChengBiaoAdapter.ViewHolder target;

  @UiThread
  public MyKeChengBiaoAdapter$ViewHolder_ViewBinding(MyKeChengBiaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.itemKechengbiaoDate = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_date, "field 'itemKechengbiaoDate'", TextView.class);
    target.itemKechengbiaoWeek = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_week, "field 'itemKechengbiaoWeek'", RTextView.class);
    target.itemKechengbiaoTime = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_time, "field 'itemKechengbiaoTime'", TextView.class);
    target.itemKechengbiaoTeacherHeader = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_teacher_header, "field 'itemKechengbiaoTeacherHeader'", ImageView.class);
    target.itemKechengbiaoTeacherName = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_teacher_name, "field 'itemKechengbiaoTeacherName'", TextView.class);
    target.itemKechengbiaoKename = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_kename, "field 'itemKechengbiaoKename'", TextView.class);
    target.itemKechengbiaoPingjia = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_pingjia, "field 'itemKechengbiaoPingjia'", RTextView.class);
    target.itemKechengbiaoYiqingjia = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_yiqingjia, "field 'itemKechengbiaoYiqingjia'", RTextView.class);
    target.itemKechengbiaoQingjia = Utils.findRequiredViewAsType(source, R.id.item_kechengbiao_qingjia, "field 'itemKechengbiaoQingjia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeChengBiaoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemKechengbiaoDate = null;
    target.itemKechengbiaoWeek = null;
    target.itemKechengbiaoTime = null;
    target.itemKechengbiaoTeacherHeader = null;
    target.itemKechengbiaoTeacherName = null;
    target.itemKechengbiaoKename = null;
    target.itemKechengbiaoPingjia = null;
    target.itemKechengbiaoYiqingjia = null;
    target.itemKechengbiaoQingjia = null;
  }
}

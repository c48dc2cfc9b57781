/*
 * Connects each view field of the course-row view holder to the child view with the matching id
 * inside an inflated row, and later clears those fields. ButterKnife creates this binding from
 * ButterKnife.bind, which the holder's constructor calls, so all lookups run once per newly
 * inflated row. The holder reference is kept until unbind() runs, and unbind() may run only once:
 * the second call finds the reference already null and throws. The lookup in the constructor and
 * the clearing in unbind() cover the same 26 fields.
 */
package com.ralteto.videoapp.activity.adapter.save;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * ButterKnife finds this class from the holder's class name plus the "_ViewBinding" suffix, so
 * renaming or moving the holder class breaks the lookup.
 */
public class MySaveKeChengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is what marks the bindings as already cleared.
   */
  private MySaveKeChengAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class, and it throws
   * IllegalStateException if the id is absent or the view has another type. So item_search_kecheng
   * must hold all 26 ids with these exact view classes, or inflating a row fails at once.
   */
  @UiThread
  public MySaveKeChengAdapter$ViewHolder_ViewBinding(MySaveKeChengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the lookup fails; it does
    // not affect which view is found.
    target.searchKechengImage = Utils.findRequiredViewAsType(source, R.id.search_kecheng_image, "field 'searchKechengImage'", ShapeImageView.class);
    target.searchKechengType = Utils.findRequiredViewAsType(source, R.id.search_kecheng_type, "field 'searchKechengType'", RTextView.class);
    target.searchKechengTitle = Utils.findRequiredViewAsType(source, R.id.search_kecheng_title, "field 'searchKechengTitle'", TextView.class);
    target.searchKechengStart = Utils.findRequiredViewAsType(source, R.id.search_kecheng_start, "field 'searchKechengStart'", TextView.class);
    target.searchKechengPerson = Utils.findRequiredViewAsType(source, R.id.search_kecheng_person, "field 'searchKechengPerson'", TextView.class);
    target.searchKechengSchool = Utils.findRequiredViewAsType(source, R.id.search_kecheng_school, "field 'searchKechengSchool'", TextView.class);
    target.searchKechengKm = Utils.findRequiredViewAsType(source, R.id.search_kecheng_km, "field 'searchKechengKm'", TextView.class);
    target.searchKechengBiaoqian = Utils.findRequiredViewAsType(source, R.id.search_kecheng_biaoqian, "field 'searchKechengBiaoqian'", LinearLayout.class);
    target.searchKechengTeacherHeader = Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher_header, "field 'searchKechengTeacherHeader'", ShapeImageView.class);
    target.searchKechengTeacherName = Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher_name, "field 'searchKechengTeacherName'", TextView.class);
    target.searchKechengTeacherType = Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher_type, "field 'searchKechengTeacherType'", TextView.class);
    target.searchKechengTeacher = Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher, "field 'searchKechengTeacher'", LinearLayout.class);
    target.searchKechengShengyuNum = Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_num, "field 'searchKechengShengyuNum'", TextView.class);
    target.searchKechengShengyuStart = Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_start, "field 'searchKechengShengyuStart'", TextView.class);
    target.searchKechengShengyuWeek = Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_week, "field 'searchKechengShengyuWeek'", TextView.class);
    target.searchKechengShengyuTime = Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_time, "field 'searchKechengShengyuTime'", TextView.class);
    target.searchKechengShengyu = Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu, "field 'searchKechengShengyu'", LinearLayout.class);
    target.searchKechengJuanName = Utils.findRequiredViewAsType(source, R.id.search_kecheng_juan_name, "field 'searchKechengJuanName'", TextView.class);
    // This and searchKechengBackground are looked up as RLinearLayout, so the layout must declare
    // them with that library class, not a plain LinearLayout.
    target.searchKechengJuan = Utils.findRequiredViewAsType(source, R.id.search_kecheng_juan, "field 'searchKechengJuan'", RLinearLayout.class);
    target.searchKechengMoney = Utils.findRequiredViewAsType(source, R.id.search_kecheng_money, "field 'searchKechengMoney'", TextView.class);
    target.searchKechengClass = Utils.findRequiredViewAsType(source, R.id.search_kecheng_class, "field 'searchKechengClass'", TextView.class);
    target.searchKecheng = Utils.findRequiredViewAsType(source, R.id.search_kecheng, "field 'searchKecheng'", LinearLayout.class);
    target.searchKechengMianfeiYuanjia = Utils.findRequiredViewAsType(source, R.id.search_kecheng_mianfei_yuanjia, "field 'searchKechengMianfeiYuanjia'", TextView.class);
    target.searchKechengMianfeiMinge = Utils.findRequiredViewAsType(source, R.id.search_kecheng_mianfei_minge, "field 'searchKechengMianfeiMinge'", TextView.class);
    target.searchKechengMianfei = Utils.findRequiredViewAsType(source, R.id.search_kecheng_mianfei, "field 'searchKechengMianfei'", LinearLayout.class);
    target.searchKechengBackground = Utils.findRequiredViewAsType(source, R.id.search_kecheng_background, "field 'searchKechengBackground'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaveKeChengAdapter.ViewHolder target = this.target;
    // A second unbind() lands here, because the first call already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the local copy is used from here
    // on.
    this.target = null;

    // Setting every field to null stops the holder from keeping the row's views reachable after
    // unbinding.
    target.searchKechengImage = null;
    target.searchKechengType = null;
    target.searchKechengTitle = null;
    target.searchKechengStart = null;
    target.searchKechengPerson = null;
    target.searchKechengSchool = null;
    target.searchKechengKm = null;
    target.searchKechengBiaoqian = null;
    target.searchKechengTeacherHeader = null;
    target.searchKechengTeacherName = null;
    target.searchKechengTeacherType = null;
    target.searchKechengTeacher = null;
    target.searchKechengShengyuNum = null;
    target.searchKechengShengyuStart = null;
    target.searchKechengShengyuWeek = null;
    target.searchKechengShengyuTime = null;
    target.searchKechengShengyu = null;
    target.searchKechengJuanName = null;
    target.searchKechengJuan = null;
    target.searchKechengMoney = null;
    target.searchKechengClass = null;
    target.searchKecheng = null;
    target.searchKechengMianfeiYuanjia = null;
    target.searchKechengMianfeiMinge = null;
    target.searchKechengMianfei = null;
    target.searchKechengBackground = null;
  }
}

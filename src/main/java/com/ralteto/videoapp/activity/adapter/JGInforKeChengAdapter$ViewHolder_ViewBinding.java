/*
 * Connects a course-row holder to its inflated layout. The constructor looks up each required
 * child view of source by its resource id, checks its type and stores it in the matching holder
 * field, and unbind later drops every one of those references. The adapter's ViewHolder
 * constructor reaches this class through ButterKnife.bind, so a holder is only usable after the
 * constructor here has run. unbind may be called at most once per instance.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Implements Unbinder, so whoever gets it back from ButterKnife.bind can later release all of the
 * holder's views with one unbind call.
 */
public class JGInforKeChengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can clear the same fields, and it is set to null
   * there to mark the binding as released.
   */
  private JGInforKeChengAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view tree of source, the row root. Any id
   * missing under source makes a lookup throw, so the layout and the ids here must change
   * together.
   */
  @UiThread
  public JGInforKeChengAdapter$ViewHolder_ViewBinding(JGInforKeChengAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id below source and casts it to the given class. The quoted
    // text names the field only for the error raised when the view is absent or of another type,
    // so renaming the field should update that text too.
    target.searchKechengImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_image, "field 'searchKechengImage'", ShapeImageView.class);
    target.searchKechengType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_type, "field 'searchKechengType'", RTextView.class);
    target.searchKechengTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_title, "field 'searchKechengTitle'", TextView.class);
    target.searchKechengStart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_start, "field 'searchKechengStart'", TextView.class);
    target.searchKechengPerson = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_person, "field 'searchKechengPerson'", TextView.class);
    target.searchKechengSchool = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_school, "field 'searchKechengSchool'", TextView.class);
    target.searchKechengKm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_km, "field 'searchKechengKm'", TextView.class);
    // Only the container is bound here; the adapter adds one inflated label view per tag into it
    // each time a row is shown.
    target.searchKechengBiaoqian = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_biaoqian, "field 'searchKechengBiaoqian'", LinearLayout.class);
    target.searchKechengTeacherHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher_header, "field 'searchKechengTeacherHeader'", ShapeImageView.class);
    target.searchKechengTeacherName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher_name, "field 'searchKechengTeacherName'", TextView.class);
    target.searchKechengTeacherType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher_type, "field 'searchKechengTeacherType'", TextView.class);
    target.searchKechengTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_teacher, "field 'searchKechengTeacher'", LinearLayout.class);
    target.searchKechengShengyuNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_num, "field 'searchKechengShengyuNum'", TextView.class);
    target.searchKechengShengyuStart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_start, "field 'searchKechengShengyuStart'", TextView.class);
    target.searchKechengShengyuWeek = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_week, "field 'searchKechengShengyuWeek'", TextView.class);
    target.searchKechengShengyuTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu_time, "field 'searchKechengShengyuTime'", TextView.class);
    target.searchKechengShengyu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_shengyu, "field 'searchKechengShengyu'", LinearLayout.class);
    target.searchKechengJuanName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_juan_name, "field 'searchKechengJuanName'", TextView.class);
    // The coupon box here and the card background below are library RLinearLayout views, so the
    // layout must declare that type at these ids or the type check fails.
    target.searchKechengJuan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_juan, "field 'searchKechengJuan'", RLinearLayout.class);
    target.searchKechengMoney = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_money, "field 'searchKechengMoney'", TextView.class);
    target.searchKechengClass = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_class, "field 'searchKechengClass'", TextView.class);
    target.searchKecheng = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng, "field 'searchKecheng'", LinearLayout.class);
    target.searchKechengMianfeiYuanjia = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_mianfei_yuanjia, "field 'searchKechengMianfeiYuanjia'", TextView.class);
    target.searchKechengMianfeiMinge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_mianfei_minge, "field 'searchKechengMianfeiMinge'", TextView.class);
    target.searchKechengMianfei = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_mianfei, "field 'searchKechengMianfei'", LinearLayout.class);
    target.searchKechengBackground = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_kecheng_background, "field 'searchKechengBackground'", RLinearLayout.class);
  }

  /**
   * Subclasses that override this must also call this version, as the CallSuper annotation
   * demands.
   */
  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the instance reference has already been
    // reset.
    JGInforKeChengAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from referencing the row views. After this the
    // holder's fields are null, so any later call on them throws NullPointerException.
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

/*
 * Connects the views of the home teacher screen to fields of HomeTeacherActivity and sends clicks
 * on seven of those views to its single onViewClicked method. The second constructor first lets
 * the base class bind its own views, then finds each view by resource id under the given root and
 * casts it to the field's type; a missing id or a wrong type fails the lookup with a message
 * naming the field. The views that have listeners are also kept in this class, so unbind can
 * detach them after the activity's fields are nulled. unbind reverses the constructor: activity
 * fields first, then listeners, and the base bindings last.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RTextView;

public class HomeTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value is how a second unbind call is detected.
   */
  private HomeTeacherActivity target;

  /**
   * Each of these private copies is kept only so that unbind can remove the click listener from
   * that view.
   */
  private View viewHomeTeacherType;

  private View viewHomeTeacherGrade;

  private View viewDialogSelectGradeBack;

  private View viewXuekeFudaoTypeSure;

  private View viewXuekeFudaoTypeHide;

  private View viewDialogTeacherSelectTypeBack;

  private View viewDialogTeacherSelectTypeHide;

  @UiThread
  public HomeTeacherActivity_ViewBinding(HomeTeacherActivity target) {
    // The window's decor view is the root of the whole activity, so any id in its content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTeacherActivity_ViewBinding(final HomeTeacherActivity target, View source) {
    // The base bindings are created before this class's own, and unbind releases them in the
    // reverse order.
    super(target, source);

    this.target = target;

    // Reused for each clickable view, because the raw View is needed both for the cast and for
    // attaching the listener.
    View view;
    target.homeTeacherTypeName = Utils.findRequiredViewAsType(source, R.id.home_teacher_type_name, "field 'homeTeacherTypeName'", TextView.class);
    target.homeTeacherTypeImage = Utils.findRequiredViewAsType(source, R.id.home_teacher_type_image, "field 'homeTeacherTypeImage'", ImageView.class);
    // The lookup and the cast are separate steps here, so that the same uncast view can also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.home_teacher_type, "field 'homeTeacherType' and method 'onViewClicked'");
    target.homeTeacherType = Utils.castView(view, R.id.home_teacher_type, "field 'homeTeacherType'", LinearLayout.class);
    viewHomeTeacherType = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    // All seven listeners call the same onViewClicked, so the activity has to tell the sources
    // apart, for example by the view's id.
    view = Utils.findRequiredView(source, R.id.home_teacher_grade, "field 'homeTeacherGrade' and method 'onViewClicked'");
    target.homeTeacherGrade = Utils.castView(view, R.id.home_teacher_grade, "field 'homeTeacherGrade'", RTextView.class);
    viewHomeTeacherGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    // The tab layout and view pager are bound as fields only; any listeners on them have to be set
    // up by the activity.
    target.homeTeacherXtab = Utils.findRequiredViewAsType(source, R.id.home_teacher_xtab, "field 'homeTeacherXtab'", XTabLayout.class);
    target.homeTeacherViewpager = Utils.findRequiredViewAsType(source, R.id.home_teacher_viewpager, "field 'homeTeacherViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dialog_select_grade_back, "field 'dialogSelectGradeBack' and method 'onViewClicked'");
    target.dialogSelectGradeBack = Utils.castView(view, R.id.dialog_select_grade_back, "field 'dialogSelectGradeBack'", LinearLayout.class);
    viewDialogSelectGradeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    // The grade list gets no item listener here, so its item selection has to be handled in the
    // activity.
    target.dialogSelectGradeListview = Utils.findRequiredViewAsType(source, R.id.dialog_select_grade_listview, "field 'dialogSelectGradeListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.xueke_fudao_type_sure, "field 'xuekeFudaoTypeSure' and method 'onViewClicked'");
    target.xuekeFudaoTypeSure = Utils.castView(view, R.id.xueke_fudao_type_sure, "field 'xuekeFudaoTypeSure'", TextView.class);
    viewXuekeFudaoTypeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xueke_fudao_type_hide, "field 'xuekeFudaoTypeHide' and method 'onViewClicked'");
    target.xuekeFudaoTypeHide = Utils.castView(view, R.id.xueke_fudao_type_hide, "field 'xuekeFudaoTypeHide'", LinearLayout.class);
    viewXuekeFudaoTypeHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    // Plain container lookups with no click binding.
    target.homeTeacherSelectGrade = Utils.findRequiredViewAsType(source, R.id.home_teacher_select_grade, "field 'homeTeacherSelectGrade'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_teacher_select_type_back, "field 'dialogTeacherSelectTypeBack' and method 'onViewClicked'");
    target.dialogTeacherSelectTypeBack = Utils.castView(view, R.id.dialog_teacher_select_type_back, "field 'dialogTeacherSelectTypeBack'", LinearLayout.class);
    viewDialogTeacherSelectTypeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogTeacherSelectTypeGridview = Utils.findRequiredViewAsType(source, R.id.dialog_teacher_select_type_gridview, "field 'dialogTeacherSelectTypeGridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.dialog_teacher_select_type_hide, "field 'dialogTeacherSelectTypeHide' and method 'onViewClicked'");
    target.dialogTeacherSelectTypeHide = Utils.castView(view, R.id.dialog_teacher_select_type_hide, "field 'dialogTeacherSelectTypeHide'", LinearLayout.class);
    viewDialogTeacherSelectTypeHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.homeTeacherSelectSelectType = Utils.findRequiredViewAsType(source, R.id.home_teacher_select_select_type, "field 'homeTeacherSelectSelectType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTeacherActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them
    // fails with a null pointer rather than touching detached views.
    target.homeTeacherTypeName = null;
    target.homeTeacherTypeImage = null;
    target.homeTeacherType = null;
    target.homeTeacherGrade = null;
    target.homeTeacherXtab = null;
    target.homeTeacherViewpager = null;
    target.dialogSelectGradeBack = null;
    target.dialogSelectGradeListview = null;
    target.xuekeFudaoTypeSure = null;
    target.xuekeFudaoTypeHide = null;
    target.homeTeacherSelectGrade = null;
    target.dialogTeacherSelectTypeBack = null;
    target.dialogTeacherSelectTypeGridview = null;
    target.dialogTeacherSelectTypeHide = null;
    target.homeTeacherSelectSelectType = null;

    // The listeners capture the activity, so removing them drops the views' references to it; the
    // private copies are still set at this point because only the activity's fields have been
    // cleared.
    viewHomeTeacherType.setOnClickListener(null);
    viewHomeTeacherType = null;
    viewHomeTeacherGrade.setOnClickListener(null);
    viewHomeTeacherGrade = null;
    viewDialogSelectGradeBack.setOnClickListener(null);
    viewDialogSelectGradeBack = null;
    viewXuekeFudaoTypeSure.setOnClickListener(null);
    viewXuekeFudaoTypeSure = null;
    viewXuekeFudaoTypeHide.setOnClickListener(null);
    viewXuekeFudaoTypeHide = null;
    viewDialogTeacherSelectTypeBack.setOnClickListener(null);
    viewDialogTeacherSelectTypeBack = null;
    viewDialogTeacherSelectTypeHide.setOnClickListener(null);
    viewDialogTeacherSelectTypeHide = null;

    // Runs last, in the reverse order of the constructor's super call.
    super.unbind();
  }
}

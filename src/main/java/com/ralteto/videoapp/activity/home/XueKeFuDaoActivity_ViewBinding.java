/*
 * Connects XueKeFuDaoActivity's layout to its fields: nine views are looked up by id and cast to
 * their widget types. Five of them get click listeners that all forward to the activity's
 * onViewClicked with the clicked view, so one handler serves every clickable view. The clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * The base binding runs first in the constructor and last in unbind, so its views are bound before
 * these and cleared after them.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;

public class XueKeFuDaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XueKeFuDaoActivity target;

  /**
   * Like the other four View fields below, this one is kept only so unbind can remove the
   * listener; the same view is also stored in the activity's matching field.
   */
  private View seachView;

  private View typeView;

  private View dialogBackView;

  private View typeSureView;

  private View typeHideView;

  @UiThread
  public XueKeFuDaoActivity_ViewBinding(XueKeFuDaoActivity target) {
    // The window's decor view is used as the search root, so every view in the activity's content
    // can be found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueKeFuDaoActivity_ViewBinding(final XueKeFuDaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.xueke_fudao_seach, "field 'xuekeFudaoSeach' and method 'onViewClicked'");
    target.xuekeFudaoSeach = Utils.castView(view, R.id.xueke_fudao_seach, "field 'xuekeFudaoSeach'", RLinearLayout.class);
    seachView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuekeFudaoXtab = Utils.findRequiredViewAsType(source, R.id.xueke_fudao_xtab, "field 'xuekeFudaoXtab'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.xueke_fudao_type, "field 'xuekeFudaoType' and method 'onViewClicked'");
    target.xuekeFudaoType = Utils.castView(view, R.id.xueke_fudao_type, "field 'xuekeFudaoType'", RelativeLayout.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuekeFudaoViewpager = Utils.findRequiredViewAsType(source, R.id.xueke_fudao_viewpager, "field 'xuekeFudaoViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dialog_select_grade_back, "field 'dialogSelectGradeBack' and method 'onViewClicked'");
    target.dialogSelectGradeBack = Utils.castView(view, R.id.dialog_select_grade_back, "field 'dialogSelectGradeBack'", LinearLayout.class);
    dialogBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogSelectGradeListview = Utils.findRequiredViewAsType(source, R.id.dialog_select_grade_listview, "field 'dialogSelectGradeListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.xueke_fudao_type_sure, "field 'xuekeFudaoTypeSure' and method 'onViewClicked'");
    target.xuekeFudaoTypeSure = Utils.castView(view, R.id.xueke_fudao_type_sure, "field 'xuekeFudaoTypeSure'", TextView.class);
    typeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xueke_fudao_type_hide, "field 'xuekeFudaoTypeHide' and method 'onViewClicked'");
    target.xuekeFudaoTypeHide = Utils.castView(view, R.id.xueke_fudao_type_hide, "field 'xuekeFudaoTypeHide'", LinearLayout.class);
    typeHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuekeFudaoSelectGrade = Utils.findRequiredViewAsType(source, R.id.xueke_fudao_select_grade, "field 'xuekeFudaoSelectGrade'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XueKeFuDaoActivity target = this.target;
    // After a first unbind the target is null, so a second call throws and each binding can be
    // cleared at most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.xuekeFudaoSeach = null;
    target.xuekeFudaoXtab = null;
    target.xuekeFudaoType = null;
    target.xuekeFudaoViewpager = null;
    target.dialogSelectGradeBack = null;
    target.dialogSelectGradeListview = null;
    target.xuekeFudaoTypeSure = null;
    target.xuekeFudaoTypeHide = null;
    target.xuekeFudaoSelectGrade = null;

    // Detaching the listeners stops these views from holding anonymous listeners that reference
    // the activity.
    seachView.setOnClickListener(null);
    seachView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    dialogBackView.setOnClickListener(null);
    dialogBackView = null;
    typeSureView.setOnClickListener(null);
    typeSureView = null;
    typeHideView.setOnClickListener(null);
    typeHideView = null;

    // The base class clears its own bindings only after this subclass has cleared its fields.
    super.unbind();
  }
}

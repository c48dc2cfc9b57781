/*
 * Wires KeChengFragment to its inflated layout: each view is looked up by resource ID in source,
 * cast to the widget type of the matching fragment field and assigned to it, and taps on nine of
 * those views are sent to the fragment's single onViewClicked method. The constructor does all
 * lookups and listener registration at once. unbind reverses it by nulling the 30 fragment fields
 * and detaching the nine listeners. The private View fields exist only so unbind can reach those
 * views after the fragment's own fields are cleared. unbind may run only once per instance.
 */
package com.ralteto.videoapp.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;

public class KeChengFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; non-null from construction until unbind, which uses null here
   * as its "already cleared" marker.
   */
  private KeChengFragment target;

  /**
   * Each of the nine private View fields holds a clickable view as a plain View, kept apart from
   * the fragment's typed field so unbind can still remove its listener.
   */
  private View kechengbiaoAllView;

  private View kechengbiaoBabyView;

  private View kongKcbGotohomeView;

  private View kechengbiaoDateListView;

  private View curriculumUnloginGoView;

  private View curriculumSelectBabyAddView;

  private View curriculumSelectBabyHideView;

  private View curriculumSelectKcAddView;

  private View curriculumSelectKcHideView;

  /**
   * Must run on the UI thread after the layout is inflated. Butter Knife's findRequiredView throws
   * IllegalStateException when an ID is absent from source, and castView throws when the view is
   * not the requested class. Either one stops construction, so the fragment ends up only partly
   * bound.
   */
  @UiThread
  public KeChengFragment_ViewBinding(final KeChengFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: fetched as a plain View, cast for the
    // fragment field, then stored and given a listener.
    View view;
    target.kechengbiaoAllName = Utils.findRequiredViewAsType(source, R.id.kechengbiao_all_name, "field 'kechengbiaoAllName'", TextView.class);
    // The description names both the field and the handler method so that a missing ID reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.kechengbiao_all, "field 'kechengbiaoAll' and method 'onViewClicked'");
    target.kechengbiaoAll = Utils.castView(view, R.id.kechengbiao_all, "field 'kechengbiaoAll'", LinearLayout.class);
    kechengbiaoAllView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so a quick
    // double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so onViewClicked must tell
        // the sources apart by view ID. A new clickable view needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    target.kechengbiaoHeader = Utils.findRequiredViewAsType(source, R.id.kechengbiao_header, "field 'kechengbiaoHeader'", LinearLayout.class);
    // The layout must declare this view as ShapeImageView or a subclass, otherwise the typed
    // lookup throws.
    target.kechengbiaoHeaderImage = Utils.findRequiredViewAsType(source, R.id.kechengbiao_header_image, "field 'kechengbiaoHeaderImage'", ShapeImageView.class);
    target.kechengbiaoBabyNick = Utils.findRequiredViewAsType(source, R.id.kechengbiao_baby_nick, "field 'kechengbiaoBabyNick'", TextView.class);
    target.kechengbiaoBabyGrade = Utils.findRequiredViewAsType(source, R.id.kechengbiao_baby_grade, "field 'kechengbiaoBabyGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kechengbiao_baby, "field 'kechengbiaoBaby' and method 'onViewClicked'");
    target.kechengbiaoBaby = Utils.castView(view, R.id.kechengbiao_baby, "field 'kechengbiaoBaby'", LinearLayout.class);
    kechengbiaoBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup needs the app's MyListView here, not a plain ListView, unlike the two lists
    // bound further down.
    target.kechengbiaoAllMylist = Utils.findRequiredViewAsType(source, R.id.kechengbiao_all_mylist, "field 'kechengbiaoAllMylist'", MyListView.class);
    target.kongKcbImage = Utils.findRequiredViewAsType(source, R.id.kong_kcb_image, "field 'kongKcbImage'", ImageView.class);
    target.kongKcbTitle = Utils.findRequiredViewAsType(source, R.id.kong_kcb_title, "field 'kongKcbTitle'", TextView.class);
    target.kongKcbTishi = Utils.findRequiredViewAsType(source, R.id.kong_kcb_tishi, "field 'kongKcbTishi'", TextView.class);
    // Same pattern as kechengbiaoAll: the field is typed TextView, and the raw view is kept for
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.kong_kcb_gotohome, "field 'kongKcbGotohome' and method 'onViewClicked'");
    target.kongKcbGotohome = Utils.castView(view, R.id.kong_kcb_gotohome, "field 'kongKcbGotohome'", TextView.class);
    kongKcbGotohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kechengbiaoKong = Utils.findRequiredViewAsType(source, R.id.kechengbiao_kong, "field 'kechengbiaoKong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kechengbiao_date_list, "field 'kechengbiaoDateList' and method 'onViewClicked'");
    target.kechengbiaoDateList = Utils.castView(view, R.id.kechengbiao_date_list, "field 'kechengbiaoDateList'", LinearLayout.class);
    kechengbiaoDateListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the fragment only reads or toggles this container.
    target.curriculumLoginEd = Utils.findRequiredViewAsType(source, R.id.curriculum_login_ed, "field 'curriculumLoginEd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.curriculum_unlogin_go, "field 'curriculumUnloginGo' and method 'onViewClicked'");
    target.curriculumUnloginGo = Utils.castView(view, R.id.curriculum_unlogin_go, "field 'curriculumUnloginGo'", TextView.class);
    curriculumUnloginGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups interleaved with clickable ones follow the field order only; no lookup depends
    // on an earlier one.
    target.curriculumUnlogin = Utils.findRequiredViewAsType(source, R.id.curriculum_unlogin, "field 'curriculumUnlogin'", LinearLayout.class);
    target.curriculumSelectBaby = Utils.findRequiredViewAsType(source, R.id.curriculum_select_baby, "field 'curriculumSelectBaby'", LinearLayout.class);
    // A standard ListView, filled by whatever adapter the fragment sets after binding.
    target.curriculumSelectBabyList = Utils.findRequiredViewAsType(source, R.id.curriculum_select_baby_list, "field 'curriculumSelectBabyList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.curriculum_select_baby_add, "field 'curriculumSelectBabyAdd' and method 'onViewClicked'");
    target.curriculumSelectBabyAdd = Utils.castView(view, R.id.curriculum_select_baby_add, "field 'curriculumSelectBabyAdd'", TextView.class);
    curriculumSelectBabyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each "select" panel gets a list, an add button, a RelativeLayout shown on the "kong" path,
    // and a hide view that is also clickable.
    target.curriculumSelectBabyKong = Utils.findRequiredViewAsType(source, R.id.curriculum_select_baby_kong, "field 'curriculumSelectBabyKong'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.curriculum_select_baby_hide, "field 'curriculumSelectBabyHide' and method 'onViewClicked'");
    target.curriculumSelectBabyHide = Utils.castView(view, R.id.curriculum_select_baby_hide, "field 'curriculumSelectBabyHide'", RelativeLayout.class);
    curriculumSelectBabyHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.curriculumSelectKcList = Utils.findRequiredViewAsType(source, R.id.curriculum_select_kc_list, "field 'curriculumSelectKcList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.curriculum_select_kc_add, "field 'curriculumSelectKcAdd' and method 'onViewClicked'");
    target.curriculumSelectKcAdd = Utils.castView(view, R.id.curriculum_select_kc_add, "field 'curriculumSelectKcAdd'", TextView.class);
    curriculumSelectKcAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.curriculumSelectKcKong = Utils.findRequiredViewAsType(source, R.id.curriculum_select_kc_kong, "field 'curriculumSelectKcKong'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.curriculum_select_kc_hide, "field 'curriculumSelectKcHide' and method 'onViewClicked'");
    target.curriculumSelectKcHide = Utils.castView(view, R.id.curriculum_select_kc_hide, "field 'curriculumSelectKcHide'", RelativeLayout.class);
    curriculumSelectKcHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four lookups have no listeners and are cleared in the same order near the end of
    // unbind.
    target.curriculumSelectKc = Utils.findRequiredViewAsType(source, R.id.curriculum_select_kc, "field 'curriculumSelectKc'", LinearLayout.class);
    target.kechengbiaoSex = Utils.findRequiredViewAsType(source, R.id.kechengbiao_sex, "field 'kechengbiaoSex'", ImageView.class);
    target.kechengbiaoDateListYearmoth = Utils.findRequiredViewAsType(source, R.id.kechengbiao_date_list_yearmoth, "field 'kechengbiaoDateListYearmoth'", TextView.class);
    target.kechengbiaoDateListSanjiao = Utils.findRequiredViewAsType(source, R.id.kechengbiao_date_list_sanjiao, "field 'kechengbiaoDateListSanjiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengFragment target = this.target;
    // A second call finds target already null and throws, so each binding instance is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any other work, so a call that re-enters during the cleanup
    // also fails fast.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree. Views from a
    // destroyed layout then cannot be touched or kept alive through these fields.
    target.kechengbiaoAllName = null;
    target.kechengbiaoAll = null;
    target.kechengbiaoHeader = null;
    target.kechengbiaoHeaderImage = null;
    target.kechengbiaoBabyNick = null;
    target.kechengbiaoBabyGrade = null;
    target.kechengbiaoBaby = null;
    target.kechengbiaoAllMylist = null;
    target.kongKcbImage = null;
    target.kongKcbTitle = null;
    target.kongKcbTishi = null;
    target.kongKcbGotohome = null;
    target.kechengbiaoKong = null;
    target.kechengbiaoDateList = null;
    target.curriculumLoginEd = null;
    target.curriculumUnloginGo = null;
    target.curriculumUnlogin = null;
    target.curriculumSelectBaby = null;
    target.curriculumSelectBabyList = null;
    target.curriculumSelectBabyAdd = null;
    target.curriculumSelectBabyKong = null;
    target.curriculumSelectBabyHide = null;
    target.curriculumSelectKcList = null;
    target.curriculumSelectKcAdd = null;
    target.curriculumSelectKcKong = null;
    target.curriculumSelectKcHide = null;
    target.curriculumSelectKc = null;
    target.kechengbiaoSex = null;
    target.kechengbiaoDateListYearmoth = null;
    target.kechengbiaoDateListSanjiao = null;

    // The anonymous listeners capture target, so removing them from the views releases the
    // fragment. Only the nine clickable views need this step; the other bindings never had
    // listeners.
    kechengbiaoAllView.setOnClickListener(null);
    kechengbiaoAllView = null;
    kechengbiaoBabyView.setOnClickListener(null);
    kechengbiaoBabyView = null;
    kongKcbGotohomeView.setOnClickListener(null);
    kongKcbGotohomeView = null;
    kechengbiaoDateListView.setOnClickListener(null);
    kechengbiaoDateListView = null;
    curriculumUnloginGoView.setOnClickListener(null);
    curriculumUnloginGoView = null;
    curriculumSelectBabyAddView.setOnClickListener(null);
    curriculumSelectBabyAddView = null;
    curriculumSelectBabyHideView.setOnClickListener(null);
    curriculumSelectBabyHideView = null;
    curriculumSelectKcAddView.setOnClickListener(null);
    curriculumSelectKcAddView = null;
    curriculumSelectKcHideView.setOnClickListener(null);
    // After this call the instance holds no references. A fresh binding needs a new instance built
    // from a new source view.
    curriculumSelectKcHideView = null;
  }
}

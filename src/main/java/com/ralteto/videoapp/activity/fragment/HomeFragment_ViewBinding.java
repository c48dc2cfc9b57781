/*
 * Connects HomeFragment to its layout. The constructor finds each view by id in source, casts it
 * to the declared type and stores it in the fragment's field, failing if a view is absent or of
 * another type. Eleven clickable views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked(v), so one fragment method handles all their clicks. unbind() reverses this
 * once: it nulls every fragment field, then removes the listeners through the views kept here. The
 * constructor must run before the fragment reads any bound field.
 */
package com.ralteto.videoapp.activity.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyGridView;
import com.ralteto.videoapp.tools.MyPullToRefreshScrollView;
import com.ruffian.library.widget.RRelativeLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first by unbind(), so a second unbind() finds null and
   * throws.
   */
  private HomeFragment target;

  /**
   * Each clickable view is also kept here, so unbind() can still remove its listener after the
   * target's fields are nulled.
   */
  private View homeSearchView;
  private View homeXuekeFudaoView;
  private View homeFujinJigouView;
  private View homeJingxuanView;
  private View homeTiyanView;
  private View homeKetangView;
  private View topHomeJingxuanView;
  private View topHomeTiyanView;
  private View topHomeKetangView;
  private View homeLocationView;
  private View homeTeacherZhuanlanView;

  /**
   * Runs in one pass over source. If a lookup finds no view or the wrong type, construction stops
   * with an exception, and the fields after it stay unset.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Views with no click handling are looked up and cast in a single call and are not kept in
    // this class.
    target.homeLocationCity = Utils.findRequiredViewAsType(source, R.id.home_location_city, "field 'homeLocationCity'", TextView.class);
    // Holds each clickable view from its lookup through its cast into the target field, its copy
    // into the matching field here and its listener setup.
    View view;
    // The description names both the field and onViewClicked, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    homeSearchView = view;
    // The listener passes the clicked view itself, so onViewClicked has to tell the eleven sources
    // apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter rather than this.target, so each listener holds
        // a reference to the fragment for as long as it stays attached to its view.
        target.onViewClicked(v);
      }
    });
    // Repeats the lookup, cast, store and listener steps used for homeSearch, here and for each
    // later clickable id.
    view = Utils.findRequiredView(source, R.id.home_xueke_fudao, "field 'homeXuekeFudao' and method 'onViewClicked'");
    target.homeXuekeFudao = Utils.castView(view, R.id.home_xueke_fudao, "field 'homeXuekeFudao'", LinearLayout.class);
    homeXuekeFudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fujin_jigou, "field 'homeFujinJigou' and method 'onViewClicked'");
    target.homeFujinJigou = Utils.castView(view, R.id.home_fujin_jigou, "field 'homeFujinJigou'", LinearLayout.class);
    homeFujinJigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each title and text pair is a plain lookup with no listener, bound just before the clickable
    // view with the same name stem.
    target.homeJingxuanTitle = Utils.findRequiredViewAsType(source, R.id.home_jingxuan_title, "field 'homeJingxuanTitle'", TextView.class);
    target.homeJingxuanText = Utils.findRequiredViewAsType(source, R.id.home_jingxuan_text, "field 'homeJingxuanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_jingxuan, "field 'homeJingxuan' and method 'onViewClicked'");
    target.homeJingxuan = Utils.castView(view, R.id.home_jingxuan, "field 'homeJingxuan'", LinearLayout.class);
    homeJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeTiyanTitle = Utils.findRequiredViewAsType(source, R.id.home_tiyan_title, "field 'homeTiyanTitle'", TextView.class);
    target.homeTiyanText = Utils.findRequiredViewAsType(source, R.id.home_tiyan_text, "field 'homeTiyanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_tiyan, "field 'homeTiyan' and method 'onViewClicked'");
    target.homeTiyan = Utils.castView(view, R.id.home_tiyan, "field 'homeTiyan'", LinearLayout.class);
    homeTiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeKetangTitle = Utils.findRequiredViewAsType(source, R.id.home_ketang_title, "field 'homeKetangTitle'", TextView.class);
    target.homeKetangText = Utils.findRequiredViewAsType(source, R.id.home_ketang_text, "field 'homeKetangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_ketang, "field 'homeKetang' and method 'onViewClicked'");
    target.homeKetang = Utils.castView(view, R.id.home_ketang, "field 'homeKetang'", LinearLayout.class);
    homeKetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // homeTop and homeTopBelow are lookups only; no click handling is attached to them here.
    target.homeTop = Utils.findRequiredViewAsType(source, R.id.home_top, "field 'homeTop'", LinearLayout.class);
    target.homeTopBelow = Utils.findRequiredViewAsType(source, R.id.home_top_below, "field 'homeTopBelow'", LinearLayout.class);
    // The cast type must match the layout: homeMyscorllview has to be a MyPullToRefreshScrollView,
    // or binding fails.
    target.homeMyscorllview = Utils.findRequiredViewAsType(source, R.id.home_myscorllview, "field 'homeMyscorllview'", MyPullToRefreshScrollView.class);
    target.homeKechengTops = Utils.findRequiredViewAsType(source, R.id.home_kecheng_tops, "field 'homeKechengTops'", LinearLayout.class);
    // The top_home_ views repeat the jingxuan, tiyan and ketang title, text and click bindings
    // under separate ids, each with its own kept view and listener.
    target.topHomeJingxuanTitle = Utils.findRequiredViewAsType(source, R.id.top_home_jingxuan_title, "field 'topHomeJingxuanTitle'", TextView.class);
    target.topHomeJingxuanText = Utils.findRequiredViewAsType(source, R.id.top_home_jingxuan_text, "field 'topHomeJingxuanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_home_jingxuan, "field 'topHomeJingxuan' and method 'onViewClicked'");
    target.topHomeJingxuan = Utils.castView(view, R.id.top_home_jingxuan, "field 'topHomeJingxuan'", LinearLayout.class);
    topHomeJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topHomeTiyanTitle = Utils.findRequiredViewAsType(source, R.id.top_home_tiyan_title, "field 'topHomeTiyanTitle'", TextView.class);
    target.topHomeTiyanText = Utils.findRequiredViewAsType(source, R.id.top_home_tiyan_text, "field 'topHomeTiyanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_home_tiyan, "field 'topHomeTiyan' and method 'onViewClicked'");
    target.topHomeTiyan = Utils.castView(view, R.id.top_home_tiyan, "field 'topHomeTiyan'", LinearLayout.class);
    topHomeTiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topHomeKetangTitle = Utils.findRequiredViewAsType(source, R.id.top_home_ketang_title, "field 'topHomeKetangTitle'", TextView.class);
    target.topHomeKetangText = Utils.findRequiredViewAsType(source, R.id.top_home_ketang_text, "field 'topHomeKetangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_home_ketang, "field 'topHomeKetang' and method 'onViewClicked'");
    target.topHomeKetang = Utils.castView(view, R.id.top_home_ketang, "field 'topHomeKetang'", LinearLayout.class);
    topHomeKetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // homeViewpager is bound as ViewPager and homeYuandian as LinearLayout; the fragment receives
    // exactly these types.
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.homeYuandian = Utils.findRequiredViewAsType(source, R.id.home_yuandian, "field 'homeYuandian'", LinearLayout.class);
    target.homeXingquType = Utils.findRequiredViewAsType(source, R.id.home_xingqu_type, "field 'homeXingquType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_location, "field 'homeLocation' and method 'onViewClicked'");
    // homeLocation is the one clickable view cast to RRelativeLayout; the other clickable views
    // are LinearLayout.
    target.homeLocation = Utils.castView(view, R.id.home_location, "field 'homeLocation'", RRelativeLayout.class);
    homeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeXingquMygrid = Utils.findRequiredViewAsType(source, R.id.home_xingqu_mygrid, "field 'homeXingquMygrid'", MyGridView.class);
    target.homeKechengFrame = Utils.findRequiredViewAsType(source, R.id.home_kecheng_frame, "field 'homeKechengFrame'", FrameLayout.class);
    // homeTeacherZhuanlan is the last of the eleven clickable bindings. Once it is set, every kept
    // view field here is non-null.
    view = Utils.findRequiredView(source, R.id.home_teacher_zhuanlan, "field 'homeTeacherZhuanlan' and method 'onViewClicked'");
    target.homeTeacherZhuanlan = Utils.castView(view, R.id.home_teacher_zhuanlan, "field 'homeTeacherZhuanlan'", LinearLayout.class);
    homeTeacherZhuanlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run once per binding object; a second call throws because this.target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the check above trips on every later call.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree; fragment code
    // that reads them afterward gets null.
    target.homeLocationCity = null;
    target.homeSearch = null;
    target.homeXuekeFudao = null;
    target.homeFujinJigou = null;
    target.homeJingxuanTitle = null;
    target.homeJingxuanText = null;
    target.homeJingxuan = null;
    target.homeTiyanTitle = null;
    target.homeTiyanText = null;
    target.homeTiyan = null;
    target.homeKetangTitle = null;
    target.homeKetangText = null;
    target.homeKetang = null;
    target.homeTop = null;
    target.homeTopBelow = null;
    target.homeMyscorllview = null;
    target.homeKechengTops = null;
    target.topHomeJingxuanTitle = null;
    target.topHomeJingxuanText = null;
    target.topHomeJingxuan = null;
    target.topHomeTiyanTitle = null;
    target.topHomeTiyanText = null;
    target.topHomeTiyan = null;
    target.topHomeKetangTitle = null;
    target.topHomeKetangText = null;
    target.topHomeKetang = null;
    target.homeViewpager = null;
    target.homeYuandian = null;
    target.homeXingquType = null;
    target.homeLocation = null;
    target.homeXingquMygrid = null;
    target.homeKechengFrame = null;
    target.homeTeacherZhuanlan = null;

    // Each listener is removed through the view kept here, since the target's fields are already
    // null. Removing it breaks the link from the view back to the fragment that the listener
    // holds.
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    homeXuekeFudaoView.setOnClickListener(null);
    homeXuekeFudaoView = null;
    homeFujinJigouView.setOnClickListener(null);
    homeFujinJigouView = null;
    homeJingxuanView.setOnClickListener(null);
    homeJingxuanView = null;
    homeTiyanView.setOnClickListener(null);
    homeTiyanView = null;
    homeKetangView.setOnClickListener(null);
    homeKetangView = null;
    topHomeJingxuanView.setOnClickListener(null);
    topHomeJingxuanView = null;
    topHomeTiyanView.setOnClickListener(null);
    topHomeTiyanView = null;
    topHomeKetangView.setOnClickListener(null);
    topHomeKetangView = null;
    homeLocationView.setOnClickListener(null);
    homeLocationView = null;
    homeTeacherZhuanlanView.setOnClickListener(null);
    homeTeacherZhuanlanView = null;
  }
}

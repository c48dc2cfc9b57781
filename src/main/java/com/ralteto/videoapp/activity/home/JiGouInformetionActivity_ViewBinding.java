/*
 * Binds JiGouInformetionActivity's view fields to its layout through ButterKnife and routes
 * fourteen clickable views to the activity's single onViewClicked method. The two-argument
 * constructor first lets BaseActivity_ViewBinding bind the base fields. It then looks up each id
 * under the given root and stores the view in the target's field; for a clickable view it also
 * keeps a private reference and attaches a debouncing listener. unbind clears the target's fields,
 * detaches every listener through the private references, then calls the base unbind. One binding
 * object serves one bind and one unbind, and a second unbind throws.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.AntoLineUtil;
import com.ralteto.videoapp.tools.MyGridView;
import com.ralteto.videoapp.tools.MyListView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.synnapps.carouselview.CarouselView;

/**
 * Extending BaseActivity_ViewBinding means the base bindings are made by the super call in the
 * constructor and released by the super call at the end of unbind; this class only handles the
 * fields it names below.
 */
public class JiGouInformetionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private JiGouInformetionActivity target;

  @UiThread
  public JiGouInformetionActivity_ViewBinding(JiGouInformetionActivity target) {
    // The decor view is the window's root, so any id in the content layout can be found from it;
    // the activity's content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    JiGouInformetionActivity target = this.target;
    // Copying target into a local before nulling the field lets the rest of unbind keep clearing
    // the activity's fields while the binding already counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, so the activity keeps no view from a
    // layout being torn down; a field added to the constructor needs a matching line in this list.
    target.carouselView = null;
    target.jigouInformetionYuandian = null;
    target.jigouInformetionLogo = null;
    target.jigouInformetionTitle = null;
    target.jigouInformetionRenzheng = null;
    target.jigouInformetionStart = null;
    target.jigouInformetionJiaoyu = null;
    target.jigouInformetionBiaoqian = null;
    target.jigouInformetionStar = null;
    target.jigouInformetionAddress = null;
    target.jigouInformetionKm = null;
    target.jigouInformetionLocation = null;
    target.jigouInformetionYouhui = null;
    target.jjigouInformetionOneText = null;
    target.jigouInforJuanOne = null;
    target.jigouInformetionTwoText = null;
    target.jigouInformetionJuanTwo = null;
    target.jigouInformetionGetjuan = null;
    target.jigouInformetionCard = null;
    target.jigouInformetionChanggui = null;
    target.jigouInformetionTiyan = null;
    target.jigouInformetionTiyan2 = null;
    target.jigouInformetionKcmylist = null;
    target.jigouInformetionKcMore = null;
    target.jigouInformetionTeacherlist = null;
    target.jigouInformetionTeacherMore = null;
    target.jigouInformetionLiner = null;
    target.jigouInformetionTiyanMore = null;
    target.jigouInfortiyan = null;
    target.jigouInformetionJieshaoContent = null;
    target.jigouInformetionJieshaoMore = null;
    target.jigouInformetionJieshao = null;
    target.jigouInformetionServiceMygrid = null;
    target.jigouInformetionServiceMoreAdd = null;
    target.jigouInformetionServiceMore = null;
    target.jigouInformetionService = null;
    target.jigouInformetionHeader = null;
    target.jjigouInformetionTab = null;
    target.jigouInforBack = null;
    target.jigouInformetionTop = null;
    target.informetionFootPhone = null;
    target.informetionFootSaveImage = null;
    target.informetionFootSaveText = null;
    target.informetionFootSave = null;
    target.informetionFootShare = null;
    target.jigouInformetionFoot = null;
    target.jigouInformetionKecheng = null;
    target.jigouInformetionTeacher = null;
    target.jigouInformetionScroll = null;
    target.jigouInformetionCardLine = null;

    // The target's fields are already null at this point, so listeners are removed through the
    // private references; each listener holds the activity through the final target parameter, and
    // one left attached would keep the activity reachable from its view.
    locationView.setOnClickListener(null);
    locationView = null;
    getjuanView.setOnClickListener(null);
    getjuanView = null;
    changguiView.setOnClickListener(null);
    changguiView = null;
    tiyanView.setOnClickListener(null);
    tiyanView = null;
    tiyan2View.setOnClickListener(null);
    tiyan2View = null;
    kcMoreView.setOnClickListener(null);
    kcMoreView = null;
    teacherMoreView.setOnClickListener(null);
    teacherMoreView = null;
    tiyanMoreView.setOnClickListener(null);
    tiyanMoreView = null;
    jieshaoMoreView.setOnClickListener(null);
    jieshaoMoreView = null;
    serviceMoreView.setOnClickListener(null);
    serviceMoreView = null;
    inforBackView.setOnClickListener(null);
    inforBackView = null;
    footPhoneView.setOnClickListener(null);
    footPhoneView = null;
    footSaveView.setOnClickListener(null);
    footSaveView = null;
    footShareView.setOnClickListener(null);
    footShareView = null;

    // Called last, after this class's fields and listeners are released, so teardown runs subclass
    // first and base second, the reverse of the constructor.
    super.unbind();
  }

  /**
   * One private reference per clickable view. unbind needs them because it nulls the activity's
   * fields before it removes the listeners. A clickable view added to the constructor needs a
   * field here and a removal step in unbind.
   */
  private View locationView;
  private View getjuanView;
  private View changguiView;
  private View tiyanView;
  private View tiyan2View;
  private View kcMoreView;
  private View teacherMoreView;
  private View tiyanMoreView;
  private View jieshaoMoreView;
  private View serviceMoreView;
  private View inforBackView;
  private View footPhoneView;
  private View footSaveView;
  private View footShareView;

  @UiThread
  public JiGouInformetionActivity_ViewBinding(final JiGouInformetionActivity target, View source) {
    // Runs before any lookup below, so the base binding is fully set up before this class adds its
    // own fields and listeners.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view: it holds the uncast view long enough to cast it
    // into the target's field, keep it in the private reference and attach the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class. The quoted text only names the field in that message, so
    // a rename must keep the layout id, the field and the string in step.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_viewpager, "field 'carouselView'", CarouselView.class);
    target.jigouInformetionYuandian = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_yuandian, "field 'jigouInformetionYuandian'", LinearLayout.class);
    target.jigouInformetionLogo = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_logo, "field 'jigouInformetionLogo'", ImageView.class);
    target.jigouInformetionTitle = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_title, "field 'jigouInformetionTitle'", TextView.class);
    target.jigouInformetionRenzheng = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_renzheng, "field 'jigouInformetionRenzheng'", ImageView.class);
    target.jigouInformetionStart = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_start, "field 'jigouInformetionStart'", TextView.class);
    target.jigouInformetionJiaoyu = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_jiaoyu, "field 'jigouInformetionJiaoyu'", TextView.class);
    // AntoLineUtil, MyListView and MyGridView from the app's tools package are bound the same way
    // as platform widgets, so the layout must declare each id with that class or a subclass of it.
    target.jigouInformetionBiaoqian = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_biaoqian, "field 'jigouInformetionBiaoqian'", AntoLineUtil.class);
    target.jigouInformetionStar = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_star, "field 'jigouInformetionStar'", TextView.class);
    target.jigouInformetionAddress = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_address, "field 'jigouInformetionAddress'", TextView.class);
    target.jigouInformetionKm = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_km, "field 'jigouInformetionKm'", TextView.class);
    // Clickable views take two steps. findRequiredView fetches the plain view, and its message
    // names both the field and onViewClicked. castView then checks the type, here RelativeLayout,
    // before the assignment.
    view = Utils.findRequiredView(source, R.id.jigou_informetion_location, "field 'jigouInformetionLocation' and method 'onViewClicked'");
    target.jigouInformetionLocation = Utils.castView(view, R.id.jigou_informetion_location, "field 'jigouInformetionLocation'", RelativeLayout.class);
    locationView = view;
    // DebouncingOnClickListener ignores clicks on any debouncing listener from the moment one
    // fires until a runnable it posts to the main thread re-enables them. A fast double tap, or
    // taps on two of these views in the same frame, therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with the view that was clicked, so
        // onViewClicked has to tell the fourteen sources apart by that view.
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionYouhui = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_youhui, "field 'jigouInformetionYouhui'", TextView.class);
    // This id and field start with jj where their neighbours start with jig; the id, the field and
    // the message string are matched exactly and must change together.
    target.jjigouInformetionOneText = Utils.findRequiredViewAsType(source, R.id.jjigou_informetion_one_text, "field 'jjigouInformetionOneText'", TextView.class);
    target.jigouInforJuanOne = Utils.findRequiredViewAsType(source, R.id.jigou_infor_juan_one, "field 'jigouInforJuanOne'", RLinearLayout.class);
    target.jigouInformetionTwoText = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_two_text, "field 'jigouInformetionTwoText'", TextView.class);
    target.jigouInformetionJuanTwo = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_juan_two, "field 'jigouInformetionJuanTwo'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jigou_informetion_getjuan, "field 'jigouInformetionGetjuan' and method 'onViewClicked'");
    target.jigouInformetionGetjuan = Utils.castView(view, R.id.jigou_informetion_getjuan, "field 'jigouInformetionGetjuan'", RelativeLayout.class);
    getjuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionCard = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_card, "field 'jigouInformetionCard'", RLinearLayout.class);
    // Same clickable pattern as the location view, but cast to TextView; a layout change that
    // gives this id another type fails at castView during binding, not at the click.
    view = Utils.findRequiredView(source, R.id.jigou_informetion_changgui, "field 'jigouInformetionChanggui' and method 'onViewClicked'");
    target.jigouInformetionChanggui = Utils.castView(view, R.id.jigou_informetion_changgui, "field 'jigouInformetionChanggui'", TextView.class);
    changguiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids tiyan and tiyan2 each get their own listener and private reference, even though both
    // call the same handler.
    view = Utils.findRequiredView(source, R.id.jigou_informetion_tiyan, "field 'jigouInformetionTiyan' and method 'onViewClicked'");
    target.jigouInformetionTiyan = Utils.castView(view, R.id.jigou_informetion_tiyan, "field 'jigouInformetionTiyan'", TextView.class);
    tiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jigou_informetion_tiyan2, "field 'jigouInformetionTiyan2' and method 'onViewClicked'");
    target.jigouInformetionTiyan2 = Utils.castView(view, R.id.jigou_informetion_tiyan2, "field 'jigouInformetionTiyan2'", TextView.class);
    tiyan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionKcmylist = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_kcmylist, "field 'jigouInformetionKcmylist'", MyListView.class);
    // kc_more, teacher_more, tiyan_more and jieshao_more are all bound as RTextView, and each
    // keeps its own private reference so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.jigou_informetion_kc_more, "field 'jigouInformetionKcMore' and method 'onViewClicked'");
    target.jigouInformetionKcMore = Utils.castView(view, R.id.jigou_informetion_kc_more, "field 'jigouInformetionKcMore'", RTextView.class);
    kcMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionTeacherlist = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_teacherlist, "field 'jigouInformetionTeacherlist'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.jigou_informetion_teacher_more, "field 'jigouInformetionTeacherMore' and method 'onViewClicked'");
    target.jigouInformetionTeacherMore = Utils.castView(view, R.id.jigou_informetion_teacher_more, "field 'jigouInformetionTeacherMore'", RTextView.class);
    teacherMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionLiner = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_liner, "field 'jigouInformetionLiner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jigou_informetion_tiyan_more, "field 'jigouInformetionTiyanMore' and method 'onViewClicked'");
    target.jigouInformetionTiyanMore = Utils.castView(view, R.id.jigou_informetion_tiyan_more, "field 'jigouInformetionTiyanMore'", RTextView.class);
    tiyanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // jigou_infor_tiyan is a different id from jigou_informetion_tiyan; this one is a LinearLayout
    // with no listener.
    target.jigouInfortiyan = Utils.findRequiredViewAsType(source, R.id.jigou_infor_tiyan, "field 'jigouInfortiyan'", LinearLayout.class);
    target.jigouInformetionJieshaoContent = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_jieshao_content, "field 'jigouInformetionJieshaoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jigou_informetion_jieshao_more, "field 'jigouInformetionJieshaoMore' and method 'onViewClicked'");
    target.jigouInformetionJieshaoMore = Utils.castView(view, R.id.jigou_informetion_jieshao_more, "field 'jigouInformetionJieshaoMore'", RTextView.class);
    jieshaoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionJieshao = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_jieshao, "field 'jigouInformetionJieshao'", LinearLayout.class);
    target.jigouInformetionServiceMygrid = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_service_mygrid, "field 'jigouInformetionServiceMygrid'", MyGridView.class);
    target.jigouInformetionServiceMoreAdd = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_service_more_add, "field 'jigouInformetionServiceMoreAdd'", TextView.class);
    // service_more is clickable, while service_more_add, bound just above as a TextView, gets no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.jigou_informetion_service_more, "field 'jigouInformetionServiceMore' and method 'onViewClicked'");
    target.jigouInformetionServiceMore = Utils.castView(view, R.id.jigou_informetion_service_more, "field 'jigouInformetionServiceMore'", RLinearLayout.class);
    serviceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionService = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_service, "field 'jigouInformetionService'", LinearLayout.class);
    target.jigouInformetionHeader = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_header, "field 'jigouInformetionHeader'", LinearLayout.class);
    // No listener is attached here; only the fourteen views with private references get one.
    target.jjigouInformetionTab = Utils.findRequiredViewAsType(source, R.id.jjigou_informetion_tab, "field 'jjigouInformetionTab'", XTabLayout.class);
    // jigou_infor_back is an ImageView wired the same way, and what a click does is decided in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.jigou_infor_back, "field 'jigouInforBack' and method 'onViewClicked'");
    target.jigouInforBack = Utils.castView(view, R.id.jigou_infor_back, "field 'jigouInforBack'", ImageView.class);
    inforBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionTop = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_top, "field 'jigouInformetionTop'", LinearLayout.class);
    // The footer ids use the informetion_foot prefix rather than jigou_informetion; they are
    // searched under the same source root as every other id, so they only need to exist somewhere
    // under it.
    view = Utils.findRequiredView(source, R.id.informetion_foot_phone, "field 'informetionFootPhone' and method 'onViewClicked'");
    target.informetionFootPhone = Utils.castView(view, R.id.informetion_foot_phone, "field 'informetionFootPhone'", LinearLayout.class);
    footPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save image and save text are bound without listeners; clicks are taken only by the
    // informetion_foot_save view bound after them.
    target.informetionFootSaveImage = Utils.findRequiredViewAsType(source, R.id.informetion_foot_save_image, "field 'informetionFootSaveImage'", ImageView.class);
    target.informetionFootSaveText = Utils.findRequiredViewAsType(source, R.id.informetion_foot_save_text, "field 'informetionFootSaveText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.informetion_foot_save, "field 'informetionFootSave' and method 'onViewClicked'");
    target.informetionFootSave = Utils.castView(view, R.id.informetion_foot_save, "field 'informetionFootSave'", LinearLayout.class);
    footSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.informetion_foot_share, "field 'informetionFootShare' and method 'onViewClicked'");
    target.informetionFootShare = Utils.castView(view, R.id.informetion_foot_share, "field 'informetionFootShare'", TextView.class);
    footShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jigouInformetionFoot = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_foot, "field 'jigouInformetionFoot'", LinearLayout.class);
    target.jigouInformetionKecheng = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_kecheng, "field 'jigouInformetionKecheng'", LinearLayout.class);
    target.jigouInformetionTeacher = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_teacher, "field 'jigouInformetionTeacher'", LinearLayout.class);
    target.jigouInformetionScroll = Utils.findRequiredViewAsType(source, R.id.jigou_informetion_scroll, "field 'jigouInformetionScroll'", ScrollView.class);
    // findRequiredView is used without a cast, so any view class is accepted for this id and only
    // a missing id can make the lookup fail.
    target.jigouInformetionCardLine = Utils.findRequiredView(source, R.id.jigou_informetion_card_line, "field 'jigouInformetionCardLine'");
  }
}

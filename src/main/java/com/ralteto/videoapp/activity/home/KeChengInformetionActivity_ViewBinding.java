/*
 * Looks up the course-detail screen's views by resource id inside one source view, stores each in
 * a field of the target activity, and wires nine of them to the activity's single onViewClicked
 * handler. The constructor runs on the UI thread after the content layout is in place and first
 * lets the base binding handle its own views. unbind reverses the work: it clears the activity's
 * fields, detaches the nine listeners through the View references this object keeps, and finally
 * lets the base class clear its part. Bindings are one-shot, so a second unbind fails instead of
 * doing nothing.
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
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.synnapps.carouselview.CarouselView;

/**
 * Holds the bound activity and the nine clickable views whose listeners it owns; it is the object
 * unbind is called on to release them.
 */
public class KeChengInformetionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and it doubles as the "still bound" flag: unbind sets
   * it to null and treats an already-null value as a repeat call.
   */
  private KeChengInformetionActivity target;

  /**
   * This and the next eight View fields keep the raw clickable views separately from the
   * activity's typed fields, because unbind nulls the activity's fields first and still needs
   * these references afterwards to remove the click listeners.
   */
  private View getjuanView;

  private View gaikuangMoreView;

  private View teseMoreView;

  private View pingjiaMoreView;

  private View inforAllView;

  private View buyMoreView;

  private View headerView;

  private View footPhoneView;

  private View footShareView;

  /**
   * Convenience form for binding an activity: it searches the whole window hierarchy, so it must
   * be called after the activity's content view has been set, or the required lookups below throw.
   */
  @UiThread
  public KeChengInformetionActivity_ViewBinding(KeChengInformetionActivity target) {
    // Passing the decor view as source means every id below is searched across the entire window,
    // title bar and content alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeChengInformetionActivity_ViewBinding(final KeChengInformetionActivity target,
      View source) {
    // The base binding runs first, so its fields are populated before this class binds the
    // screen-specific views, mirroring unbind, which clears this class's part before calling
    // super.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it holds the untyped result of findRequiredView long enough
    // to cast it, store it and attach a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; a missing id or a view of
    // another class throws, and the quoted description names the field in that error so the broken
    // binding can be located.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_viewpager, "field 'carouselView'", CarouselView.class);
    target.kechengInformetionJingxuan = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_jingxuan, "field 'kechengInformetionJingxuan'", RTextView.class);
    target.kechengInformetionTitle = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_title, "field 'kechengInformetionTitle'", TextView.class);
    target.kechengInformetionAge = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_age, "field 'kechengInformetionAge'", TextView.class);
    target.kechengInformetionBaoming = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_baoming, "field 'kechengInformetionBaoming'", TextView.class);
    target.kechengInformetionStartAndPl = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_start_and_pl, "field 'kechengInformetionStartAndPl'", TextView.class);
    target.searchKechengBiaoqian = Utils.findRequiredViewAsType(source, R.id.search_kecheng_biaoqian, "field 'searchKechengBiaoqian'", LinearLayout.class);
    target.kechengInformetionYouhui = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_youhui, "field 'kechengInformetionYouhui'", TextView.class);
    target.kechengInformetionJuanOneText = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_one_text, "field 'kechengInformetionJuanOneText'", TextView.class);
    target.kechengInformetionJuanOne = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_one, "field 'kechengInformetionJuanOne'", RLinearLayout.class);
    target.kechengInformetionJuanTwoText = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_two_text, "field 'kechengInformetionJuanTwoText'", TextView.class);
    target.kechengInformetionJuanTwo = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_juan_two, "field 'kechengInformetionJuanTwo'", RLinearLayout.class);
    // Clickable views take a two-step path: find untyped, then castView to the field's type; the
    // description names both the field and the handler because the view serves both.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_getjuan, "field 'kechengInformetionGetjuan' and method 'onViewClicked'");
    target.kechengInformetionGetjuan = Utils.castView(view, R.id.kecheng_informetion_getjuan, "field 'kechengInformetionGetjuan'", RelativeLayout.class);
    // Kept for unbind, which removes the listener through this reference after the activity's own
    // field has been cleared.
    getjuanView = view;
    // The library's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread message, so two taps in quick succession, even on
    // different views here, produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding forwards to this same method with the tapped view, so the
        // activity has to tell the nine sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.kechengInformetionCard = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_card, "field 'kechengInformetionCard'", RLinearLayout.class);
    target.kechengInformetionGaikuangContent = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_gaikuang_content, "field 'kechengInformetionGaikuangContent'", TextView.class);
    // Same find, cast, store, listen sequence as above, here for a TextView that is kept in
    // gaikuangMoreView.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_gaikuang_more, "field 'kechengInformetionGaikuangMore' and method 'onViewClicked'");
    target.kechengInformetionGaikuangMore = Utils.castView(view, R.id.kecheng_informetion_gaikuang_more, "field 'kechengInformetionGaikuangMore'", TextView.class);
    gaikuangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kechengInformetionGaikuang = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_gaikuang, "field 'kechengInformetionGaikuang'", LinearLayout.class);
    target.kechengInformetionTeseContent = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_tese_content, "field 'kechengInformetionTeseContent'", TextView.class);
    // Same sequence again, here for a TextView that is kept in teseMoreView.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_tese_more, "field 'kechengInformetionTeseMore' and method 'onViewClicked'");
    target.kechengInformetionTeseMore = Utils.castView(view, R.id.kecheng_informetion_tese_more, "field 'kechengInformetionTeseMore'", TextView.class);
    teseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kechengInformetionTese = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_tese, "field 'kechengInformetionTese'", LinearLayout.class);
    // The ll_* ids follow a different naming scheme but are bound the same way; each is required
    // and must be a LinearLayout or a subclass of it.
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    // ShapeImageView is the app's own view class, so the layout must declare exactly that class or
    // a subclass, or the cast fails at bind time.
    target.kechengInformetionTeacherHeaderimage = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher_headerimage, "field 'kechengInformetionTeacherHeaderimage'", ShapeImageView.class);
    target.kechengInformetionTeacherName = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher_name, "field 'kechengInformetionTeacherName'", TextView.class);
    target.kechengInformetionTeacherSclool = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher_sclool, "field 'kechengInformetionTeacherSclool'", TextView.class);
    target.kechengInformetionTeacher = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_teacher, "field 'kechengInformetionTeacher'", LinearLayout.class);
    target.kechengInformetionPingjiaStartPl = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_pingjia_start_pl, "field 'kechengInformetionPingjiaStartPl'", TextView.class);
    target.kechengInformetionPingjiaHeader = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_pingjia_header, "field 'kechengInformetionPingjiaHeader'", ShapeImageView.class);
    target.kechengInformetionPingjiaNick = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_pingjia_nick, "field 'kechengInformetionPingjiaNick'", TextView.class);
    target.kechengInformetionPingjiaTime = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_pingjia_time, "field 'kechengInformetionPingjiaTime'", TextView.class);
    target.kechengInformetionPingjiaContent = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_pingjia_content, "field 'kechengInformetionPingjiaContent'", TextView.class);
    // Clickable RTextView; the cast targets the library class, so a plain TextView at this id
    // would throw even though it is clickable.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_pingjia_more, "field 'kechengInformetionPingjiaMore' and method 'onViewClicked'");
    target.kechengInformetionPingjiaMore = Utils.castView(view, R.id.kecheng_informetion_pingjia_more, "field 'kechengInformetionPingjiaMore'", RTextView.class);
    pingjiaMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kechengInformetionPingjia = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_pingjia, "field 'kechengInformetionPingjia'", LinearLayout.class);
    target.kechengInformetionHezuojgLogo = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_hezuojg_logo, "field 'kechengInformetionHezuojgLogo'", ShapeImageView.class);
    target.kechengInformetionHezuojgName = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_hezuojg_name, "field 'kechengInformetionHezuojgName'", TextView.class);
    target.kechengInformetionHezuojgKm = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_hezuojg_km, "field 'kechengInformetionHezuojgKm'", TextView.class);
    target.kechengInformetionHezuojg = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_hezuojg, "field 'kechengInformetionHezuojg'", LinearLayout.class);
    target.kechengInformetionInforContent = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_infor_content, "field 'kechengInformetionInforContent'", TextView.class);
    // Same find, cast, store, listen sequence, kept in inforAllView.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_infor_all, "field 'kechengInformetionInforAll' and method 'onViewClicked'");
    target.kechengInformetionInforAll = Utils.castView(view, R.id.kecheng_informetion_infor_all, "field 'kechengInformetionInforAll'", RTextView.class);
    inforAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kechengInformetionInfor = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_infor, "field 'kechengInformetionInfor'", LinearLayout.class);
    target.kechengInformetionBuyLong = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_buy_long, "field 'kechengInformetionBuyLong'", TextView.class);
    target.kechengInformetionBuyTime = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_buy_time, "field 'kechengInformetionBuyTime'", TextView.class);
    target.kechengInformetionBuyPerson = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_buy_person, "field 'kechengInformetionBuyPerson'", TextView.class);
    // Same sequence, kept in buyMoreView.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_buy_more, "field 'kechengInformetionBuyMore' and method 'onViewClicked'");
    target.kechengInformetionBuyMore = Utils.castView(view, R.id.kecheng_informetion_buy_more, "field 'kechengInformetionBuyMore'", RTextView.class);
    buyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kechengInformetionBuy = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_buy, "field 'kechengInformetionBuy'", LinearLayout.class);
    target.inforHeader = Utils.findRequiredViewAsType(source, R.id.infor_header, "field 'inforHeader'", LinearLayout.class);
    // The back image is bound without a listener here, so any click behaviour on it has to be set
    // up by the activity itself.
    target.kechengInformetionBack = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_back, "field 'kechengInformetionBack'", ImageView.class);
    // The header container is clickable and routes to onViewClicked like the other eight; taps on
    // its children reach it only if those children do not consume them.
    view = Utils.findRequiredView(source, R.id.kecheng_informetion_header, "field 'kechengInformetionHeader' and method 'onViewClicked'");
    target.kechengInformetionHeader = Utils.castView(view, R.id.kecheng_informetion_header, "field 'kechengInformetionHeader'", LinearLayout.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone entry in the foot bar gets a listener; the save entry bound below does not.
    view = Utils.findRequiredView(source, R.id.informetion_foot_phone, "field 'informetionFootPhone' and method 'onViewClicked'");
    target.informetionFootPhone = Utils.castView(view, R.id.informetion_foot_phone, "field 'informetionFootPhone'", LinearLayout.class);
    footPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save image, text and container are bound for display only; none of them has a listener
    // from this binding.
    target.informetionFootSaveImage = Utils.findRequiredViewAsType(source, R.id.informetion_foot_save_image, "field 'informetionFootSaveImage'", ImageView.class);
    target.informetionFootSaveText = Utils.findRequiredViewAsType(source, R.id.informetion_foot_save_text, "field 'informetionFootSaveText'", TextView.class);
    target.informetionFootSave = Utils.findRequiredViewAsType(source, R.id.informetion_foot_save, "field 'informetionFootSave'", LinearLayout.class);
    // The share entry is a TextView here, unlike its LinearLayout neighbours, so the layout must
    // keep that type at this id.
    view = Utils.findRequiredView(source, R.id.informetion_foot_share, "field 'informetionFootShare' and method 'onViewClicked'");
    target.informetionFootShare = Utils.castView(view, R.id.informetion_foot_share, "field 'informetionFootShare'", TextView.class);
    footShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inforFoot = Utils.findRequiredViewAsType(source, R.id.infor_foot, "field 'inforFoot'", LinearLayout.class);
    // Typed as the framework ScrollView, so a custom subclass in the layout still binds, but only
    // ScrollView methods are reachable through the field.
    target.kechengInformetionMyscollview = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_myscollview, "field 'kechengInformetionMyscollview'", ScrollView.class);
    // XTabLayout comes from a third-party tab library; the layout must declare that class here for
    // the cast to succeed.
    target.kechengInformetionTab = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_tab, "field 'kechengInformetionTab'", XTabLayout.class);
    target.kechengInformetionYuandian = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_yuandian, "field 'kechengInformetionYuandian'", LinearLayout.class);
    target.informetionTeacherBiaoqian = Utils.findRequiredViewAsType(source, R.id.informetion_teacher_biaoqian, "field 'informetionTeacherBiaoqian'", LinearLayout.class);
    // The header_* ids are looked up in the same source as everything else, so with the decor-view
    // constructor they resolve wherever the layout places them in the window.
    target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
    target.headerLeftImage = Utils.findRequiredViewAsType(source, R.id.header_left_image, "field 'headerLeftImage'", ImageView.class);
    target.headerLeftwoText = Utils.findRequiredViewAsType(source, R.id.header_leftwo_text, "field 'headerLeftwoText'", TextView.class);
    target.headerModdleTitle = Utils.findRequiredViewAsType(source, R.id.header_moddle_title, "field 'headerModdleTitle'", TextView.class);
    target.headerRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'headerRightText'", TextView.class);
    target.headerRightImage = Utils.findRequiredViewAsType(source, R.id.header_right_image, "field 'headerRightImage'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", RelativeLayout.class);
    // Bound as the app's AntoLineUtil class, so the layout must declare that class at this id or
    // binding fails.
    target.kechengInformetionJigouBiaoqian = Utils.findRequiredViewAsType(source, R.id.kecheng_informetion_jigou_biaoqian, "field 'kechengInformetionJigouBiaoqian'", AntoLineUtil.class);
  }

  /**
   * Must run on the same binding only once; it releases every reference this object and the
   * activity hold to the bound views.
   */
  @Override
  public void unbind() {
    // Copying to a local before clearing the field lets the method keep using the activity after
    // this.target has already been marked null.
    KeChengInformetionActivity target = this.target;
    // A second unbind, or one after a failed release, ends here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a repeated call fails fast even if a later step throws.
    this.target = null;

    // After these assignments the activity's view fields are null, so any code in the activity
    // that reads them after unbind gets null instead of a stale view.
    target.carouselView = null;
    target.kechengInformetionJingxuan = null;
    target.kechengInformetionTitle = null;
    target.kechengInformetionAge = null;
    target.kechengInformetionBaoming = null;
    target.kechengInformetionStartAndPl = null;
    target.searchKechengBiaoqian = null;
    target.kechengInformetionYouhui = null;
    target.kechengInformetionJuanOneText = null;
    target.kechengInformetionJuanOne = null;
    target.kechengInformetionJuanTwoText = null;
    target.kechengInformetionJuanTwo = null;
    target.kechengInformetionGetjuan = null;
    target.kechengInformetionCard = null;
    target.kechengInformetionGaikuangContent = null;
    target.kechengInformetionGaikuangMore = null;
    target.kechengInformetionGaikuang = null;
    target.kechengInformetionTeseContent = null;
    target.kechengInformetionTeseMore = null;
    target.kechengInformetionTese = null;
    target.llJg = null;
    target.llTeacher = null;
    target.kechengInformetionTeacherHeaderimage = null;
    target.kechengInformetionTeacherName = null;
    target.kechengInformetionTeacherSclool = null;
    target.kechengInformetionTeacher = null;
    target.kechengInformetionPingjiaStartPl = null;
    target.kechengInformetionPingjiaHeader = null;
    target.kechengInformetionPingjiaNick = null;
    target.kechengInformetionPingjiaTime = null;
    target.kechengInformetionPingjiaContent = null;
    target.kechengInformetionPingjiaMore = null;
    target.kechengInformetionPingjia = null;
    target.kechengInformetionHezuojgLogo = null;
    target.kechengInformetionHezuojgName = null;
    target.kechengInformetionHezuojgKm = null;
    target.kechengInformetionHezuojg = null;
    target.kechengInformetionInforContent = null;
    target.kechengInformetionInforAll = null;
    target.kechengInformetionInfor = null;
    target.kechengInformetionBuyLong = null;
    target.kechengInformetionBuyTime = null;
    target.kechengInformetionBuyPerson = null;
    target.kechengInformetionBuyMore = null;
    target.kechengInformetionBuy = null;
    target.inforHeader = null;
    target.kechengInformetionBack = null;
    target.kechengInformetionHeader = null;
    target.informetionFootPhone = null;
    target.informetionFootSaveImage = null;
    target.informetionFootSaveText = null;
    target.informetionFootSave = null;
    target.informetionFootShare = null;
    target.inforFoot = null;
    target.kechengInformetionMyscollview = null;
    target.kechengInformetionTab = null;
    target.kechengInformetionYuandian = null;
    target.informetionTeacherBiaoqian = null;
    target.headerLeftText = null;
    target.headerLeftImage = null;
    target.headerLeftwoText = null;
    target.headerModdleTitle = null;
    target.headerRightText = null;
    target.headerRightImage = null;
    target.headerBack = null;
    target.kechengInformetionJigouBiaoqian = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable; each reference here is non-null because the constructor either set all
    // nine or threw.
    getjuanView.setOnClickListener(null);
    getjuanView = null;
    gaikuangMoreView.setOnClickListener(null);
    gaikuangMoreView = null;
    teseMoreView.setOnClickListener(null);
    teseMoreView = null;
    pingjiaMoreView.setOnClickListener(null);
    pingjiaMoreView = null;
    inforAllView.setOnClickListener(null);
    inforAllView = null;
    buyMoreView.setOnClickListener(null);
    buyMoreView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    footPhoneView.setOnClickListener(null);
    footPhoneView = null;
    footShareView.setOnClickListener(null);
    footShareView = null;

    // The base binding is cleared last, the reverse of the constructor, which bound the base
    // fields first.
    super.unbind();
  }
}

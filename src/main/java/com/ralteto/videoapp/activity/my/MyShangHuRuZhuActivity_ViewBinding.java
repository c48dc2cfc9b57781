/*
 * Binds MyShangHuRuZhuActivity's form and status views by id into the activity's fields, and wires
 * eleven clickable views to the activity's single onViewClicked, which must tell them apart by
 * view id. The views include text inputs and row layouts, plus three groups (logo, business, id)
 * that each pair a LinearLayout and a ShapeImageView with a clickable RLinearLayout. Also bound
 * are the panels ruzhuShengheNow, ruzhuShengheSuccess and ruzhuShengheFaile. unbind clears every
 * field, detaches every listener, then lets the base binding clear its own views; calling it twice
 * throws.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RLinearLayout;

public class MyShangHuRuZhuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it and checks it to reject a second call.
   */
  private MyShangHuRuZhuActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind can detach its listener
   * after the activity's fields have been nulled. Each is assigned in the constructor right after
   * its lookup.
   */
  private View viewRuzhuRegion;

  private View viewRuzhuAddress;

  private View viewRuzhuLogo;

  private View viewRuzhuBusiness;

  private View viewRuzhuId;

  private View viewRuzhuIsSelect;

  private View viewRuzhuShangjiaXieyi;

  private View viewRuzhuShangjiaLiucheng;

  private View viewRuzhuAuthentication;

  private View viewRuzhuShengheSuccessGoon;

  private View viewRuzhuShengheFaileRestart;

  @UiThread
  public MyShangHuRuZhuActivity_ViewBinding(MyShangHuRuZhuActivity target) {
    // Uses the window decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShangHuRuZhuActivity_ViewBinding(final MyShangHuRuZhuActivity target, View source) {
    // super runs first, so the base class's views are bound before any of these.
    super(target, source);

    this.target = target;

    // Reused for every clickable lookup: findRequiredView fetches the plain View, castView checks
    // it against the field type, and the same reference then hosts the listener.
    View view;
    // For non-clickable views, findRequiredViewAsType looks up and casts in one call. The layout
    // must contain each id with a matching type, or binding fails with the quoted field name in
    // the message.
    target.ruzhuJigounameEdit = Utils.findRequiredViewAsType(source, R.id.ruzhu_jigouname_edit, "field 'ruzhuJigounameEdit'", EditText.class);
    target.ruzhuRegionText = Utils.findRequiredViewAsType(source, R.id.ruzhu_region_text, "field 'ruzhuRegionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_region, "field 'ruzhuRegion' and method 'onViewClicked'");
    target.ruzhuRegion = Utils.castView(view, R.id.ruzhu_region, "field 'ruzhuRegion'", RelativeLayout.class);
    viewRuzhuRegion = view;
    // Every listener in this constructor calls the same onViewClicked(View), so the passed view's
    // id is the only thing that tells region apart from address and the other clickables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ruzhuAddressText = Utils.findRequiredViewAsType(source, R.id.ruzhu_address_text, "field 'ruzhuAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_address, "field 'ruzhuAddress' and method 'onViewClicked'");
    target.ruzhuAddress = Utils.castView(view, R.id.ruzhu_address, "field 'ruzhuAddress'", RelativeLayout.class);
    viewRuzhuAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ruzhuAddressWriteEdit = Utils.findRequiredViewAsType(source, R.id.ruzhu_address_write_edit, "field 'ruzhuAddressWriteEdit'", EditText.class);
    target.ruzhuAddressWrite = Utils.findRequiredViewAsType(source, R.id.ruzhu_address_write, "field 'ruzhuAddressWrite'", RelativeLayout.class);
    target.ruzhuPhoneEdit = Utils.findRequiredViewAsType(source, R.id.ruzhu_phone_edit, "field 'ruzhuPhoneEdit'", EditText.class);
    target.ruzhuPhone = Utils.findRequiredViewAsType(source, R.id.ruzhu_phone, "field 'ruzhuPhone'", RelativeLayout.class);
    // MyListView and ShapeImageView come from the app's tools package and RLinearLayout from
    // com.ruffian.library.widget. The layout must declare these classes, or subclasses of them,
    // for the casts to succeed.
    target.ruzhuRangeMylist = Utils.findRequiredViewAsType(source, R.id.ruzhu_range_mylist, "field 'ruzhuRangeMylist'", MyListView.class);
    // The logo, business and id groups share one pattern: a LinearLayout and a ShapeImageView are
    // bound as plain fields, then the RLinearLayout with the group's base id is bound with a click
    // listener.
    target.ruzhuLogoNothing = Utils.findRequiredViewAsType(source, R.id.ruzhu_logo_nothing, "field 'ruzhuLogoNothing'", LinearLayout.class);
    target.ruzhuLogoImage = Utils.findRequiredViewAsType(source, R.id.ruzhu_logo_image, "field 'ruzhuLogoImage'", ShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_logo, "field 'ruzhuLogo' and method 'onViewClicked'");
    target.ruzhuLogo = Utils.castView(view, R.id.ruzhu_logo, "field 'ruzhuLogo'", RLinearLayout.class);
    viewRuzhuLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ruzhuBusinessNothing = Utils.findRequiredViewAsType(source, R.id.ruzhu_business_nothing, "field 'ruzhuBusinessNothing'", LinearLayout.class);
    target.ruzhuBusinessImage = Utils.findRequiredViewAsType(source, R.id.ruzhu_business_image, "field 'ruzhuBusinessImage'", ShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_business, "field 'ruzhuBusiness' and method 'onViewClicked'");
    target.ruzhuBusiness = Utils.castView(view, R.id.ruzhu_business, "field 'ruzhuBusiness'", RLinearLayout.class);
    viewRuzhuBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ruzhuIdNothing = Utils.findRequiredViewAsType(source, R.id.ruzhu_id_nothing, "field 'ruzhuIdNothing'", LinearLayout.class);
    target.ruzhuIdImage = Utils.findRequiredViewAsType(source, R.id.ruzhu_id_image, "field 'ruzhuIdImage'", ShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_id, "field 'ruzhuId' and method 'onViewClicked'");
    target.ruzhuId = Utils.castView(view, R.id.ruzhu_id, "field 'ruzhuId'", RLinearLayout.class);
    viewRuzhuId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ruzhuIsSelect is an ImageView rather than a layout, but its clicks reach the same handler as
    // the others.
    view = Utils.findRequiredView(source, R.id.ruzhu_is_select, "field 'ruzhuIsSelect' and method 'onViewClicked'");
    target.ruzhuIsSelect = Utils.castView(view, R.id.ruzhu_is_select, "field 'ruzhuIsSelect'", ImageView.class);
    viewRuzhuIsSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next three clickables are TextViews, so the tap target is the text view itself.
    view = Utils.findRequiredView(source, R.id.ruzhu_shangjia_xieyi, "field 'ruzhuShangjiaXieyi' and method 'onViewClicked'");
    target.ruzhuShangjiaXieyi = Utils.castView(view, R.id.ruzhu_shangjia_xieyi, "field 'ruzhuShangjiaXieyi'", TextView.class);
    viewRuzhuShangjiaXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruzhu_shangjia_liucheng, "field 'ruzhuShangjiaLiucheng' and method 'onViewClicked'");
    target.ruzhuShangjiaLiucheng = Utils.castView(view, R.id.ruzhu_shangjia_liucheng, "field 'ruzhuShangjiaLiucheng'", TextView.class);
    viewRuzhuShangjiaLiucheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruzhu_authentication, "field 'ruzhuAuthentication' and method 'onViewClicked'");
    target.ruzhuAuthentication = Utils.castView(view, R.id.ruzhu_authentication, "field 'ruzhuAuthentication'", TextView.class);
    viewRuzhuAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ruzhuShengheNow, ruzhuShengheSuccess and ruzhuShengheFaile are bound as plain LinearLayouts
    // with no listener. Only ruzhuShengheSuccessGoon and ruzhuShengheFaileRestart get listeners
    // among the views bound from here to the end.
    target.ruzhuShengheNow = Utils.findRequiredViewAsType(source, R.id.ruzhu_shenghe_now, "field 'ruzhuShengheNow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_shenghe_success_goon, "field 'ruzhuShengheSuccessGoon' and method 'onViewClicked'");
    target.ruzhuShengheSuccessGoon = Utils.castView(view, R.id.ruzhu_shenghe_success_goon, "field 'ruzhuShengheSuccessGoon'", TextView.class);
    viewRuzhuShengheSuccessGoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ruzhuShengheSuccess = Utils.findRequiredViewAsType(source, R.id.ruzhu_shenghe_success, "field 'ruzhuShengheSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ruzhu_shenghe_faile_restart, "field 'ruzhuShengheFaileRestart' and method 'onViewClicked'");
    target.ruzhuShengheFaileRestart = Utils.castView(view, R.id.ruzhu_shenghe_faile_restart, "field 'ruzhuShengheFaileRestart'", TextView.class);
    viewRuzhuShengheFaileRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ruzhuShengheCause = Utils.findRequiredViewAsType(source, R.id.ruzhu_shenghe_cause, "field 'ruzhuShengheCause'", TextView.class);
    target.ruzhuShengheFaile = Utils.findRequiredViewAsType(source, R.id.ruzhu_shenghe_faile, "field 'ruzhuShengheFaile'", LinearLayout.class);
    // The final two bindings are plain fields, a ScrollView and a FrameLayout, with no listeners.
    target.ruzhuZiliaoScroll = Utils.findRequiredViewAsType(source, R.id.ruzhu_ziliao_scroll, "field 'ruzhuZiliaoScroll'", ScrollView.class);
    target.ruzhuRangeFrame = Utils.findRequiredViewAsType(source, R.id.ruzhu_range_frame, "field 'ruzhuRangeFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyShangHuRuZhuActivity target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity must not touch any of
    // them after unbind.
    target.ruzhuJigounameEdit = null;
    target.ruzhuRegionText = null;
    target.ruzhuRegion = null;
    target.ruzhuAddressText = null;
    target.ruzhuAddress = null;
    target.ruzhuAddressWriteEdit = null;
    target.ruzhuAddressWrite = null;
    target.ruzhuPhoneEdit = null;
    target.ruzhuPhone = null;
    target.ruzhuRangeMylist = null;
    target.ruzhuLogoNothing = null;
    target.ruzhuLogoImage = null;
    target.ruzhuLogo = null;
    target.ruzhuBusinessNothing = null;
    target.ruzhuBusinessImage = null;
    target.ruzhuBusiness = null;
    target.ruzhuIdNothing = null;
    target.ruzhuIdImage = null;
    target.ruzhuId = null;
    target.ruzhuIsSelect = null;
    target.ruzhuShangjiaXieyi = null;
    target.ruzhuShangjiaLiucheng = null;
    target.ruzhuAuthentication = null;
    target.ruzhuShengheNow = null;
    target.ruzhuShengheSuccessGoon = null;
    target.ruzhuShengheSuccess = null;
    target.ruzhuShengheFaileRestart = null;
    target.ruzhuShengheCause = null;
    target.ruzhuShengheFaile = null;
    target.ruzhuZiliaoScroll = null;
    target.ruzhuRangeFrame = null;

    // Listeners are removed through the saved references because the activity's own fields were
    // nulled above. The constructor set all eleven, so none is null here on the first unbind.
    viewRuzhuRegion.setOnClickListener(null);
    viewRuzhuRegion = null;
    viewRuzhuAddress.setOnClickListener(null);
    viewRuzhuAddress = null;
    viewRuzhuLogo.setOnClickListener(null);
    viewRuzhuLogo = null;
    viewRuzhuBusiness.setOnClickListener(null);
    viewRuzhuBusiness = null;
    viewRuzhuId.setOnClickListener(null);
    viewRuzhuId = null;
    viewRuzhuIsSelect.setOnClickListener(null);
    viewRuzhuIsSelect = null;
    viewRuzhuShangjiaXieyi.setOnClickListener(null);
    viewRuzhuShangjiaXieyi = null;
    viewRuzhuShangjiaLiucheng.setOnClickListener(null);
    viewRuzhuShangjiaLiucheng = null;
    viewRuzhuAuthentication.setOnClickListener(null);
    viewRuzhuAuthentication = null;
    viewRuzhuShengheSuccessGoon.setOnClickListener(null);
    viewRuzhuShengheSuccessGoon = null;
    viewRuzhuShengheFaileRestart.setOnClickListener(null);
    viewRuzhuShengheFaileRestart = null;

    // The base binding clears its own views after this class's.
    super.unbind();
  }
}

/*
 * Connects the fields of BaoMingBuyActivity to the views of its layout, on top of what
 * BaseActivity_ViewBinding binds, and routes clicks on five of those views to the activity's
 * onViewClicked. Plain views are looked up by id and cast in one step. Each clickable view is
 * found, cast into its field and also kept in a private field here, so unbind can remove its
 * listener. Clicks go through DebouncingOnClickListener, which ignores a click while an earlier
 * one is still pending. unbind clears every field, detaches the five listeners and then calls the
 * base unbind, and it may run only once.
 */
package com.ralteto.videoapp.activity.home.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RTextView;

public class BaoMingBuyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
     */
    private BaoMingBuyActivity target;

    /**
     * The five clickable views are kept here only so that unbind can detach their listeners; the
     * constructor sets all five, so unbind can dereference them.
     */
    private View buyerView;
    private View selectBabyView;
    private View selectYouhuiView;
    private View selectZhifuView;
    private View buyZhifuView;

    /**
     * Binds against the activity's window decor view, so each id is searched in the whole window.
     */
    @UiThread
    public BaoMingBuyActivity_ViewBinding(BaoMingBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaoMingBuyActivity_ViewBinding(final BaoMingBuyActivity target, View source) {
        // The base binding runs first, with the same source view.
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view found there is not
        // of the requested class.
        target.headerLeftText = Utils.findRequiredViewAsType(source, R.id.header_left_text, "field 'headerLeftText'", TextView.class);
        target.headerLeftImage = Utils.findRequiredViewAsType(source, R.id.header_left_image, "field 'headerLeftImage'", ImageView.class);
        target.headerLeftwoText = Utils.findRequiredViewAsType(source, R.id.header_leftwo_text, "field 'headerLeftwoText'", TextView.class);
        target.headerModdleTitle = Utils.findRequiredViewAsType(source, R.id.header_moddle_title, "field 'headerModdleTitle'", TextView.class);
        target.headerRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'headerRightText'", TextView.class);
        target.headerRightImage = Utils.findRequiredViewAsType(source, R.id.header_right_image, "field 'headerRightImage'", ImageView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", RelativeLayout.class);
        target.baomingZhifuHeader = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_header, "field 'baomingZhifuHeader'", LinearLayout.class);
        target.baomingZhifuScoll = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_scoll, "field 'baomingZhifuScoll'", TextView.class);
        target.baomingZhifuJuli = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_juli, "field 'baomingZhifuJuli'", TextView.class);
        target.baomingZhifuTitle = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_title, "field 'baomingZhifuTitle'", TextView.class);
        target.baomingZhifuStart = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_start, "field 'baomingZhifuStart'", TextView.class);
        target.baomingZhifuPerson = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_person, "field 'baomingZhifuPerson'", TextView.class);
        target.baomingZhifuMoney = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_money, "field 'baomingZhifuMoney'", TextView.class);
        target.baomingZhifuJie = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_jie, "field 'baomingZhifuJie'", TextView.class);
        target.baomingZhifuKe = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_ke, "field 'baomingZhifuKe'", TextView.class);
        target.baomingZhifuKetime = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_ketime, "field 'baomingZhifuKetime'", TextView.class);
        target.baomingZhifuKelong = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_kelong, "field 'baomingZhifuKelong'", TextView.class);
        target.baomingZhifuJies = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_jies, "field 'baomingZhifuJies'", TextView.class);
        target.baomingZhifuKetype = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_ketype, "field 'baomingZhifuKetype'", TextView.class);
        target.baomingZhifuTeacher = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_teacher, "field 'baomingZhifuTeacher'", TextView.class);

        // findRequiredView is followed by castView, so the same view fills the field, is
        // remembered for unbind and gets a listener. The description names both the field and the
        // method, so an error for a missing view reports both.
        View view = Utils.findRequiredView(source, R.id.baoming_zhifu_select_baby, "field 'baomingZhifuSelectBaby' and method 'onViewClicked'");
        target.baomingZhifuSelectBaby = Utils.castView(view, R.id.baoming_zhifu_select_baby, "field 'baomingZhifuSelectBaby'", RelativeLayout.class);
        selectBabyView = view;
        // All five clickable views share onViewClicked, and the activity tells them apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.baomingZhifuYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_youhui_money, "field 'baomingZhifuYouhuiMoney'", TextView.class);
        target.baomingZhifuYouhuiContent = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_youhui_content, "field 'baomingZhifuYouhuiContent'", TextView.class);

        // Same pattern as the view above: field, stored reference and debounced listener.
        View view2 = Utils.findRequiredView(source, R.id.baoming_zhifu_select_youhui, "field 'baomingZhifuSelectYouhui' and method 'onViewClicked'");
        target.baomingZhifuSelectYouhui = Utils.castView(view2, R.id.baoming_zhifu_select_youhui, "field 'baomingZhifuSelectYouhui'", RelativeLayout.class);
        selectYouhuiView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Third clickable row, wired the same way and cast to RelativeLayout.
        View view3 = Utils.findRequiredView(source, R.id.baoming_zhifu_select_zhifu, "field 'baomingZhifuSelectZhifu' and method 'onViewClicked'");
        target.baomingZhifuSelectZhifu = Utils.castView(view3, R.id.baoming_zhifu_select_zhifu, "field 'baomingZhifuSelectZhifu'", RelativeLayout.class);
        selectZhifuView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.baomingZhifuBuyerLiuyan = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_buyer_liuyan, "field 'baomingZhifuBuyerLiuyan'", TextView.class);

        // Fourth clickable view, also a RelativeLayout, remembered as buyerView.
        View view4 = Utils.findRequiredView(source, R.id.baoming_zhifu_buyer, "field 'baomingZhifuBuyer' and method 'onViewClicked'");
        target.baomingZhifuBuyer = Utils.castView(view4, R.id.baoming_zhifu_buyer, "field 'baomingZhifuBuyer'", RelativeLayout.class);
        buyerView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.baomingZhifuBuyMoney = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_buy_money, "field 'baomingZhifuBuyMoney'", TextView.class);
        target.baomingZhifuYouhuiNum = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_youhui_num, "field 'baomingZhifuYouhuiNum'", TextView.class);

        // The only clickable view of the five that is cast to TextView; the other four are
        // RelativeLayouts.
        View view5 = Utils.findRequiredView(source, R.id.baoming_zhifu_buy_zhifu, "field 'baomingZhifuBuyZhifu' and method 'onViewClicked'");
        target.baomingZhifuBuyZhifu = Utils.castView(view5, R.id.baoming_zhifu_buy_zhifu, "field 'baomingZhifuBuyZhifu'", TextView.class);
        buyZhifuView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining views are display-only, among them an RTextView and a ShapeImageView from
        // their own widget classes, so they get no listener.
        target.baomingZhifuFoot = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_foot, "field 'baomingZhifuFoot'", RelativeLayout.class);
        target.baomingZhifuType = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_type, "field 'baomingZhifuType'", RTextView.class);
        target.baomingZhifuImage = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_image, "field 'baomingZhifuImage'", ShapeImageView.class);
        target.baomingZhifuBeizhuText = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_beizhu_text, "field 'baomingZhifuBeizhuText'", TextView.class);
        target.baomingZhifuSelectBabyTitle = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_select_baby_title, "field 'baomingZhifuSelectBabyTitle'", TextView.class);
        target.baomingZhifuSelectYouhuiTitle = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_select_youhui_title, "field 'baomingZhifuSelectYouhuiTitle'", TextView.class);
        target.baomingZhifuSelectZhifuTitle = Utils.findRequiredViewAsType(source, R.id.baoming_zhifu_select_zhifu_title, "field 'baomingZhifuSelectZhifuTitle'", TextView.class);

    }

    /**
     * Releases in three steps: fields, then listeners, then the base class. The target check makes
     * a second call throw before anything is touched.
     */
    @Override
    public void unbind() {
        BaoMingBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset to null, so the activity holds no views after
        // this.
        target.headerLeftText = null;
        target.headerLeftImage = null;
        target.headerLeftwoText = null;
        target.headerModdleTitle = null;
        target.headerRightText = null;
        target.headerRightImage = null;
        target.headerBack = null;
        target.baomingZhifuHeader = null;
        target.baomingZhifuScoll = null;
        target.baomingZhifuJuli = null;
        target.baomingZhifuTitle = null;
        target.baomingZhifuStart = null;
        target.baomingZhifuPerson = null;
        target.baomingZhifuMoney = null;
        target.baomingZhifuJie = null;
        target.baomingZhifuKe = null;
        target.baomingZhifuKetime = null;
        target.baomingZhifuKelong = null;
        target.baomingZhifuJies = null;
        target.baomingZhifuKetype = null;
        target.baomingZhifuTeacher = null;
        target.baomingZhifuSelectBaby = null;
        target.baomingZhifuYouhuiMoney = null;
        target.baomingZhifuYouhuiContent = null;
        target.baomingZhifuSelectYouhui = null;
        target.baomingZhifuSelectZhifu = null;
        target.baomingZhifuBuyerLiuyan = null;
        target.baomingZhifuBuyer = null;
        target.baomingZhifuBuyMoney = null;
        target.baomingZhifuYouhuiNum = null;
        target.baomingZhifuBuyZhifu = null;
        target.baomingZhifuFoot = null;
        target.baomingZhifuType = null;
        target.baomingZhifuImage = null;
        target.baomingZhifuBeizhuText = null;
        target.baomingZhifuSelectBabyTitle = null;
        target.baomingZhifuSelectYouhuiTitle = null;
        target.baomingZhifuSelectZhifuTitle = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        selectBabyView.setOnClickListener(null);
        selectBabyView = null;
        selectYouhuiView.setOnClickListener(null);
        selectYouhuiView = null;
        selectZhifuView.setOnClickListener(null);
        selectZhifuView = null;
        buyerView.setOnClickListener(null);
        buyerView = null;
        buyZhifuView.setOnClickListener(null);
        buyZhifuView = null;

        // The base unbind runs last, after this class has released its own bindings.
        super.unbind();
    }
}

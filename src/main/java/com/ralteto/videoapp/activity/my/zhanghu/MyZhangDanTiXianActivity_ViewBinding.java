/*
 * Connects views from the bill withdrawal screen's layout to fields of MyZhangDanTiXianActivity,
 * and sends clicks on six of them to its onViewClicked method. The two-argument constructor looks
 * up each view under the given root. Each clickable view is stored twice: once on the activity and
 * once on this object, so that unbind can later remove its listener. unbind undoes all of it in
 * one pass and can run only once per binding. Each clickable lookup uses findRequiredView followed
 * by castView, and listener setup follows the same pattern.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RRelativeLayout;

public class MyZhangDanTiXianActivity_ViewBinding extends BaseActivity_ViewBinding  {

    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private MyZhangDanTiXianActivity target;
    /**
     * Each clickable view is kept here apart from the activity's own field, so unbind can still
     * detach its listener after the activity fields are nulled.
     */
    private View viewDaozhang;
    private View viewKetixian;
    private View viewJine;
    private View viewJineGetall;
    private View viewSure;
    private View viewJigou;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole
     * hierarchy can be found.
     */
    @UiThread
    public MyZhangDanTiXianActivity_ViewBinding(MyZhangDanTiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws IllegalStateException if called twice. Otherwise it clears the target reference, then
     * the activity's view fields, then the listeners, and finally the base-class bindings.
     */
    @Override
    public void unbind() {
        MyZhangDanTiXianActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first means any later call to unbind fails the check above instead of
            // touching views that were already cleared.
            this.target = null;
            target.zhangdanTixianDaozhangSelect = null;
            target.zhangdanTixianDaozhang = null;
            target.zhangdanTixianKetixianSelect = null;
            target.zhangdanTixianKetixian = null;
            target.zhangdanTixianJineEdit = null;
            target.zhangdanTixianJine = null;
            target.zhangdanTixianJineAll = null;
            target.zhangdanTixianJineGetall = null;
            target.zhangdanTixianSure = null;
            target.zhangdanTixianJigouSelect = null;
            target.zhangdanTixianJigou = null;
            // Removing the listener before dropping the reference stops the retained view from
            // calling onViewClicked on an activity that is being torn down.
            this.viewDaozhang.setOnClickListener(null);
            this.viewDaozhang = null;
            this.viewKetixian.setOnClickListener(null);
            this.viewKetixian = null;
            this.viewJine.setOnClickListener(null);
            this.viewJine = null;
            this.viewJineGetall.setOnClickListener(null);
            this.viewJineGetall = null;
            this.viewSure.setOnClickListener(null);
            this.viewSure = null;
            this.viewJigou.setOnClickListener(null);
            this.viewJigou = null;
            super.unbind();
        }
    }

    @UiThread
    public MyZhangDanTiXianActivity_ViewBinding(final MyZhangDanTiXianActivity target, View source) {
        // The base class binds its own views first; the fields below are the ones specific to this
        // screen.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one step. The quoted text only
        // names the field in the error raised when the id is absent or has the wrong type.
        target.zhangdanTixianDaozhangSelect = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_daozhang_select, "field 'zhangdanTixianDaozhangSelect'", TextView.class);
        // The lookup and the cast are separate here because the raw view is also needed below, to
        // store it and to attach the click listener.
        View view = Utils.findRequiredView(source, R.id.zhangdan_tixian_daozhang, "field 'zhangdanTixianDaozhang' and method 'onViewClicked'");
        target.zhangdanTixianDaozhang = Utils.castView(view, R.id.zhangdan_tixian_daozhang, "field 'zhangdanTixianDaozhang'", RRelativeLayout.class);
        this.viewDaozhang = view;
        // A debouncing listener drops a click that comes in while an earlier one is still pending,
        // so fast double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhangdanTixianKetixianSelect = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_ketixian_select, "field 'zhangdanTixianKetixianSelect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhangdan_tixian_ketixian, "field 'zhangdanTixianKetixian' and method 'onViewClicked'");
        target.zhangdanTixianKetixian = Utils.castView(view, R.id.zhangdan_tixian_ketixian, "field 'zhangdanTixianKetixian'", RRelativeLayout.class);
        this.viewKetixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The amount input is bound as a field only. Its surrounding row, bound next, is the part
        // that takes clicks.
        target.zhangdanTixianJineEdit = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_jine_edit, "field 'zhangdanTixianJineEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.zhangdan_tixian_jine, "field 'zhangdanTixianJine' and method 'onViewClicked'");
        target.zhangdanTixianJine = Utils.castView(view, R.id.zhangdan_tixian_jine, "field 'zhangdanTixianJine'", LinearLayout.class);
        this.viewJine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhangdanTixianJineAll = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_jine_all, "field 'zhangdanTixianJineAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhangdan_tixian_jine_getall, "field 'zhangdanTixianJineGetall' and method 'onViewClicked'");
        target.zhangdanTixianJineGetall = Utils.castView(view, R.id.zhangdan_tixian_jine_getall, "field 'zhangdanTixianJineGetall'", TextView.class);
        this.viewJineGetall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm button has no separate label view; the clickable view itself is the field.
        view = Utils.findRequiredView(source, R.id.zhangdan_tixian_sure, "field 'zhangdanTixianSure' and method 'onViewClicked'");
        target.zhangdanTixianSure = Utils.castView(view, R.id.zhangdan_tixian_sure, "field 'zhangdanTixianSure'", TextView.class);
        this.viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last pair: a label that shows the choice, plus a clickable row that reports
        // to the same onViewClicked as the other five.
        target.zhangdanTixianJigouSelect = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_jigou_select, "field 'zhangdanTixianJigouSelect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhangdan_tixian_jigou, "field 'zhangdanTixianJigou' and method 'onViewClicked'");
        target.zhangdanTixianJigou = Utils.castView(view, R.id.zhangdan_tixian_jigou, "field 'zhangdanTixianJigou'", RRelativeLayout.class);
        this.viewJigou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}

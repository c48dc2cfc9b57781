/*
 * Connects MyZhangHuCadeManagerActivity's @BindView fields and onViewClicked to views found under
 * a source view, and undoes that in unbind. The constructor resolves each view by id, casting it
 * to the field's type, and keeps the two clickable views so unbind can detach their listeners.
 * Clicks on the unbind and add views pass through DebouncingOnClickListener before reaching
 * onViewClicked. unbind clears the target reference first, nulls the activity's fields, removes
 * the listeners, then lets BaseActivity_ViewBinding release its own bindings.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class MyZhangHuCadeManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyZhangHuCadeManagerActivity target;
    private View unbindClickView;
    private View addClickView;

    @UiThread
    public MyZhangHuCadeManagerActivity_ViewBinding(MyZhangHuCadeManagerActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZhangHuCadeManagerActivity_ViewBinding(final MyZhangHuCadeManagerActivity target, View source) {
        // Lets BaseActivity_ViewBinding bind its part against the same source before the fields
        // below are set.
        super(target, source);
        this.target = target;

        target.zhanghuCadeManagerHowmach = Utils.findRequiredViewAsType(source, R.id.zhanghu_cade_manager_howmach, "field 'zhanghuCadeManagerHowmach'", TextView.class);
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.zhanghu_cade_manager_unbind, "field 'zhanghuCadeManagerUnbind' and method 'onViewClicked'");
        target.zhanghuCadeManagerUnbind = Utils.castView(view, R.id.zhanghu_cade_manager_unbind, "field 'zhanghuCadeManagerUnbind'", RTextView.class);
        unbindClickView = view;
        // Clicks filtered by DebouncingOnClickListener never reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhanghu_cade_manager_add, "field 'zhanghuCadeManagerAdd' and method 'onViewClicked'");
        target.zhanghuCadeManagerAdd = Utils.castView(view, R.id.zhanghu_cade_manager_add, "field 'zhanghuCadeManagerAdd'", RLinearLayout.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zhanghuCadeManagerRliner = Utils.findRequiredViewAsType(source, R.id.zhanghu_cade_manager_rliner, "field 'zhanghuCadeManagerRliner'", RLinearLayout.class);
    }

    @Override
    public void unbind() {
        MyZhangHuCadeManagerActivity target = this.target;
        // A second call finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhanghuCadeManagerHowmach = null;
        target.zhanghuCadeManagerUnbind = null;
        target.zhanghuCadeManagerAdd = null;
        target.zhanghuCadeManagerRliner = null;

        // Removing the listeners drops their references to the target activity.
        unbindClickView.setOnClickListener(null);
        unbindClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;

        super.unbind();
    }
}

/*
 * ButterKnife binding that fills MyZhangHuRenZhengActivity's view fields and routes clicks on the
 * front area, back area and commit button to onViewClicked(View). It assigns the activity's fields
 * directly, so those fields need package or wider access. unbind reverses every assignment and
 * listener, and throws if called a second time.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RRelativeLayout;

public class MyZhangHuRenZhengActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null after unbind and serves as the marker that the bindings are already cleared.
     */
    private MyZhangHuRenZhengActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View frontView;
    private View backView;
    private View commitView;

    @UiThread
    public MyZhangHuRenZhengActivity_ViewBinding(MyZhangHuRenZhengActivity target) {
        // Binds against the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZhangHuRenZhengActivity_ViewBinding(MyZhangHuRenZhengActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.zhanghuRenzhengIdZhengImage = Utils.findRequiredViewAsType(source, R.id.zhanghu_renzheng_id_zheng_image, "field 'zhanghuRenzhengIdZhengImage'", ShapeImageView.class);
        target.zhanghuRenzhengIdZhengNothing = Utils.findRequiredViewAsType(source, R.id.zhanghu_renzheng_id_zheng_nothing, "field 'zhanghuRenzhengIdZhengNothing'", LinearLayout.class);
        // The view is looked up once, cast into the field, and kept in frontView, so the listener
        // and the field share one instance.
        View view = Utils.findRequiredView(source, R.id.zhanghu_renzheng_id_zheng, "field 'zhanghuRenzhengIdZheng' and method 'onViewClicked'");
        target.zhanghuRenzhengIdZheng = Utils.castView(view, R.id.zhanghu_renzheng_id_zheng, "field 'zhanghuRenzhengIdZheng'", RRelativeLayout.class);
        this.frontView = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread has
        // handled the first, so a double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zhanghuRenzhengIdFanImage = Utils.findRequiredViewAsType(source, R.id.zhanghu_renzheng_id_fan_image, "field 'zhanghuRenzhengIdFanImage'", ShapeImageView.class);
        target.zhanghuRenzhengIdFanNothing = Utils.findRequiredViewAsType(source, R.id.zhanghu_renzheng_id_fan_nothing, "field 'zhanghuRenzhengIdFanNothing'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.zhanghu_renzheng_id_fan, "field 'zhanghuRenzhengIdFan' and method 'onViewClicked'");
        target.zhanghuRenzhengIdFan = Utils.castView(view2, R.id.zhanghu_renzheng_id_fan, "field 'zhanghuRenzhengIdFan'", RRelativeLayout.class);
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.zhanghu_renzheng_id_commit, "field 'zhanghuRenzhengIdCommit' and method 'onViewClicked'");
        target.zhanghuRenzhengIdCommit = Utils.castView(view3, R.id.zhanghu_renzheng_id_commit, "field 'zhanghuRenzhengIdCommit'", TextView.class);
        this.commitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyZhangHuRenZhengActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind throws the exception above.
        this.target = null;
        target.zhanghuRenzhengIdZhengImage = null;
        target.zhanghuRenzhengIdZhengNothing = null;
        target.zhanghuRenzhengIdZheng = null;
        target.zhanghuRenzhengIdFanImage = null;
        target.zhanghuRenzhengIdFanNothing = null;
        target.zhanghuRenzhengIdFan = null;
        target.zhanghuRenzhengIdCommit = null;
        // Removing the listeners stops the views from calling back into the activity.
        this.frontView.setOnClickListener(null);
        this.frontView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        // The base class bindings are cleared last.
        super.unbind();
    }
}

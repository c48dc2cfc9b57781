/*
 * Binds the title, list and sure button of MyZhangHuSelectSchoolActivity and sends sure clicks to
 * the activity's no-argument onViewClicked. The list's item clicks are wired by the activity after
 * data arrives, not here. unbind clears the fields and the listener, and throws if the bindings
 * are already cleared.
 */
package com.ralteto.videoapp.activity.my.zhanghu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.MyListView;

public class MyZhangHuSelectSchoolActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyZhangHuSelectSchoolActivity target;
    private View sureView;

    @UiThread
    public MyZhangHuSelectSchoolActivity_ViewBinding(MyZhangHuSelectSchoolActivity target) {
        // Uses the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZhangHuSelectSchoolActivity_ViewBinding(MyZhangHuSelectSchoolActivity target, View source) {
        super(target, source);
        this.target = target;
        target.zhanghuSelectShoolTitle = Utils.findRequiredViewAsType(source, R.id.zhanghu_select_shool_title, "field 'zhanghuSelectShoolTitle'", TextView.class);
        target.zhanghuSelectShoolMylist = Utils.findRequiredViewAsType(source, R.id.zhanghu_select_shool_mylist, "field 'zhanghuSelectShoolMylist'", MyListView.class);
        // Looked up once, cast into the field, and kept in sureView so unbind can remove its
        // listener.
        View view = Utils.findRequiredView(source, R.id.zhanghu_select_shool_sure, "field 'zhanghuSelectShoolSure' and method 'onViewClicked'");
        target.zhanghuSelectShoolSure = Utils.castView(view, R.id.zhanghu_select_shool_sure, "field 'zhanghuSelectShoolSure'", TextView.class);
        this.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Called with no View argument, matching the activity's parameterless handler.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyZhangHuSelectSchoolActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat unbind throw.
        this.target = null;
        target.zhanghuSelectShoolTitle = null;
        target.zhanghuSelectShoolMylist = null;
        target.zhanghuSelectShoolSure = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
        super.unbind();
    }
}

/*
 * Connects MyZhangHuChongZhiTypeActivity's bound fields and onViewClicked to the list, add and
 * confirm views, and releases them in unbind. The list view is only looked up and cast. The add
 * and confirm views also get DebouncingOnClickListener wrappers that forward to onViewClicked, and
 * they are remembered so unbind can remove those listeners. unbind may run only once per instance;
 * a second call throws IllegalStateException.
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
import com.ruffian.library.widget.RLinearLayout;

public class MyZhangHuChongZhiTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyZhangHuChongZhiTypeActivity target;
    private View addClickView;
    private View sureClickView;

    @UiThread
    public MyZhangHuChongZhiTypeActivity_ViewBinding(MyZhangHuChongZhiTypeActivity target) {
        // Searches from the window's decor view, so every bound id must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZhangHuChongZhiTypeActivity_ViewBinding(final MyZhangHuChongZhiTypeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.zhanghuChongzhiTypeMylist = Utils.findRequiredViewAsType(source, R.id.zhanghu_chongzhi_type_mylist, "field 'zhanghuChongzhiTypeMylist'", MyListView.class);
        // Looked up once as a plain View, so the same reference serves both the cast field and the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.zhanghu_chongzhi_type_add, "field 'zhanghuChongzhiTypeAdd' and method 'onViewClicked'");
        target.zhanghuChongzhiTypeAdd = Utils.castView(view, R.id.zhanghu_chongzhi_type_add, "field 'zhanghuChongzhiTypeAdd'", RLinearLayout.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhanghu_chongzhi_type_sure, "field 'zhanghuChongzhiTypeSure' and method 'onViewClicked'");
        target.zhanghuChongzhiTypeSure = Utils.castView(view, R.id.zhanghu_chongzhi_type_sure, "field 'zhanghuChongzhiTypeSure'", TextView.class);
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyZhangHuChongZhiTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.zhanghuChongzhiTypeMylist = null;
        target.zhanghuChongzhiTypeAdd = null;
        target.zhanghuChongzhiTypeSure = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        addClickView.setOnClickListener(null);
        addClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;

        // The base binding is released last, after this class's fields and listeners.
        super.unbind();
    }
}

/*
 * Binds the header, the list, and the add and confirm views of MyZhangDanTiXianCodeActivity, and
 * sends clicks on the add and confirm views to its onViewClicked. The two clickable views are also
 * kept here so unbind can remove their listeners before clearing the activity's fields and the
 * base bindings. unbind throws if it is called a second time.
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
import com.ralteto.videoapp.tools.MyListView;
import com.ruffian.library.widget.RLinearLayout;

public class MyZhangDanTiXianCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind. A null value here means the bindings are already gone.
     */
    private MyZhangDanTiXianCodeActivity target;
    private View viewAdd;
    private View viewSure;

    /**
     * Searches the whole window hierarchy by starting from the decor view.
     */
    @UiThread
    public MyZhangDanTiXianCodeActivity_ViewBinding(MyZhangDanTiXianCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyZhangDanTiXianCodeActivity myZhangDanTiXianCodeActivity = this.target;
        if (myZhangDanTiXianCodeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails the null check above
        // instead of running again.
        this.target = null;
        myZhangDanTiXianCodeActivity.zhangdanTixianSelectcadeHeader = null;
        myZhangDanTiXianCodeActivity.zhangdanTixianSelectcadeMylist = null;
        myZhangDanTiXianCodeActivity.zhangdanTixianSelectcadeAdd = null;
        myZhangDanTiXianCodeActivity.zhangdanTixianSelectcadeSure = null;
        // Detaching the listeners stops these views from calling into the activity once the
        // binding is released.
        this.viewAdd.setOnClickListener(null);
        this.viewAdd = null;
        this.viewSure.setOnClickListener(null);
        this.viewSure = null;
        // The base class releases its own views last, after this screen's views are cleared.
        super.unbind();
    }

    @UiThread
    public MyZhangDanTiXianCodeActivity_ViewBinding(final MyZhangDanTiXianCodeActivity target, View source) {
        // Base-class views are bound before this screen's header, list and buttons.
        super(target, source);
        this.target = target;
        target.zhangdanTixianSelectcadeHeader = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_selectcade_header, "field 'zhangdanTixianSelectcadeHeader'", LinearLayout.class);
        target.zhangdanTixianSelectcadeMylist = Utils.findRequiredViewAsType(source, R.id.zhangdan_tixian_selectcade_mylist, "field 'zhangdanTixianSelectcadeMylist'", MyListView.class);
        // The add view is looked up raw so it can be cast, stored and given a listener all from
        // the same reference.
        View view = Utils.findRequiredView(source, R.id.zhangdan_tixian_selectcade_add, "field 'zhangdanTixianSelectcadeAdd' and method 'onViewClicked'");
        target.zhangdanTixianSelectcadeAdd = Utils.castView(view, R.id.zhangdan_tixian_selectcade_add, "field 'zhangdanTixianSelectcadeAdd'", RLinearLayout.class);
        this.viewAdd = view;
        // A debouncing listener drops clicks that arrive while an earlier one is pending, so a
        // double tap opens the add screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm view gets the same treatment. Its clicks also go to onViewClicked, which
        // tells the two apart by view id.
        View view2 = Utils.findRequiredView(source, R.id.zhangdan_tixian_selectcade_sure, "field 'zhangdanTixianSelectcadeSure' and method 'onViewClicked'");
        target.zhangdanTixianSelectcadeSure = Utils.castView(view2, R.id.zhangdan_tixian_selectcade_sure, "field 'zhangdanTixianSelectcadeSure'", TextView.class);
        this.viewSure = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}

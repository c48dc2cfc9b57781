/*
 * Binds TeacherInformetionActivity's view fields and its click handler to the inflated layout, in
 * the form of a ButterKnife binding. The constructor looks up each required view by id and stores
 * it on the activity. It then wires three footer views to the activity's onViewClicked through
 * debouncing listeners and keeps those views in private fields. unbind undoes this exactly once:
 * it clears the fields and listeners, then hands off to the parent binding.
 */
package com.ralteto.videoapp.activity.home.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.CustomScrollViewPager;

public class TeacherInformetionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private TeacherInformetionActivity target;

    @UiThread
    public TeacherInformetionActivity_ViewBinding(TeacherInformetionActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherInformetionActivity_ViewBinding(final TeacherInformetionActivity target, View source) {
        // The parent binding runs first, with the same target and source.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error message.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.xtl = Utils.findRequiredViewAsType(source, R.id.xtl, "field 'xtl'", XTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", CustomScrollViewPager.class);
        // The layout id rll feeds the field barLayout; because the two names differ, a rename must
        // change both the id and this line.
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.rll, "field 'barLayout'", AppBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.informetion_foot_phone, "method 'onViewClicked'");
        // Kept so that unbind can detach the listener; all three footer views call the same
        // onViewClicked and pass the clicked view.
        footPhone = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a quick double tap gives a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.informetion_foot_save, "method 'onViewClicked'");
        footSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.informetion_foot_share, "method 'onViewClicked'");
        footShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherInformetionActivity target = this.target;
        // A second call to unbind throws rather than passing silently, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.tv1 = null;
        target.tv = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.xtl = null;
        target.vp = null;
        target.barLayout = null;

        // Listeners are removed before the references are dropped, so a later click on a
        // still-attached view cannot reach the released activity.
        footPhone.setOnClickListener(null);
        footPhone = null;
        footSave.setOnClickListener(null);
        footSave = null;
        footShare.setOnClickListener(null);
        footShare = null;

        // The parent's cleanup runs last, after this class has cleared its own fields.
        super.unbind();
    }

    private View footPhone;
    private View footSave;
    private View footShare;
}

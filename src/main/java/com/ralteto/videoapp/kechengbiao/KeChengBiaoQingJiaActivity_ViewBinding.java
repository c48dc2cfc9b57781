/*
 * Connects the leave screen's layout to its fields: the constructor looks up the text field, the
 * commit button and the counter, stores them on the activity, and routes debounced clicks on
 * commit to onViewClicked. unbind reverses this by nulling the fields and removing the listener,
 * and it must run at most once.
 */
package com.ralteto.videoapp.kechengbiao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class KeChengBiaoQingJiaActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KeChengBiaoQingJiaActivity activity;
    private View commitView;

    @UiThread
    public KeChengBiaoQingJiaActivity_ViewBinding(KeChengBiaoQingJiaActivity activity) {
        // Binds against the window's decor view, so it only works after the activity has set its
        // content view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public KeChengBiaoQingJiaActivity_ViewBinding(final KeChengBiaoQingJiaActivity target, View source) {
        super(target, source);
        this.activity = target;
        // findRequiredView throws when the id is absent from the layout, naming the field in the
        // message.
        target.kechengbiaoQingjiaEdit = Utils.findRequiredViewAsType(source,
                R.id.kechengbiao_qingjia_edit, "field 'kechengbiaoQingjiaEdit'", EditText.class);
        View view = Utils.findRequiredView(source,
                R.id.kechengbiao_qingjia_commit, "field 'kechengbiaoQingjiaCommit' and method 'onViewClicked'");
        target.kechengbiaoQingjiaCommit = Utils.castView(view,
                R.id.kechengbiao_qingjia_commit, "field 'kechengbiaoQingjiaCommit'", TextView.class);
        // Kept so that unbind can detach the click listener.
        this.commitView = view;
        // Debouncing collapses rapid repeated taps, which lowers the chance of posting the same
        // leave request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.kechengbiaoQingjiaChange = Utils.findRequiredViewAsType(source,
                R.id.kechengbiao_qingjia_change, "field 'kechengbiaoQingjiaChange'", TextView.class);
    }

    @Override
    public void unbind() {
        KeChengBiaoQingJiaActivity target = this.activity;
        // A second unbind throws, because the activity reference was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.kechengbiaoQingjiaEdit = null;
            target.kechengbiaoQingjiaCommit = null;
            target.kechengbiaoQingjiaChange = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            // Called last, after this class has released its own views.
            super.unbind();
        }
    }
}

/*
 * Connects MyPersonalDataActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up each required view, casts it into the target's field, and sends
 * clicks on the two avatar views to onViewClicked and clicks on the save view to clickSave. unbind
 * undoes all of it, so it can be called only once per binding.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class MyPersonalDataActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private MyPersonalDataActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View viewHeaderImage;
    private View viewHeader;
    private View viewSave;

    @UiThread
    public MyPersonalDataActivity_ViewBinding(MyPersonalDataActivity target) {
        // Uses the window's decor view as the root, so lookups cover the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPersonalDataActivity_ViewBinding(final MyPersonalDataActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.my_personal_data_update_header_image, "field 'myPersonalDataUpdateHeaderImage' and method 'onViewClicked'");
        target.myPersonalDataUpdateHeaderImage = Utils.castView(view, R.id.my_personal_data_update_header_image, "field 'myPersonalDataUpdateHeaderImage'", ImageView.class);
        viewHeaderImage = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_personal_data_update_header, "field 'myPersonalDataUpdateHeader' and method 'onViewClicked'");
        target.myPersonalDataUpdateHeader = Utils.castView(view, R.id.my_personal_data_update_header, "field 'myPersonalDataUpdateHeader'", ImageView.class);
        viewHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.myPersonalDataUpdateNickEdit = Utils.findRequiredViewAsType(source, R.id.my_personal_data_update_nick_edit, "field 'myPersonalDataUpdateNickEdit'", EditText.class);
        target.myPersonalDataUpdateNick = Utils.findRequiredViewAsType(source, R.id.my_personal_data_update_nick, "field 'myPersonalDataUpdateNick'", RelativeLayout.class);
        target.myPersonalDataUpdateWriteName = Utils.findRequiredViewAsType(source, R.id.my_personal_data_update_write_name, "field 'myPersonalDataUpdateWriteName'", EditText.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        // The save view is bound for its click only; no field of the target receives it.
        view = Utils.findRequiredView(source, R.id.save, "method 'clickSave'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickSave();
            }
        });
    }

    @Override
    public void unbind() {
        MyPersonalDataActivity target = this.target;
        // A second call to unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myPersonalDataUpdateHeaderImage = null;
        target.myPersonalDataUpdateHeader = null;
        target.myPersonalDataUpdateNickEdit = null;
        target.myPersonalDataUpdateNick = null;
        target.myPersonalDataUpdateWriteName = null;
        target.rg = null;

        // Removing the listeners drops the anonymous classes that still refer to the target
        // activity.
        viewHeaderImage.setOnClickListener(null);
        viewHeaderImage = null;
        viewHeader.setOnClickListener(null);
        viewHeader = null;
        viewSave.setOnClickListener(null);
        viewSave = null;

        super.unbind();
    }
}

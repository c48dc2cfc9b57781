/*
 * Binds MyFanKuiActivity's view fields and its click handling. The constructor looks up each view
 * by id under the given root and writes it into the activity's field. For the five clickable views
 * it also keeps its own reference and sets a debouncing listener that forwards to onViewClicked.
 * unbind reverses this by clearing the activity's fields and those listeners, and it can run only
 * once per binding. Both paths pass through the super calls so the base activity's own bindings
 * are handled as well.
 */
package com.ralteto.videoapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ruffian.library.widget.RRelativeLayout;

public class MyFanKuiActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how unbind refuses a
     * second call.
     */
    private MyFanKuiActivity target;

    /**
     * The five clickable views, kept only so unbind can take their listeners off again.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    @UiThread
    public MyFanKuiActivity_ViewBinding(MyFanKuiActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyFanKuiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;
        target.myFankuiEdit = null;
        target.myFankuiIn = null;
        target.myFankuiOneNothing = null;
        target.myFankuiOneImage = null;
        target.myFankuiOne = null;
        target.myFankuiTwoNothing = null;
        target.myFankuiTwoImage = null;
        target.myFankuiTwo = null;
        target.myFankuiThreeNothing = null;
        target.myFankuiThreeImage = null;
        target.myFankuiThree = null;
        target.myFankuiCommite = null;
        target.myFankuiJinggaoImage = null;
        target.myFankuiJinggaoText = null;

        // Removing the listeners drops the anonymous classes that hold the activity as target.
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
        this.view6.setOnClickListener(null);
        this.view6 = null;
        // The base bindings are released last, after this class's own views.
        super.unbind();
    }

    @UiThread
    public MyFanKuiActivity_ViewBinding(final MyFanKuiActivity target, View source) {
        // The base class binds its own views before the fields of this screen are set.
        super(target, source);

        this.target = target;

        // Each description string names the field, and for clickable views the method too, in the
        // error raised when the id is not found.
        target.myFankuiEdit = Utils.findRequiredViewAsType(source, R.id.my_fankui_edit, "field 'myFankuiEdit'", EditText.class);
        View view_2 = Utils.findRequiredView(source, R.id.my_fankui_in, "field 'myFankuiIn' and method 'onViewClicked'");
        target.myFankuiIn = Utils.castView(view_2, R.id.my_fankui_in, "field 'myFankuiIn'", RRelativeLayout.class);
        this.view2 = view_2;
        // Each click is forwarded with the tapped view, and onViewClicked tells the five views
        // apart by id; DebouncingOnClickListener drops clicks that follow one it has just passed
        // on.
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.myFankuiOneNothing = Utils.findRequiredViewAsType(source, R.id.my_fankui_one_nothing, "field 'myFankuiOneNothing'", ImageView.class);
        target.myFankuiOneImage = Utils.findRequiredViewAsType(source, R.id.my_fankui_one_image, "field 'myFankuiOneImage'", ShapeImageView.class);
        View view_3 = Utils.findRequiredView(source, R.id.my_fankui_one, "field 'myFankuiOne' and method 'onViewClicked'");
        target.myFankuiOne = Utils.castView(view_3, R.id.my_fankui_one, "field 'myFankuiOne'", RRelativeLayout.class);
        this.view3 = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.myFankuiTwoNothing = Utils.findRequiredViewAsType(source, R.id.my_fankui_two_nothing, "field 'myFankuiTwoNothing'", ImageView.class);
        target.myFankuiTwoImage = Utils.findRequiredViewAsType(source, R.id.my_fankui_two_image, "field 'myFankuiTwoImage'", ShapeImageView.class);
        View view_4 = Utils.findRequiredView(source, R.id.my_fankui_two, "field 'myFankuiTwo' and method 'onViewClicked'");
        target.myFankuiTwo = Utils.castView(view_4, R.id.my_fankui_two, "field 'myFankuiTwo'", RRelativeLayout.class);
        this.view4 = view_4;
        view_4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.myFankuiThreeNothing = Utils.findRequiredViewAsType(source, R.id.my_fankui_three_nothing, "field 'myFankuiThreeNothing'", ImageView.class);
        target.myFankuiThreeImage = Utils.findRequiredViewAsType(source, R.id.my_fankui_three_image, "field 'myFankuiThreeImage'", ShapeImageView.class);
        View view_5 = Utils.findRequiredView(source, R.id.my_fankui_three, "field 'myFankuiThree' and method 'onViewClicked'");
        target.myFankuiThree = Utils.castView(view_5, R.id.my_fankui_three, "field 'myFankuiThree'", RRelativeLayout.class);
        this.view5 = view_5;
        view_5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view_6 = Utils.findRequiredView(source, R.id.my_fankui_commite, "field 'myFankuiCommite' and method 'onViewClicked'");
        target.myFankuiCommite = Utils.castView(view_6, R.id.my_fankui_commite, "field 'myFankuiCommite'", TextView.class);
        this.view6 = view_6;
        view_6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The warning icon and text are only looked up; they get no click listener.
        target.myFankuiJinggaoImage = Utils.findRequiredViewAsType(source, R.id.my_fankui_jinggao_image, "field 'myFankuiJinggaoImage'", ImageView.class);
        target.myFankuiJinggaoText = Utils.findRequiredViewAsType(source, R.id.my_fankui_jinggao_text, "field 'myFankuiJinggaoText'", TextView.class);

    }
}

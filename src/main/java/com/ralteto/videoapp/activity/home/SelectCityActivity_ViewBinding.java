/*
 * Binds SelectCityActivity's views and its restart-location click on top of the base activity
 * binding, and undoes both. The constructor lets the base class bind first, then fills the five
 * view fields. unbind clears those fields, detaches the click listener and calls the base unbind
 * last; a second unbind throws.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectCityActivity target;

    private View restartLocationView;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        super(target, source);

        this.target = target;

        target.selectCityEdit = Utils.findRequiredViewAsType(source, R.id.select_city_edit, "field 'selectCityEdit'", EditText.class);
        target.selectCityLocation = Utils.findRequiredViewAsType(source, R.id.select_city_location, "field 'selectCityLocation'", TextView.class);
        // The view is kept in restartLocationView so that unbind can remove the listener. Taps go
        // through a debouncing listener to onViewClicked.
        View view = Utils.findRequiredView(source, R.id.select_city_restarlocation, "field 'selectCityRestarlocation' and method 'onViewClicked'");
        target.selectCityRestarlocation = Utils.castView(view, R.id.select_city_restarlocation, "field 'selectCityRestarlocation'", LinearLayout.class);
        restartLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every lookup is required: a missing id or a view of the wrong type throws while binding.
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        target.selectCityLocationTitle = Utils.findRequiredViewAsType(source, R.id.select_city_location_title, "field 'selectCityLocationTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectCityEdit = null;
        target.selectCityLocation = null;
        target.selectCityRestarlocation = null;
        target.indexableLayout = null;
        target.selectCityLocationTitle = null;

        restartLocationView.setOnClickListener(null);
        restartLocationView = null;

        super.unbind();
    }
}

package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.c.c_2;
import butterknife.c.g_2;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectCityActivity target;

    private View restartLocationView;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // The window's decor view serves as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        super(target, source);

        this.target = target;

        target.selectCityEdit = g_2.f(source, R.id.select_city_edit, "field 'selectCityEdit'", EditText.class);
        target.selectCityLocation = g_2.f(source, R.id.select_city_location, "field 'selectCityLocation'", TextView.class);
        View view = g_2.e(source, R.id.select_city_restarlocation, "field 'selectCityRestarlocation' and method 'onViewClicked'");
        target.selectCityRestarlocation = g_2.c(view, R.id.select_city_restarlocation, "field 'selectCityRestarlocation'", LinearLayout.class);
        restartLocationView = view;
        // Clicks on the restart-location row go to onViewClicked. The view is kept in a field so
        // unbind can remove this listener.
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexableLayout = g_2.f(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        target.selectCityLocationTitle = g_2.f(source, R.id.select_city_location_title, "field 'selectCityLocationTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectCityEdit = null;
        target.selectCityLocation = null;
        target.selectCityRestarlocation = null;
        target.indexableLayout = null;
        target.selectCityLocationTitle = null;

        // Removing the listener drops the reference the view holds to the activity.
        restartLocationView.setOnClickListener(null);
        restartLocationView = null;

        // Parent bindings are released last, after this class's own fields.
        super.unbind();
    }
}

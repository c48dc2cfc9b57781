/*
 * Wires the hot-city grid and two text labels of the city header from an inflated item view into a
 * VH, and clears them again. The constructor fills the holder's three fields once. unbind may run
 * only once after that and nulls the same three fields; a second call throws.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyGridView;

public class SelectCityActivity$BannerHeaderAdapter$VH_ViewBinding implements Unbinder {
    private SelectCityActivity.BannerHeaderAdapter.VH target;

    @UiThread
    public SelectCityActivity$BannerHeaderAdapter$VH_ViewBinding(SelectCityActivity.BannerHeaderAdapter.VH target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a view of another type, so the
        // item_city_header layout must contain all three ids.
        target.head_home_change_city_gridview = Utils.findRequiredViewAsType(source, R.id.item_header_city_gridview, "field 'head_home_change_city_gridview'", MyGridView.class);
        target.itemHeaderCityHot = Utils.findRequiredViewAsType(source, R.id.item_header_city_hot, "field 'itemHeaderCityHot'", TextView.class);
        target.itemHeaderCityAll = Utils.findRequiredViewAsType(source, R.id.item_header_city_all, "field 'itemHeaderCityAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityActivity.BannerHeaderAdapter.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head_home_change_city_gridview = null;
        target.itemHeaderCityHot = null;
        target.itemHeaderCityAll = null;
    }
}

/*
 * Binds the single title TextView of a HomeSearchHotAdater.ViewHolder from an inflated row by id,
 * and clears it on unbind. unbind works once: it nulls the stored target, so a second call throws
 * IllegalStateException.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;

public class HomeSearchHotAdater$ViewHolder_ViewBinding implements Unbinder {
    private HomeSearchHotAdater.ViewHolder target;

    @UiThread
    public HomeSearchHotAdater$ViewHolder_ViewBinding(HomeSearchHotAdater.ViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent or is not a TextView, so a layout mismatch appears when the
        // holder is built.
        target.itemHomeSearchNewandhotTitle = Utils.findRequiredViewAsType(source, R.id.item_home_search_newandhot_title, "field 'itemHomeSearchNewandhotTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchHotAdater.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHomeSearchNewandhotTitle = null;
    }
}

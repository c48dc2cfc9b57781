/*
 * Binds the one title TextView of a HomeXingQuAdapter.ViewHolder from an inflated row by id, and
 * clears it on unbind. A second unbind finds the target already null and throws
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

public class HomeXingQuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeXingQuAdapter.ViewHolder target;

    @UiThread
    public HomeXingQuAdapter$ViewHolder_ViewBinding(HomeXingQuAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails at once if the id is missing or is not a TextView.
        target.itemKechengTypeTitle = Utils.findRequiredViewAsType(source, R.id.item_kecheng_type_title, "field 'itemKechengTypeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeXingQuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemKechengTypeTitle = null;
    }
}

/*
 * Connects a HomeJiGouAdapter.ViewHolder to the eight child views of one inflated row, then
 * disconnects them again. The constructor looks up each view by id under the given root and stores
 * it in the matching holder field. unbind clears the same fields and the stored target. The
 * constructor must run before unbind, and unbind works only once: a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

public class HomeJiGouAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private HomeJiGouAdapter.ViewHolder target;

    @UiThread
    public HomeJiGouAdapter$ViewHolder_ViewBinding(HomeJiGouAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the id up under source and casts the view to the given
        // class. The quoted string names the field in the error raised when the view is missing or
        // of another type, so a layout mismatch shows up as soon as the holder is built.
        target.searchJigouTitle = Utils.findRequiredViewAsType(source, R.id.search_jigou_title, "field 'searchJigouTitle'", TextView.class);
        target.searchJigouRenzheng = Utils.findRequiredViewAsType(source, R.id.search_jigou_renzheng, "field 'searchJigouRenzheng'", ImageView.class);
        target.searchJigouJiaoyu = Utils.findRequiredViewAsType(source, R.id.search_jigou_jiaoyu, "field 'searchJigouJiaoyu'", TextView.class);
        target.searchJigouStart = Utils.findRequiredViewAsType(source, R.id.search_jigou_start, "field 'searchJigouStart'", TextView.class);
        target.searchJigouKm = Utils.findRequiredViewAsType(source, R.id.search_jigou_km, "field 'searchJigouKm'", TextView.class);
        target.searchJigouBiaoqian = Utils.findRequiredViewAsType(source, R.id.search_jigou_biaoqian, "field 'searchJigouBiaoqian'", LinearLayout.class);
        target.searchJigouImage = Utils.findRequiredViewAsType(source, R.id.search_jigou_image, "field 'searchJigouImage'", ShapeImageView.class);
        target.itemSearchJigouBack = Utils.findRequiredViewAsType(source, R.id.item_search_jigou_back, "field 'itemSearchJigouBack'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is reset, so the holder's fields can
        // still be nulled below.
        HomeJiGouAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchJigouTitle = null;
        target.searchJigouRenzheng = null;
        target.searchJigouJiaoyu = null;
        target.searchJigouStart = null;
        target.searchJigouKm = null;
        target.searchJigouBiaoqian = null;
        target.searchJigouImage = null;
        target.itemSearchJigouBack = null;
    }
}

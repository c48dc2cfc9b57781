/*
 * Fills the eight view fields of a HomeKeChengAdapter.ViewHolder from one inflated row by id, and
 * clears them again on unbind. The constructor must run first. unbind nulls the stored target, so
 * a second call throws IllegalStateException.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.FlexText;

public class HomeKeChengAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private HomeKeChengAdapter.ViewHolder target;

    @UiThread
    public HomeKeChengAdapter$ViewHolder_ViewBinding(HomeKeChengAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing under source or the view is of another
        // class, so a layout change surfaces when a row is first bound rather than when a field is
        // later used.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.ft1 = Utils.findRequiredViewAsType(source, R.id.ft1, "field 'ft1'", FlexText.class);
        target.ft2 = Utils.findRequiredViewAsType(source, R.id.ft2, "field 'ft2'", FlexText.class);
        target.ft3 = Utils.findRequiredViewAsType(source, R.id.ft3, "field 'ft3'", FlexText.class);
        target.ft4 = Utils.findRequiredViewAsType(source, R.id.ft4, "field 'ft4'", FlexText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the holder reachable for the nulling below after this.target is
        // cleared.
        HomeKeChengAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.iv2 = null;
        target.tv = null;
        target.tv2 = null;
        target.ft1 = null;
        target.ft2 = null;
        target.ft3 = null;
        target.ft4 = null;
    }
}

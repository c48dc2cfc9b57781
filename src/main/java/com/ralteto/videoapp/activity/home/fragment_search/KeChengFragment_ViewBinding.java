/*
 * Fills the seven view fields of KeChengFragment from its inflated layout and clears them again on
 * unbind. The constructor looks up each view by id and casts it to the field's type.
 * findRequiredViewAsType throws if an id is missing or has another type, so the layout has to
 * contain all seven views.
 */
package com.ralteto.videoapp.activity.home.fragment_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.MyListView;

public class KeChengFragment_ViewBinding implements Unbinder {
    private KeChengFragment target;

    @UiThread
    public KeChengFragment_ViewBinding(KeChengFragment target, View source) {
        // Kept so that unbind knows which fragment's fields to clear; it is null once unbind has
        // run.
        this.target = target;

        target.kechengSearchMylist = Utils.findRequiredViewAsType(source, R.id.kecheng_search_mylist, "field 'kechengSearchMylist'", MyListView.class);
        target.kongDingdanImage = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_image, "field 'kongDingdanImage'", ImageView.class);
        target.kongDingdanTitle = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_title, "field 'kongDingdanTitle'", TextView.class);
        target.kongDingdanTishi = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_tishi, "field 'kongDingdanTishi'", TextView.class);
        target.kongDingdanGotohome = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
        target.kechengSearchKong = Utils.findRequiredViewAsType(source, R.id.kecheng_search_kong, "field 'kechengSearchKong'", LinearLayout.class);
        target.kechengSearchScroll = Utils.findRequiredViewAsType(source, R.id.kecheng_search_scroll, "field 'kechengSearchScroll'", PullToRefreshScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeChengFragment target = this.target;
        // Unbinding is allowed once. Target is cleared before the fields, so a second call finds
        // it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kechengSearchMylist = null;
        target.kongDingdanImage = null;
        target.kongDingdanTitle = null;
        target.kongDingdanTishi = null;
        target.kongDingdanGotohome = null;
        target.kechengSearchKong = null;
        target.kechengSearchScroll = null;
    }
}

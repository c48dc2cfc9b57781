/*
 * Sets the fragment's annotated view fields from the inflated layout and routes the empty panel
 * button's clicks to onViewClicked. The constructor does all lookups at once, and unbind reverses
 * them by nulling every field and detaching the click listener. unbind may be called only once per
 * binding.
 */
package com.ralteto.videoapp.activity.fragment.my_save;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;

public class Fragment_Save_JiGou_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private Fragment_Save_JiGou target;

    /**
     * Kept only so that unbind can remove the click listener it installed.
     */
    private View sourceView;

    @UiThread
    public Fragment_Save_JiGou_ViewBinding(final Fragment_Save_JiGou target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.saveJigouList = Utils.findRequiredViewAsType(source, R.id.save_jigou_list, "field 'saveJigouList'", PullToRefreshListView.class);
        target.kongDingdanImage = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_image, "field 'kongDingdanImage'", ImageView.class);
        target.kongDingdanTitle = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_title, "field 'kongDingdanTitle'", TextView.class);
        target.kongDingdanTishi = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_tishi, "field 'kongDingdanTishi'", TextView.class);
        View view;
        // Looked up as a plain View first because it serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome' and method 'onViewClicked'");
        target.kongDingdanGotohome = Utils.castView(view, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
        sourceView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding one to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.saveJigouKong = Utils.findRequiredViewAsType(source, R.id.save_jigou_kong, "field 'saveJigouKong'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Save_JiGou target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.saveJigouList = null;
        target.kongDingdanImage = null;
        target.kongDingdanTitle = null;
        target.kongDingdanTishi = null;
        target.kongDingdanGotohome = null;
        target.saveJigouKong = null;

        // Removing the listener releases the anonymous class's hold on the fragment.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}

/*
 * Assigns Fragment_Save_KeCheng's annotated view fields from the inflated layout and forwards
 * clicks on the empty panel's button to onViewClicked. The constructor looks everything up at
 * once; unbind nulls each assigned field and detaches the listener, and it may run only once.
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

public class Fragment_Save_KeCheng_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value means the bindings were already released.
     */
    private Fragment_Save_KeCheng target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View sourceView;

    @UiThread
    public Fragment_Save_KeCheng_ViewBinding(final Fragment_Save_KeCheng target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is absent or
        // of the wrong type.
        target.saveKechengList = Utils.findRequiredViewAsType(source, R.id.save_kecheng_list, "field 'saveKechengList'", PullToRefreshListView.class);
        target.kongDingdanImage = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_image, "field 'kongDingdanImage'", ImageView.class);
        target.kongDingdanTitle = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_title, "field 'kongDingdanTitle'", TextView.class);
        target.kongDingdanTishi = Utils.findRequiredViewAsType(source, R.id.kong_dingdan_tishi, "field 'kongDingdanTishi'", TextView.class);
        View view;
        // Looked up as a plain View because it is both stored in a field and used as the click
        // source.
        view = Utils.findRequiredView(source, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome' and method 'onViewClicked'");
        target.kongDingdanGotohome = Utils.castView(view, R.id.kong_dingdan_gotohome, "field 'kongDingdanGotohome'", TextView.class);
        sourceView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.saveKechengKong = Utils.findRequiredViewAsType(source, R.id.save_kecheng_kong, "field 'saveKechengKong'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Save_KeCheng target = this.target;
        // Calling unbind twice throws rather than clearing an already empty binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.saveKechengList = null;
        target.kongDingdanImage = null;
        target.kongDingdanTitle = null;
        target.kongDingdanTishi = null;
        target.kongDingdanGotohome = null;
        target.saveKechengKong = null;

        // Detaching the listener drops the reference it holds to the fragment through target.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}

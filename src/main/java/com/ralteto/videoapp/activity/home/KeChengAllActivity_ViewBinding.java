/*
 * Finds the activity's pull-to-refresh list view on binding and clears it on unbind, in addition
 * to the bindings handled by BaseActivity_ViewBinding.
 */
package com.ralteto.videoapp.activity.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class KeChengAllActivity_ViewBinding extends BaseActivity_ViewBinding {
	private KeChengAllActivity target;

	@UiThread
	public KeChengAllActivity_ViewBinding(KeChengAllActivity target) {
		// Uses the window's decor view as the root to search for the list view.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		// A second unbind throws, because target is cleared below on the first call.
		KeChengAllActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target and the field drops the references to the activity and its view.
		this.target = null;
		target.kechengAllListview = null;
		super.unbind();
	}

	@UiThread
	public KeChengAllActivity_ViewBinding(KeChengAllActivity target, View source) {
		super(target, source);
		this.target = target;

		// Looks up the id and casts it; the field description is used in the error when the view
		// is missing or has the wrong type.
		target.kechengAllListview = Utils.findRequiredViewAsType(source, R.id.kecheng_all_listview, "field 'kechengAllListview'",
				PullToRefreshListView.class);
	}
}

package com.ralteto.videoapp.activity.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.BaseActivity_ViewBinding;

public class KeChengAllActivity_ViewBinding extends BaseActivity_ViewBinding {
	private KeChengAllActivity target9;

	@UiThread
	public KeChengAllActivity_ViewBinding(KeChengAllActivity target) {
		// Looks the list view up under the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		// A second unbind throws, because target9 is cleared below on the first call.
		KeChengAllActivity target9 = this.target9;
		if (target9 == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target9 = null;
		// Clears the view reference before the base class releases its own bindings.
		target9.kechengAllListview = null;
		super.unbind();
	}

	@UiThread
	public KeChengAllActivity_ViewBinding(KeChengAllActivity target, View source) {
		super(target, source);
		this.target9 = target;

		target.kechengAllListview = Utils.findRequiredViewAsType(source, R.id.kecheng_all_listview, "field 'kechengAllListview'",
				PullToRefreshListView.class);
	}
}

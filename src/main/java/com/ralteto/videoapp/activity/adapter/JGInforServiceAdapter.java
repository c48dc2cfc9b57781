/*
 * Shows one row per NoticeInfo entry, each with a picture loaded from the entry's content and a
 * caption from its title. getView inflates a row only when no view is given for reuse, and keeps
 * the row's holder in the view tag. getCount and getItem both use the list directly, so the row
 * count follows items.size().
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.NoticeInfo;

import java.util.ArrayList;

public class JGInforServiceAdapter extends BaseAdapter {

	Context context;
	ArrayList<NoticeInfo> items;

	public JGInforServiceAdapter(Context context,
								 ArrayList<NoticeInfo> items ) {
		this.context = context;
		this.items = items;
	}


	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_jigou_infor_sheshi_service, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null entry skips binding, so a recycled view keeps its previous picture and caption.
		NoticeInfo item = items.get(position);
		if (item != null){
			// content holds the image address, title the caption
			String content = item.getContent();
			// The image loader fetches the picture asynchronously into the reused image view,
			// using the app's default display options.
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(content,
					holder.itemJigouInforSheshiServiceImage, MyApplication.getDefaultImageOptions());

			String title = item.getTitle();
			holder.itemJigouInforSheshiServiceText.setText(title);

		}

		return convertView;
	}

	class ViewHolder {

		@BindView(R.id.item_jigou_infor_sheshi_service_image)
		ImageView itemJigouInforSheshiServiceImage;
		@BindView(R.id.item_jigou_infor_sheshi_service_text)
		TextView itemJigouInforSheshiServiceText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}

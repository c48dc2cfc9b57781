package com.ralteto.videoapp.activity.adapter.jigou;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.NoticeInfo;

import java.util.ArrayList;

/**
 * Grid of an institution's basic services (type "1") in the service dialog. Each NoticeInfo carries the icon
 * address in content and the caption in title.
 */
public class JGInforJiChuAdapter extends BaseAdapter {

    Context context;
    ArrayList<NoticeInfo> items;

    public JGInforJiChuAdapter(Context context, ArrayList<NoticeInfo> items) {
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_jigou_infor_sheshi_service, null);
        }
        ImageView icon = convertView.findViewById(R.id.item_jigou_infor_sheshi_service_image);
        TextView text = convertView.findViewById(R.id.item_jigou_infor_sheshi_service_text);
        NoticeInfo item = items.get(position);
        if (item != null) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getContent(),
                    icon, MyApplication.getDefaultImageOptions());
            // Set even when null, so a recycled cell never keeps another service's caption.
            text.setText(item.getTitle());
        }
        return convertView;
    }
}

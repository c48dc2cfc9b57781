package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralteto.videoapp.R;

/**
 * 通知列表adapter. Like MyNoticeMessageGongGaoAdapter it reports a single row from
 * item_notice_tongzhi; no data is bound, so the row shows what the layout itself defines.
 */
public class MyNoticeTongZhiAdapter extends BaseAdapter {

    Context context;

    public MyNoticeTongZhiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // No server call feeds this list, so the row count is fixed at one.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_notice_tongzhi, null);
        }
        return convertView;
    }
}

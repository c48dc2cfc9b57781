/*
 * Always reports exactly one row and inflates R.layout.item_notice_gonggao for it without setting
 * any text, image or visibility, so the row shows the layout's own contents. getItem returns null
 * for every position, so callers cannot read an item from this adapter.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public class MyNoticeMessageGongGaoAdapter extends BaseAdapter {

    Context context;

    public MyNoticeMessageGongGaoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at one; no list or data backs this count.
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
        ViewHolder holder = null;
        // A recycled row reuses its tagged holder; a new row is inflated and bound once.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_notice_gonggao, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }


    /**
     * Bound through MyNoticeMessageGongGaoAdapter$ViewHolder_ViewBinding; each id must exist in
     * R.layout.item_notice_gonggao, or binding throws.
     */
    class ViewHolder {
        @BindView(R.id.item_notice_gonggao_image)
        ImageView itemNoticeGonggaoImage;
        @BindView(R.id.item_notice_gonggao_title)
        TextView itemNoticeGonggaoTitle;
        @BindView(R.id.item_notice_gonggao_content)
        TextView itemNoticeGonggaoContent;
        @BindView(R.id.item_notice_gonggao_time)
        TextView itemNoticeGonggaoTime;
        @BindView(R.id.item_notice_gonggao_num)
        RTextView itemNoticeGonggaoNum;
        @BindView(R.id.item_notice_gonggao_dian)
        RView itemNoticeGonggaoDian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one RecordSet per row: its title as a heading, and its JSONObject records in a nested
 * MyListView driven by a ZhangDanItemAdapter. Rows are recycled through a ViewHolder kept in the
 * view tag. Every bind resets the heading and replaces the inner adapter, so a recycled row does
 * not keep the records of the previous set.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.RecordSet;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.MyListView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ZhangDanShouRuAdapter extends BaseAdapter {

    Context context;
    ArrayList<RecordSet> items;

    public ZhangDanShouRuAdapter(Context context, ArrayList<RecordSet> items){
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
        ViewHolder viewHolder;
        if(convertView == null){
            convertView =  View.inflate(context, R.layout.item_zhangdan_zhuchu_shouru,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RecordSet recordSet = items.get(position);
        // A null RecordSet skips every update below, so a recycled row keeps what its previous
        // position showed.
        if(recordSet != null){
            String title = recordSet.getTitle();
            // The color is reapplied on every bind, while this view's text is left as the layout
            // gives it.
            viewHolder.zhangdanZhichuItemDian.setTextColor(ContextCompat.getColor(context,R.color.search_type));

            // A blank title clears the date text.
            if(!CommonUtils.isEmpty(title)){
                viewHolder.zhangdanZhichuItemDate.setText(title);
            } else {
                viewHolder.zhangdanZhichuItemDate.setText("");
            }
            ArrayList<JSONObject> records = recordSet.getRecords();
            // A new inner adapter is built on every bind. A null or empty record list clears the
            // inner adapter instead.
            if(records != null && records.size() > 0){
                // The 2 passed as type is only stored by ZhangDanItemAdapter; the sign shown for
                // each record comes from that record's own type field.
                ZhangDanItemAdapter zhangDanItemAdapter = new ZhangDanItemAdapter(context,2,records);
                viewHolder.zhangdanZhichuItemMylist.setAdapter(zhangDanItemAdapter);
            }else{
                viewHolder.zhangdanZhichuItemMylist.setAdapter(null);
            }
        }
        return convertView;
    }

    /**
     * This is a non-static inner class, unlike ZhangDanItemAdapter.ViewHolder, so each holder
     * keeps a reference to its adapter; its fields are filled by
     * ZhangDanShouRuAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.zhangdan_zhichu_item_dian)
        TextView zhangdanZhichuItemDian;
        @BindView(R.id.zhangdan_zhichu_item_date)
        TextView zhangdanZhichuItemDate;
        @BindView(R.id.zhangdan_zhichu_item_mylist)
        MyListView zhangdanZhichuItemMylist;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}

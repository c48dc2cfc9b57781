/*
 * Lists groups of records, one row per RecordSet, each showing its title and a nested list of that
 * group's JSON records. getView reuses rows through the ViewHolder tag, writes the title and
 * colours the marker text. It then hands the records to a fresh ZhangDanItemAdapter set on the
 * row's MyListView, so the outer adapter drives the inner one on each bind.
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
import com.ralteto.videoapp.tools.MyListView;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyZhangDanZhiChuAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list is kept by reference, so its size at draw time sets the row count.
     */
    ArrayList<RecordSet> items;

    public MyZhangDanZhiChuAdapter(Context context, ArrayList<RecordSet> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated with a null parent, and only when no recycled row is given.
            view = View.inflate(context, R.layout.item_zhangdan_zhuchu_shouru, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RecordSet recordSet = items.get(i);

        if (recordSet != null) {
            String title = recordSet.getTitle();
            // The marker colour is fixed to gril_end for every non-null group and is set on each
            // bind rather than once at inflation.
            holder.zhangdanZhichuItemDian.setTextColor(ContextCompat.getColor(context, R.color.gril_end));
            if (!CommonUtils.isEmpty(title)) {
                // Falls back to empty text so a recycled row does not show the prior group's
                // title.
                holder.zhangdanZhichuItemDate.setText(title);
            } else {
                holder.zhangdanZhichuItemDate.setText("");
            }
            ArrayList<JSONObject> records = recordSet.getRecords();
            if (records != null) {
                // A new inner adapter is built each time this row is bound, with the constant 2 as
                // its second argument. A null or empty records list clears the inner list.
                if (records.size() > 0) {
                    ZhangDanItemAdapter adapter = new ZhangDanItemAdapter(context, 2, records);
                    holder.zhangdanZhichuItemMylist.setAdapter(adapter);
                } else {
                    // Clearing the adapter stops a reused row's nested list from still showing an
                    // earlier group's entries.
                    holder.zhangdanZhichuItemMylist.setAdapter(null);
                }
            } else {
                holder.zhangdanZhichuItemMylist.setAdapter(null);
            }
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.zhangdan_zhichu_item_dian)
        TextView zhangdanZhichuItemDian;
        @BindView(R.id.zhangdan_zhichu_item_date)
        TextView zhangdanZhichuItemDate;
        @BindView(R.id.zhangdan_zhichu_item_mylist)
        MyListView zhangdanZhichuItemMylist;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a single-choice list of names in which at most one row, the one at selectedPosition, is
 * highlighted. getView binds each item's name from its JSONObject. Then, for every row, it picks
 * between two looks by comparing the row's position with selectedPosition. setSelectedPosition
 * changes that field and asks the list to redraw, which moves the highlight.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyShangHuRuZhuAdapter extends BaseAdapter {

    Context context;
    ArrayList<JSONObject> items;

    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedPosition. A
     * negative or out-of-range value matches no row and leaves none highlighted.
     */
    int selectedPosition = 0;

    public MyShangHuRuZhuAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition (int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Without this call, the visible rows would keep their old colours until they are next
        // bound.
        notifyDataSetChanged();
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
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_my_ruzhu_fanwei, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        JSONObject jsonObject = items.get(i);
        if (jsonObject != null) {
            String name = jsonObject.optString("name");
            // The else branch clears text left over from a recycled row.
            if (!CommonUtils.isEmpty(name)) {
                holder.itemMyRuzhuFanweiName.setText(name);
            } else {
                holder.itemMyRuzhuFanweiName.setText("");
            }
        }

        // Runs even when the item is null, so every row gets its colours. Example: after
        // setSelectedPosition(2), row 2 gets the search_background fill, a visible indicator and
        // home_location text. Row 0 falls back to background_color, a gone indicator and
        // jigou_normal text.
        if (selectedPosition == i) {
            holder.itemMyRuzhuFanweiBack.setBackgroundColor(ContextCompat.getColor(context, R.color.search_background));
            holder.itemMyRuzhuFanweiView.setVisibility(View.VISIBLE);
            holder.itemMyRuzhuFanweiName.setTextColor(ContextCompat.getColor(context, R.color.home_location));
        } else {
            holder.itemMyRuzhuFanweiBack.setBackgroundColor(ContextCompat.getColor(context, R.color.background_color));
            holder.itemMyRuzhuFanweiView.setVisibility(View.GONE);
            holder.itemMyRuzhuFanweiName.setTextColor(ContextCompat.getColor(context, R.color.jigou_normal));
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.item_my_ruzhu_fanwei_view)
        View itemMyRuzhuFanweiView;
        @BindView(R.id.item_my_ruzhu_fanwei_name)
        TextView itemMyRuzhuFanweiName;
        @BindView(R.id.item_my_ruzhu_fanwei_back)
        RelativeLayout itemMyRuzhuFanweiBack;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds a list of type entries, each a JSONObject, into rows that show a name and a selected or
 * normal icon. getView inflates item_my_ruzhu_type only when no recycled row is offered and keeps
 * a ViewHolder in the row's tag. On later calls it reads that holder back instead of binding
 * again. The icon comes from each item's own "selct" flag, so a row's look follows whatever the
 * shared list holds at the moment the row is drawn.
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
import com.ralteto.videoapp.tools.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyShangHURuZhuTypeAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list is kept by reference, so changes made to it show up the next time rows are
     * drawn.
     */
    ArrayList<JSONObject> types;

    int selectedPosition;

    public MyShangHURuZhuTypeAdapter(Context context, ArrayList<JSONObject> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_my_ruzhu_type, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        JSONObject jsonObject = types.get(i);
        if (jsonObject != null) {
            // optBoolean yields false when the key is missing or cannot be read as a boolean, so
            // such entries show the normal icon.
            boolean selct = jsonObject.optBoolean("selct");
            if (selct) {
                holder.myRuzhuTypeSelect.setImageResource(R.mipmap.ruzhu_select);
            } else {
                holder.myRuzhuTypeSelect.setImageResource(R.mipmap.ruzhu_normal);
            }

            String name = jsonObject.optString("name");
            // Both branches set the text, so a recycled row does not keep the previous entry's
            // name.
            if (!CommonUtils.isEmpty(name)) {
                holder.myRuzhuTypeName.setText(name);
            } else {
                holder.myRuzhuTypeName.setText("");
            }
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.my_ruzhu_type_select)
        ImageView myRuzhuTypeSelect;
        @BindView(R.id.my_ruzhu_type_name)
        TextView myRuzhuTypeName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

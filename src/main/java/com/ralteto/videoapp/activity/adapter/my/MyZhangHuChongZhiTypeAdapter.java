/*
 * Presents a list of StatInfo entries as selectable rows with an icon, a label and a selected or
 * normal marker. getView inflates item_dialog_baoming_selectbaby when there is no recycled row and
 * caches the holder in the tag. It then fills the row from the StatInfo at that position.
 */
package com.ralteto.videoapp.activity.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.StatInfo;
import com.ralteto.videoapp.tools.ShapeImageView;

import java.util.ArrayList;

public class MyZhangHuChongZhiTypeAdapter extends BaseAdapter {

    /**
     * Kept by reference, so getCount and getItem read the caller's list directly.
     */
    ArrayList<StatInfo> items;
    Context context;

    public MyZhangHuChongZhiTypeAdapter(Context context, ArrayList<StatInfo> items) {
        this.items = items;
        this.context =context;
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
            view = View.inflate(context, R.layout.item_dialog_baoming_selectbaby, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        StatInfo info = items.get(i);

        if (info != null) {
            // The int from getRank is passed as a drawable resource id, so it has to name an
            // existing drawable.
            holder.dialogBaomingSelectHeader.setImageResource(info.getRank());
            holder.dialogBaomingSelectName.setText(info.getLabel());

            // true shows baby_select and false shows baby_normal. Both branches set an image, so a
            // recycled row does not keep the previous row's marker.
            if (info.isVisible()) {
                holder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_select);
            } else {
                holder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_normal);
            }
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.dialog_baoming_select_header)
        ShapeImageView dialogBaomingSelectHeader;
        @BindView(R.id.dialog_baoming_select_name)
        TextView dialogBaomingSelectName;
        @BindView(R.id.dialog_baoming_select_yue)
        TextView dialogBaomingSelectYue;
        @BindView(R.id.dialog_informetion_youhuijuan_selectbaby)
        LinearLayout dialogInformetionYouhuijuanSelectbaby;
        @BindView(R.id.dialog_baoming_select_image)
        ImageView dialogBaomingSelectImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

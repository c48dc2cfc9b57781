/*
 * Lists StatInfo entries as selectable rows. Each row shows an image taken from getRank, the
 * entry's label, and a marker image chosen by isVisible. Rows are recycled through a ViewHolder
 * kept in the view tag, and for a non-null entry all three views are rewritten on every bind, so a
 * recycled row shows only the current entry.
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

public class ZhangDanTIXianCadeAdapter extends BaseAdapter {
    Context context;
    ArrayList<StatInfo> items;
    public ZhangDanTIXianCadeAdapter(Context context, ArrayList<StatInfo> items){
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
        // Only the first bind of a row inflates and runs ButterKnife.bind; reused rows read the
        // holder back from the tag, so every convertView passed in must have been created here.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_dialog_baoming_selectbaby,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StatInfo statInfo = items.get(position);
        if(statInfo != null){
            // Whatever int getRank returns is used directly as a drawable resource id.
            viewHolder.dialogBaomingSelectHeader.setImageResource(statInfo.getRank());
            viewHolder.dialogBaomingSelectName.setText(statInfo.getLabel());
            // Both branches set the marker, baby_select when isVisible is true and baby_normal
            // otherwise, so a recycled row cannot keep a stale marker.
            if(statInfo.isVisible()){
                viewHolder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_select);
            }else{
                viewHolder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_normal);
            }
        }
        return convertView;
    }


    /**
     * Its five fields are filled by ZhangDanTIXianCadeAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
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
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

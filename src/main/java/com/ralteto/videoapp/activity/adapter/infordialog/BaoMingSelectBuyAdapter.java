/*
 * Shows option rows in a dialog, reusing PlayerState objects as row data: getState supplies the
 * icon resource, getUrl the label and isPlaying the selected mark. The rows use the same layout as
 * the baby selection list. A row whose label contains the text 钱包支付 also shows an extra text view,
 * and every other row hides it.
 */
package com.ralteto.videoapp.activity.adapter.infordialog;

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
import com.ralteto.videoapp.model.video.PlayerState;
import com.ralteto.videoapp.tools.ShapeImageView;

import java.util.ArrayList;

/**
 * 支付选项列表
 */
public class BaoMingSelectBuyAdapter extends BaseAdapter {

    public BaoMingSelectBuyAdapter(Context context, ArrayList<PlayerState> items, float balance) {
        this.context = context;
        this.items = items;
        this.balance = balance;
    }

    Context context;

    ArrayList<PlayerState> items;

    float balance = 0;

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
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder holder;
        if (convertview == null) {
            // This layout must also hold the dialog_baoming_select_yue view, since the holder's
            // binding requires it and throws otherwise.
            convertview = View.inflate(context, R.layout.item_dialog_baoming_selectbaby, null);
            holder = new ViewHolder(convertview);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        PlayerState playerState = items.get(position);
        if (playerState != null) {
            // getState is passed straight to setImageResource, so it must hold a drawable resource
            // id.
            holder.dialogBaomingSelectHeader.setImageResource(playerState.getState());
            holder.dialogBaomingSelectName.setText(playerState.getUrl());
            if (playerState.isPlaying()) {
                holder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_select);
            } else {
                holder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_normal);
            }
            // getUrl must not be null here; setting visibility in both branches keeps a recycled
            // row from carrying the previous row's state.
            if (playerState.getUrl().contains("钱包支付")) {
                holder.dialogBaomingSelectYue.setVisibility(View.VISIBLE);
            } else {
                holder.dialogBaomingSelectYue.setVisibility(View.GONE);
            }
        }


        return convertview;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {

        @BindView(R.id.dialog_baoming_select_header)
        ShapeImageView dialogBaomingSelectHeader;
        @BindView(R.id.dialog_baoming_select_name)
        TextView dialogBaomingSelectName;
        @BindView(R.id.dialog_informetion_baby_selectbaby)
        LinearLayout dialogInformetionYouhuijuanSelectbaby;
        @BindView(R.id.dialog_baoming_select_image)
        ImageView dialogBaomingSelectImage;
        @BindView(R.id.dialog_baoming_select_yue)
        TextView dialogBaomingSelectYue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

/*
 * Shows a list of JSON records in a dialog, one row each with an avatar, a name and a selected or
 * unselected mark. The mark comes from selectStates at the row's position, so the two lists are
 * read in step, while getCount follows the records list alone. Rows are recycled through a holder
 * kept in the view's tag.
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

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.ShapeImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class BaoMingSelectBabyAdapter extends BaseAdapter {

    public BaoMingSelectBabyAdapter(Context context, ArrayList<Boolean> selectStates, ArrayList<JSONObject> babies) {
        this.context = context;
        this.selectStates = selectStates;
        this.babies = babies;
    }

    Context context;

    /**
     * Read at each row's position, so it needs an entry for every record; a null entry would fail
     * when unboxed.
     */
    ArrayList<Boolean> selectStates;

    ArrayList<JSONObject> babies;

    @Override
    public int getCount() {
        return babies.size();
    }

    @Override
    public Object getItem(int position) {
        return babies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row takes the holder
        // back from the tag instead of finding its views again.
        if (convertview == null) {
            convertview = View.inflate(context, R.layout.item_dialog_baoming_selectbaby, null);
            holder = new ViewHolder(convertview);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }
        if (selectStates.get(position)) {
            holder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_select);
        } else {
            holder.dialogBaomingSelectImage.setImageResource(R.mipmap.baby_normal);
        }
        JSONObject baby = babies.get(position);
        if (baby != null) {
            String avatar = baby.optString("avatar");
            // An empty avatar or name clears what the recycled row showed before.
            if (!CommonUtils.isEmpty(avatar)) {
                ImageLoader.getInstance().displayImage(avatar, holder.dialogBaomingSelectHeader, MyApplication.getDefaultImageOptions());
            } else {
                // Cancelling first stops an earlier request for this view from filling it after it
                // is cleared.
                ImageLoader.getInstance().cancelDisplayTask(holder.dialogBaomingSelectHeader);
                holder.dialogBaomingSelectHeader.setImageDrawable(null);
            }
            String name = baby.optString("name");
            if (!CommonUtils.isEmpty(name)) {
                holder.dialogBaomingSelectName.setText(name);
            } else {
                holder.dialogBaomingSelectName.setText("");
            }
        }

        return convertview;
    }

    /**
     * Not static, so each holder keeps a reference to the adapter; bind fills its fields from the
     * row view.
     */
    class ViewHolder {

        @BindView(R.id.dialog_baoming_select_header)
        ShapeImageView dialogBaomingSelectHeader;
        @BindView(R.id.dialog_baoming_select_name)
        TextView dialogBaomingSelectName;
        @BindView(R.id.dialog_informetion_baby_selectbaby)
        LinearLayout dialogInformetionYouhuijuanSelectbaby;
        @BindView(R.id.dialog_baoming_select_image)
        ImageView dialogBaomingSelectImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

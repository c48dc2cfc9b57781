/*
 * Shows a list of selectable types, one row per JSONObject, with a name and an icon loaded from a
 * URL. A row is highlighted when the entry at the same position in a parallel list of Boolean
 * flags is true. Both lists are held by reference, so changes the caller makes show on the next
 * redraw. getView reuses rows through a ViewHolder stored as the view's tag, so the three
 * selection-dependent properties are set in both branches.
 */
package com.ralteto.videoapp.activity.adapter.teacher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class HomeTeachSelectTypeAdapter extends BaseAdapter {
    Context context;
    ArrayList<JSONObject> types;
    /**
     * Indexed by the same position as types, so it needs at least as many entries as types; a null
     * entry would fail when unboxed in getView.
     */
    ArrayList<Boolean> selectedFlags;

    public HomeTeachSelectTypeAdapter(Context context, ArrayList<JSONObject> types, ArrayList<Boolean> selectedFlags) {
        this.context = context;
        this.types = types;
        this.selectedFlags = selectedFlags;
    }


    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged with its holder only when nothing is given to recycle;
        // otherwise the holder of an earlier row is reused, which is why each field below is
        // written again on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_teacher_select_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the title and icon as they were from the row's earlier use.
        JSONObject itemTypes = types.get(position);
        if (itemTypes != null) {
            // optString gives an empty string for a missing key, and then the title is cleared.
            String typeName = itemTypes.optString("name");
            if (!CommonUtils.isEmpty(typeName)) {
                viewHolder.itemTeacherTypeTitle.setText(typeName);
            } else {
                viewHolder.itemTeacherTypeTitle.setText("");
            }
            // Like the name, a missing "iconUrl" key gives an empty string and takes the clearing
            // branch.
            String typeIcon = itemTypes.optString("iconUrl");
            if (!CommonUtils.isEmpty(typeIcon)) {
                ImageLoader.getInstance().displayImage(typeIcon, viewHolder.itemTeacherTypeIcon, MyApplication.getDefaultImageOptions());
            } else {
                // Cancelling first stops a load still pending from this recycled ImageView's
                // earlier position, so the old image cannot arrive after the view has been
                // cleared.
                ImageLoader.getInstance().cancelDisplayTask(viewHolder.itemTeacherTypeIcon);
                viewHolder.itemTeacherTypeIcon.setImageDrawable(null);
            }
        }

        // For example, with flags [false, true], row 1 gets the select drawables and color and row
        // 0 the normal ones.
        if (selectedFlags.get(position)) {
            viewHolder.itemTeacherTypeBack.setBackground(ContextCompat.getDrawable(context, R.drawable.selct_type_select));
            viewHolder.itemTeacherTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.gril_end));
            viewHolder.itemTeacherTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.select_type_view_select));
        } else {
            viewHolder.itemTeacherTypeBack.setBackground(ContextCompat.getDrawable(context, R.drawable.selct_type_normal));
            viewHolder.itemTeacherTypeTitle.setTextColor(ContextCompat.getColor(context, R.color.home_location));
            viewHolder.itemTeacherTypeView.setBackground(ContextCompat.getDrawable(context, R.drawable.select_type_view_normal));
        }
        return convertView;
    }

    /**
     * Fields stay package-visible so the generated binding class can assign them directly.
     */
    class ViewHolder {
        @BindView(R.id.item_teacher_type_title)
        TextView itemTeacherTypeTitle;
        @BindView(R.id.item_teacher_type_view)
        View itemTeacherTypeView;
        @BindView(R.id.item_teacher_type_icon)
        ImageView itemTeacherTypeIcon;
        @BindView(R.id.item_teacher_type_back)
        RelativeLayout itemTeacherTypeBack;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

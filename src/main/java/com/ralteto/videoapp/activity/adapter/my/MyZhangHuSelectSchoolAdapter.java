/*
 * Shows a list of schools as rows with a logo, a business name and a tick, driven by two parallel
 * lists. items gives the JSON data, and selectedFlags gives the tick state at the same index.
 * getView reuses rows through the holder tag and either starts an asynchronous logo load through
 * the shared ImageLoader or shows a default image. It then sets the marker from the flag.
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

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;
import com.ralteto.videoapp.tools.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyZhangHuSelectSchoolAdapter extends BaseAdapter {

    Context context;
    ArrayList<JSONObject> items;
    /**
     * Must hold at least as many entries as items, with no nulls, since getView reads and unboxes
     * selectedFlags.get(i) for every row. A shorter list throws IndexOutOfBoundsException and a
     * null entry throws NullPointerException.
     */
    ArrayList<Boolean> selectedFlags;

    public MyZhangHuSelectSchoolAdapter(Context context, ArrayList<JSONObject> items, ArrayList<Boolean> selectedFlags) {
        this.context = context;
        this.items = items;
        this.selectedFlags = selectedFlags;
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
            view = View.inflate(context, R.layout.item_zhanghu_select_school, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        JSONObject jsonObject = items.get(i);

        if (jsonObject != null) {
            String logo = jsonObject.optString("logo");
            if (!CommonUtils.isEmpty(logo)) {
                // load the school logo into the header image
                ImageLoader.getInstance().displayImage(logo, holder.itemZhanghuSelectSchoolHeader, MyApplication.getDefaultImageOptions());
            } else {
                // Cancelling first stops a load still pending for this recycled view's earlier
                // logo from replacing the default image once it completes.
                ImageLoader.getInstance().cancelDisplayTask(holder.itemZhanghuSelectSchoolHeader);
                holder.itemZhanghuSelectSchoolHeader.setImageResource(R.mipmap.image_default);
            }
            String businessName = jsonObject.optString("businessName");
            // The else branch blanks any title left over from a recycled row.
            if (!CommonUtils.isEmpty(businessName)) {
                holder.itemZhanghuSelectSchoolTitle.setText(businessName);
            } else {
                holder.itemZhanghuSelectSchoolTitle.setText("");
            }
        }

        // Read outside the null check, so even a null item's row gets its marker. Example: with
        // flags [false, true], row 1 shows baby_select and row 0 shows baby_normal.
        boolean selectedFlag = selectedFlags.get(i);

        if (selectedFlag) {
            holder.itemZhanghuSelectSchoolSelect.setImageResource(R.mipmap.baby_select);
        } else {
            holder.itemZhanghuSelectSchoolSelect.setImageResource(R.mipmap.baby_normal);
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.item_zhanghu_select_school_header)
        ShapeImageView itemZhanghuSelectSchoolHeader;
        @BindView(R.id.item_zhanghu_select_school_title)
        TextView itemZhanghuSelectSchoolTitle;
        @BindView(R.id.item_zhanghu_select_school_select)
        ImageView itemZhanghuSelectSchoolSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

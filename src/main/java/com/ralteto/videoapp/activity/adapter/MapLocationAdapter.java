/*
 * Lists location results with a title line, a second line, and a marker on the one selected row.
 * The selected position is held in selectedIndex and changed through setSelectedIndex, which
 * redraws the list. getView shows the marker only on the row whose position equals that index, and
 * rows are recycled through a ViewHolder kept in the row tag.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.model.LocationInfo;

import java.util.List;

public class MapLocationAdapter extends BaseAdapter {

    Context context;
    List<LocationInfo> locations;

    /**
     * Starts at 0, so the first row is marked until another position is set; a value outside 0 to
     * getCount()-1, such as -1, marks no row.
     */
    int selectedIndex = 0;

    public MapLocationAdapter(Context context, List<LocationInfo> locations) {
        this.context = context;
        this.locations = locations;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = convertView;
        if (null == convertView) {
            view = View.inflate(context, R.layout.maplocation_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        LocationInfo location = locations.get(position);
        // A null entry leaves the text views as they were but still updates the marker.
        if (location != null) {
            // The title line shows the address and the second line shows the city.
            viewHolder.maplocationItemTitle.setText(location.getAddress());
            viewHolder.maplocationItemAddress.setText(location.getCity());
        }
        // Visibility is set in both branches because a recycled row may still carry the marker
        // from its previous position.
        if (selectedIndex == position) {
            viewHolder.maplocationItemSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.maplocationItemSelect.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.maplocation_item_title)
        TextView maplocationItemTitle;
        @BindView(R.id.maplocation_item_address)
        TextView maplocationItemAddress;
        @BindView(R.id.maplocation_item_select)
        ImageView maplocationItemSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

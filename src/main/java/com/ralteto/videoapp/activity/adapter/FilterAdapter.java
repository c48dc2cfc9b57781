/*
 * Lists video filters in a RecyclerView: a fixed "无" entry sits at position 0, followed by one
 * circular thumbnail per built-in filter, and the chosen entry is reported to an
 * OnFilterSelectedListener. Adapter positions are offset by one from the filters and names lists,
 * so a position p > 0 maps to filters.get(p - 1) and names.get(p - 1). The selection changes
 * either when a thumbnail is tapped or through selectPrevious and selectNext, which wrap around
 * and go through selectFilter. selectedIndex is the state these paths share.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private ArrayList<String> filterNames;
    private ArrayList<PLBuiltinFilter> filters;
    private OnFilterSelectedListener listener;
    private Context context;
    /**
     * Adapter position of the current choice: 0 for the "无" entry, otherwise one more than the
     * filter's index in filters.
     */
    private int selectedIndex = 0;

    public FilterAdapter(Context context, List<PLBuiltinFilter> filters, List<String> names) {
        this.context = context;
        // The caller's list is kept and pruned in place below.
        this.filters = (ArrayList<PLBuiltinFilter>) filters;
        for (Iterator<PLBuiltinFilter> iterator = this.filters.iterator(); iterator.hasNext();) {
            PLBuiltinFilter f = iterator.next();
            // Entries whose getName() is "none.png" are removed so they do not sit beside the fixed
            // "无" entry.
            if (f.getName().equals("none.png")) {
                iterator.remove();
            }
        }
        // The names list is kept as given, so it must line up index for index with the filters
        // that remain after pruning.
        this.filterNames = (ArrayList<String>) names;
    }

    /**
     * Records the position and reports it to the listener: a null path with "无" for position 0,
     * otherwise the filter's name and display name. It then rebinds every row.
     */
    private void selectFilter(int index) {
        selectedIndex = index;
        if (listener != null) {
            if (index == 0) {
                listener.onFilterSelected(null, "无");
            } else {
                PLBuiltinFilter filter = filters.get(selectedIndex - 1);
                listener.onFilterSelected(filter.getName(), filterNames.get(selectedIndex - 1));
            }
        }
        notifyDataSetChanged();
    }

    public void selectPrevious() {
        // Steps back one entry, wrapping from "无" to the last filter; with 4 filters the positions
        // run 0 to 4, so going back from 0 lands on 4.
        int index = selectedIndex;
        if (index == 0) {
            index = filters.size();
        } else {
            index--;
        }
        selectFilter(index);
    }

    public void selectNext() {
        // Steps forward one entry, wrapping from the last filter at position filters.size() back
        // to "无" at 0.
        int index = selectedIndex;
        if (index == filters.size()) {
            index = 0;
        } else {
            index++;
        }
        selectFilter(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        try {
            if (position == 0) {
                holder.filterName.setText("无");
                // Position 0 has no filter behind it, so it uses a bundled icon and reports a null
                // path when tapped.
                holder.filterImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.qn_none_filter));
                holder.filterImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping updates selectedIndex and calls the listener directly rather
                        // than going through selectFilter.
                        selectedIndex = 0;
                        if (listener != null) {
                            listener.onFilterSelected(null, "无");
                        }
                    }
                });

            } else {
                final PLBuiltinFilter filter = filters.get(position - 1);
                holder.filterName.setText(filterNames.get(position - 1));
                // The thumbnail is read from the app's assets at the filter's asset path, decoded,
                // and shown as a circular drawable; the stream is closed once decoding is done.
                InputStream is = context.getAssets().open(filter.getAssetFilePath());
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                drawable.setCircular(true);
                holder.filterImage.setImageDrawable(drawable);
                holder.filterImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when this row was bound.
                        selectedIndex = position;
                        if (listener != null) {
                            listener.onFilterSelected(filter.getName(), filterNames.get(position - 1));
                        }
                    }
                });
            }

        } catch (IOException e) {
            // If the asset cannot be opened or closed, the error is only logged, and the row keeps
            // the name already set.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the fixed "无" entry, so 4 filters give 5 rows.
        return filters != null ? filters.size() + 1 : 0;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder{
        ImageView filterImage;
        TextView filterName;

        public FilterViewHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.filter_image);
            filterName = itemView.findViewById(R.id.filter_name);
        }
    }

    public interface OnFilterSelectedListener {
        /**
         * path is null when "无" is chosen; otherwise it is the filter's getName() value, and name
         * is its display name.
         */
        void onFilterSelected(String path, String name);
    }

}

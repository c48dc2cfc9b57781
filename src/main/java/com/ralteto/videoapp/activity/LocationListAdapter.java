package com.ralteto.videoapp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.my.LocationActivity;
import com.ralteto.videoapp.model.VideoInfo;

import java.util.ArrayList;

/**
 * POI rows of the location picker. LocationActivity builds each VideoInfo as (coordinates,
 * POI title, POI address, city, selected, province, direction), so a row shows the description
 * as its title and the author as its address, and favorite marks the picked row.
 * Tapping a row picks it and hands its address to the activity as the building it returns.
 */
public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {

    private final LocationActivity activity;
    private final ArrayList<VideoInfo> pois;

    public LocationListAdapter(LocationActivity activity, ArrayList<VideoInfo> pois) {
        this.activity = activity;
        this.pois = pois;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.maplocation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoInfo poi = pois.get(position);
        holder.title.setText(poi.getDescription());
        holder.address.setText(poi.getAuthor());
        holder.select.setVisibility(poi.isFavorite() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int picked = holder.getAdapterPosition();
                if (picked == RecyclerView.NO_POSITION) {
                    return;
                }
                // Single choice: only the tapped row stays marked.
                for (int i = 0; i < pois.size(); i++) {
                    pois.get(i).setFavorite(i == picked);
                }
                String address = pois.get(picked).getAuthor();
                activity.building = address == null || address.length() == 0 ? pois.get(picked).getDescription() : address;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return pois == null ? 0 : pois.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;
        ImageView select;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.maplocation_item_title);
            address = view.findViewById(R.id.maplocation_item_address);
            select = view.findViewById(R.id.maplocation_item_select);
        }
    }
}

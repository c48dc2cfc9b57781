/*
 * Binds a list of GIF file names to a RecyclerView. Each name is loaded with Glide from a fixed
 * folder on external storage, and the full path of a tapped item goes to an optional listener.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;

import java.util.ArrayList;
import java.util.List;

public class GifStickerAdapter extends RecyclerView.Adapter<GifStickerAdapter.GifViewHolder> {

    /**
     * Holds file names only; the folder prefix is added at bind time, and the caller's list object
     * is kept as given.
     */
    private List<String> gifPaths;
    private Context context;

    public void setOnGifClickListener(OnGifClickListener listener) {
        this.listener = listener;
    }

    private OnGifClickListener listener;

    public interface OnGifClickListener {
        void onGifClick(String path);
    }

    public GifStickerAdapter(Context context, ArrayList<String> gifPaths) {
        this.context = context;
        this.gifPaths = gifPaths;
    }

    @Override
    @NonNull
    public GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gif_sticker, parent, false);
        GifViewHolder holder = new GifViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GifViewHolder holder, int position) {
        // The path is rebuilt on every bind, so "a.gif" becomes the external storage root followed
        // by /NiuPai/gif/a.gif.
        String path = Environment.getExternalStorageDirectory() + "/NiuPai/gif/" + gifPaths.get(position);
        com.bumptech.glide.Glide.with(context).load(path).into(holder.gifImage);

        // A new click listener per bind captures this row's path, so a recycled holder reports the
        // item it now shows.
        holder.gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setting it after binding still
                // takes effect.
                if (listener != null) {
                    listener.onGifClick(path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (gifPaths == null) {
            return 0;
        } else {
            return gifPaths.size();
        }
    }

    class GifViewHolder extends RecyclerView.ViewHolder {
        ImageView gifImage;

        public GifViewHolder(@NonNull View itemView) {
            super(itemView);
            gifImage = (ImageView) itemView.findViewById(R.id.gif_frame_view);
        }
    }
}

/*
 * Shows a list of bitmaps in a RecyclerView, with one ImageView per bitmap built in code rather
 * than inflated from a layout. The bitmaps live in the adapter's own list. Callers append one,
 * replace all or clear them, and each of these sends the matching change notification. New item
 * views take their width from itemWidth, so the width has to be set before the views are created.
 */
package com.ralteto.videoapp.activity.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BitmapListAdapter extends RecyclerView.Adapter<BitmapListAdapter.ImageViewHolder> {
    /**
     * Read only in onCreateViewHolder, so a later setItemWidth call changes only views created
     * after it; views already made or recycled keep their old width.
     */
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private List<Bitmap> bitmaps = new ArrayList<>();

    // 清空所有图片
    public void clearBitmaps() {
        bitmaps.clear();
        notifyDataSetChanged(); // 通知适配器数据变更
    }
    public void addBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // The new bitmap sits at the end, so its index is size minus one: going from 3 to 4 items
        // reports an insert at position 3.
        notifyItemInserted(bitmaps.size() - 1); // 通知特定位置插入了新项
    }
    // 动态设置item宽度的方法
    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps.clear();
        // The bitmaps are copied into the adapter's own list, so later changes to the caller's
        // list don't reach the adapter until setBitmaps is called again.
        this.bitmaps.addAll(bitmaps);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Whichever branch runs, the height is set to fill the parent and the width comes from
        // itemWidth.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = itemWidth;
        }
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 设置图片居中裁剪
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Bitmap bitmap = bitmaps.get(position);
        holder.image.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public ImageViewHolder(View imageView) {
            super(imageView);
            // The cast holds because onCreateViewHolder always passes an ImageView.
            image = (ImageView) imageView;
        }
    }
}

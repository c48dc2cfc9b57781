/*
 * Shows an endless pager of header images from a URL array. Each page starts with a bundled
 * placeholder picture, which Glide replaces when the page's URL is not empty. getCount reports
 * Integer.MAX_VALUE and instantiateItem maps each position onto the array by modulo. The ImageView
 * it adds to the container is also the page key used by isViewFromObject and destroyItem.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

public class HeaderPagerAdapter extends PagerAdapter {
    Context context;
    String[] imageUrls;
    public HeaderPagerAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // The placeholder stays visible when the URL is empty, and until Glide finishes loading
        // otherwise.
        imageView.setImageResource(R.mipmap.infor_header);
        imageView.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setMaxHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With 4 URLs, position 10 shows index 2; the array must not be empty, or the modulo
        // divides by zero.
        String imgUrl = imageUrls[position % imageUrls.length];
        if(!CommonUtils.isEmpty(imgUrl)){
            com.bumptech.glide.Glide.with(context).load(imgUrl).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }
}

/*
 * Adapts the image picker library's ImageLoader to Glide. Both load methods load the given address
 * into the ImageView, and clearMemoryCache empties Glide's memory cache through the application
 * instance.
 */
package com.ralteto.videoapp.tools;

import android.widget.ImageView;

import com.ralteto.videoapp.MyApplication;

public class ImageLoaderImpl implements com.lcw.library.imagepicker.utils.ImageLoader {


    @Override
    public void loadImage(ImageView iv, String url) {
        com.bumptech.glide.Glide.with(iv.getContext()).load(url).into(iv);
    }

    @Override
    public void loadPreImage(ImageView iv, String thumbUrl) {
        com.bumptech.glide.Glide.with(iv.getContext()).load(thumbUrl).into(iv);
    }

    @Override
    public void clearMemoryCache() {
        com.bumptech.glide.Glide.get(MyApplication.getInstance()).clearMemory();
    }
}

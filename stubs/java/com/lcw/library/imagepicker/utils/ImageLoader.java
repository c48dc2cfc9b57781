/*
 * Stand-in for com.lcw.library.imagepicker.utils.ImageLoader of the image picker
 * (com.lcw.library:imagepicker, not served by Maven Central): how the picker draws a picture
 * into an ImageView; the app supplies one (ImageLoaderImpl, on Glide). Only the three methods the
 * app implements.
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    /** Draws a grid thumbnail. */
    void loadImage(ImageView imageView, String imagePath);

    /** Draws a picture at full size, for a preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}

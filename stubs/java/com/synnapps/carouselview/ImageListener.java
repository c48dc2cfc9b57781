/*
 * Stand-in for com.synnapps.carouselview.ImageListener of CarouselView (not served by Maven
 * Central): fills the ImageView of one carousel page.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    void setImageForPosition(int position, ImageView imageView);
}

/*
 * Stand-in for com.amap.api.maps2d.model.BitmapDescriptor of the AMap 2D map SDK (the served jar
 * calls AMap's servers as soon as a MapView is made): the picture of a marker, made by
 * BitmapDescriptorFactory. The app only passes it on; the stand-in map draws the bitmap.
 */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture the stand-in MapView shows for a marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

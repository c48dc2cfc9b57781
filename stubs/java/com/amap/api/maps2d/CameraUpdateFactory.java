/*
 * Stand-in for com.amap.api.maps2d.CameraUpdateFactory of the AMap 2D map SDK (the served jar
 * calls AMap's servers as soon as a MapView is made). Only the members the app calls: zoomTo and
 * newLatLngBounds.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom, null, 0);
    }

    /** Centres the box and takes the largest zoom that shows it whole, padding pixels inside the edges. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }
}

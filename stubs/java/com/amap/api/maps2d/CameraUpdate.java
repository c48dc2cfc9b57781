/*
 * Stand-in for com.amap.api.maps2d.CameraUpdate of the AMap 2D map SDK (the served jar calls
 * AMap's servers as soon as a MapView is made): one camera change, made by CameraUpdateFactory
 * and applied by AMap.moveCamera / animateCamera. A zoom or a box to fit.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLngBounds;

public final class CameraUpdate {
    final Float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(Float zoom, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}

/*
 * Stand-in for com.amap.api.maps2d.model.Polyline of the AMap 2D map SDK (the served jar calls
 * AMap's servers as soon as a MapView is made): a line AMap.addPolyline put on the map. The app
 * keeps none, so it has no members of its own.
 */
package com.amap.api.maps2d.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}

/*
 * Stand-in for com.amap.api.maps2d.model.LatLng of the AMap 2D map SDK (the served jar calls
 * AMap's servers as soon as a MapView is made): a point on the map in degrees. The app makes
 * them (new LatLng(lat, lng)); the stand-in map reads the two fields.
 */
package com.amap.api.maps2d.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        double lng = longitude;
        if (lng < -180 || lng >= 180) {
            lng = ((lng + 180) % 360 + 360) % 360 - 180;
        }
        this.longitude = lng;
    }
}

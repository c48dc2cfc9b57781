/*
 * Stand-in for com.amap.api.services.core.LatLonPoint of the AMap search SDK (the served jar needs
 * AMap's servers): a latitude/longitude pair. Only the members the app calls: the constructor,
 * getLatitude and getLongitude.
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

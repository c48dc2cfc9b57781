/*
 * Stand-in for com.amap.api.services.geocoder.RegeocodeQuery of the AMap search SDK (the served
 * jar needs AMap's servers): a reverse-geocode request for one point. Only the constructor the app
 * calls, and getPoint, which GeocodeSearch reads.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    /**
     * @param radius     search radius in metres (Android's Geocoder takes none, so it is kept only)
     * @param latLonType coordinate system of point, "autonavi" or "gps"
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}

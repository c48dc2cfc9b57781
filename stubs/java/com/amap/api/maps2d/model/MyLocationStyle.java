/*
 * Stand-in for com.amap.api.maps2d.model.MyLocationStyle of the AMap 2D map SDK (the served jar
 * calls AMap's servers as soon as a MapView is made): how the map shows the user's place. Only
 * the setters the app calls (interval, myLocationType, showMyLocation); each returns this.
 */
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    /** Locate once and move the camera there (the SDK's LOCATION_TYPE_LOCATE). */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private long interval = 2000;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}

/*
 * Stand-in for com.amap.api.location.AMapLocationListener of the AMap location SDK (the served jar
 * needs AMap's servers): receives the fixes of an AMapLocationClient, on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    /** A fix, or a failure when getErrorCode() is not 0. */
    void onLocationChanged(AMapLocation location);
}

/*
 * Stand-in for com.amap.api.maps2d.UiSettings of the AMap 2D map SDK (the served jar calls
 * AMap's servers as soon as a MapView is made). Only setZoomControlsEnabled, the member the app
 * calls: it shows or hides the stand-in map's zoom buttons (shown by default, as in the SDK).
 */
package com.amap.api.maps2d;

public final class UiSettings {
    private final MapView mapView;

    UiSettings(MapView mapView) {
        this.mapView = mapView;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mapView.showZoomControls(enabled);
    }
}

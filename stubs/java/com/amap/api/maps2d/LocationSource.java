/*
 * Stand-in for com.amap.api.maps2d.LocationSource of the AMap 2D map SDK (the served jar calls
 * AMap's servers as soon as a MapView is made): what feeds the map the user's place. The map
 * calls activate when "my location" is switched on and deactivate when it is switched off or the
 * map goes away; the source hands each fix to the listener it was given.
 */
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

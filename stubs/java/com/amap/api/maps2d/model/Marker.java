/*
 * Stand-in for com.amap.api.maps2d.model.Marker of the AMap 2D map SDK (the served jar calls
 * AMap's servers as soon as a MapView is made): one marker on the stand-in map. Only what the app
 * calls (getSnippet, setObject, remove); the map reads the options it was made from.
 */
package com.amap.api.maps2d.model;

public final class Marker {

    /** Told when a marker leaves the map. */
    public interface Owner {
        void removeMarker(Marker marker);
    }

    private final MarkerOptions options;
    private final Owner owner;
    private Object object;

    public Marker(MarkerOptions options, Owner owner) {
        this.options = options;
        this.owner = owner;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void remove() {
        owner.removeMarker(this);
    }
}

/*
 * Stand-in for com.amap.api.services.geocoder.RegeocodeResult of the AMap search SDK (the served
 * jar needs AMap's servers): a reverse-geocode query with the address found for it. Only the
 * member the app calls, getRegeocodeAddress, and the constructor GeocodeSearch uses.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}

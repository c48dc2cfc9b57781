/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeResult of the AMap search SDK (the served
 * jar needs AMap's servers): the answer to a forward geocode. The app only names the type in its
 * OnGeocodeSearchListener and never starts a forward geocode, so it carries nothing.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

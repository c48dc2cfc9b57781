/*
 * Stand-in for com.amap.api.services.core.PoiItem of the AMap search SDK (the served jar needs
 * AMap's servers): one place found by PoiSearch, here built from an android.location.Address.
 * Only the members the app calls (getLatLonPoint, getTitle, getSnippet, getCityName,
 * getProvinceName, getDirection) and the constructor and setters PoiSearch fills it with.
 */
package com.amap.api.services.core;

public class PoiItem {

    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityName = "";
    private String provinceName = "";
    private String direction = "";

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The place's name. */
    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /** Direction from the search centre; empty for a keyword search, which has no centre. */
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}

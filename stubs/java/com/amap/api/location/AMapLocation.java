/*
 * Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (the served jar needs
 * AMap's servers): an android.location.Location with the error state of the fix and the address
 * the client looked up for it (through android.location.Geocoder, see AMapLocationClient). Only
 * the getters the app calls; the client fills the rest through package-private setters.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int LOCATION_TYPE_LAST_LOCATION_CACHE = 9;

    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_UNKNOWN = -1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";
    private String aoiName = "";
    private String poiName = "";
    private String buildingId = "";
    private String floor = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** A line about how the fix came about (provider, or why it failed). */
    public String getLocationDetail() {
        return locationDetail;
    }

    /** LOCATION_TYPE_GPS for a satellite fix, LOCATION_TYPE_WIFI for a network one. */
    public int getLocationType() {
        return locationType;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    /** The whole address in one line. */
    public String getAddress() {
        return address;
    }

    /** Name of the area of interest (a campus, an estate ...) the point lies in. */
    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    void setGpsAccuracyStatus(int gpsAccuracyStatus) {
        this.gpsAccuracyStatus = gpsAccuracyStatus;
    }

    void setAddressParts(String country, String province, String city, String district,
                         String street, String streetNum, String adCode, String address,
                         String aoiName, String poiName) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
        this.adCode = adCode;
        this.address = address;
        this.aoiName = aoiName;
        this.poiName = poiName;
    }
}

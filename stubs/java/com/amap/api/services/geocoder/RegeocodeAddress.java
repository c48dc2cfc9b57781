/*
 * Stand-in for com.amap.api.services.geocoder.RegeocodeAddress of the AMap search SDK (the served
 * jar needs AMap's servers): the address found for a point, here read from an
 * android.location.Address. Only the getters the app calls (getProvince, getCity, getDistrict,
 * getFormatAddress) and the setters GeocodeSearch fills it with.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private String province = "";
    private String city = "";
    private String district = "";
    private String formatAddress = "";

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /** The whole address as one line. */
    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }
}

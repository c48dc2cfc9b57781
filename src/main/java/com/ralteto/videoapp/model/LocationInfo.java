/*
 * Mutable holder for a city, an address and a latitude/longitude pair, with no range checks on the
 * coordinates.
 */
package com.ralteto.videoapp.model;

public class LocationInfo {
    private String city;
    /**
     * Boxed Double, so an unset coordinate stays null; unboxing it to double without a check
     * throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String address;

    public String getCity() {
        return city;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

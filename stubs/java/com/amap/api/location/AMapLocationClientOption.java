/*
 * Stand-in for com.amap.api.location.AMapLocationClientOption of the AMap location SDK (the
 * served jar needs AMap's servers): the settings of an AMapLocationClient. Only the setters the
 * app calls and their enums. The mode picks Android's providers, needAddress turns the address
 * lookup on, onceLocationLatest stops after the first fix, httpTimeOut bounds the wait
 * for a fix and locationCacheEnable lets a last known fix answer first. Protocol, mock, sensor,
 * Wi-Fi scan and language are kept but change nothing here.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** Network only. */
        Battery_Saving,
        /** Satellites only. */
        Device_Sensors,
        /** Satellites and network. */
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP,
        HTTPS
    }

    public enum GeoLanguage {
        DEFAULT,
        ZH,
        EN
    }

    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;
    private static boolean openAlwaysScanWifi = true;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean mockEnable = true;
    private boolean onceLocationLatest = false;
    private boolean sensorEnable = false;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;
    private long httpTimeOut = 30000;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public static void setOpenAlwaysScanWifi(boolean openAlwaysScanWifi) {
        AMapLocationClientOption.openAlwaysScanWifi = openAlwaysScanWifi;
    }

    public static void setLocationProtocol(AMapLocationProtocol locationProtocol) {
        AMapLocationClientOption.locationProtocol = locationProtocol;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage geoLanguage) {
        this.geoLanguage = geoLanguage;
        return this;
    }

    /** Longest wait for a fix, in milliseconds. */
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    AMapLocationMode getLocationMode() {
        return locationMode;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    boolean isOnce() {
        return onceLocationLatest;
    }

    boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    long getHttpTimeOut() {
        return httpTimeOut;
    }
}

/*
 * Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (the served jar
 * needs AMap's servers): locating handed on to Android's LocationManager, and the address of each
 * fix looked up through android.location.Geocoder, which a test feeds through Robolectric's
 * ShadowLocationManager and ShadowGeocoder. Only the members the app calls: the constructor,
 * setLocationOption, setLocationListener, startLocation, stopLocation and onDestroy. Fixes and
 * failures reach the listener on the main thread.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    /** Time between two fixes while locating goes on, as AMap's default interval. */
    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    /** Whether a fix came since startLocation; the time-out fails only when none did. */
    private boolean answered;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliverFix(location, false);
        }
    };

    private final Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            if (started && !answered) {
                stopLocation();
                deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位超时"));
            }
        }
    };

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the providers of the option's mode for fixes. Without a location permission, or with
     * none of those providers on, the listener gets a failure instead.
     */
    public void startLocation() {
        stopLocation();
        started = true;
        answered = false;
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarse = fine || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!coarse || locationManager == null) {
            started = false;
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        List<String> providers = providers(fine);
        if (providers.isEmpty()) {
            started = false;
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务未开启"));
            return;
        }
        if (option.isLocationCacheEnable()) {
            Location last = lastKnown(providers);
            if (last != null) {
                deliverFix(last, true);
                if (!started) {
                    return;
                }
            }
        }
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, INTERVAL_MS, 0, providerListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            deliver(failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        mainHandler.postDelayed(timeOut, option.getHttpTimeOut());
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(timeOut);
        if (locationManager != null) {
            locationManager.removeUpdates(providerListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The enabled providers the mode asks for; satellites need the fine permission. */
    private List<String> providers(boolean fine) {
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (fine && mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : wanted) {
            if (locationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    private Location lastKnown(List<String> providers) {
        Location newest = null;
        try {
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    private AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("");
        location.setError(errorCode, errorInfo);
        location.setLocationDetail(errorInfo);
        return location;
    }

    /**
     * Makes an AMapLocation of the fix and, when the option asks for an address, looks it up on a
     * worker thread before handing it to the listener.
     */
    private void deliverFix(Location fix, boolean cached) {
        if (!started) {
            return;
        }
        answered = true;
        if (option.isOnce()) {
            stopLocation();
        }
        final AMapLocation location = new AMapLocation(fix);
        boolean gps = LocationManager.GPS_PROVIDER.equals(fix.getProvider());
        location.setLocationType(cached ? AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE
                : gps ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        location.setGpsAccuracyStatus(!gps ? AMapLocation.GPS_ACCURACY_UNKNOWN
                : fix.getAccuracy() <= 50 ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_BAD);
        location.setLocationDetail("provider:" + fix.getProvider() + (cached ? " (cache)" : ""));
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                fillAddress(location);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(location);
                    }
                });
            }
        }, "AMapLocationClient").start();
    }

    /** An address the geocoder cannot give leaves the fix without one; it is still a fix. */
    private void fillAddress(AMapLocation location) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address a = addresses.get(0);
            String city = text(a.getLocality());
            if (city.isEmpty()) {
                // municipalities such as Beijing come as an admin area without a locality
                city = !text(a.getSubAdminArea()).isEmpty() ? text(a.getSubAdminArea()) : text(a.getAdminArea());
            }
            location.setAddressParts(text(a.getCountryName()), text(a.getAdminArea()), city,
                    text(a.getSubLocality()), text(a.getThoroughfare()), text(a.getSubThoroughfare()),
                    text(a.getPostalCode()), a.getMaxAddressLineIndex() >= 0 ? text(a.getAddressLine(0)) : "",
                    text(a.getPremises()), text(a.getFeatureName()));
        } catch (IOException | IllegalArgumentException e) {
            location.setLocationDetail(location.getLocationDetail() + "; 逆地理编码失败: " + e.getMessage());
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}

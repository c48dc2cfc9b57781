/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeSearch of the AMap search SDK (the served jar
 * needs AMap's servers): reverse geocoding handed on to Android's android.location.Geocoder, which
 * a test feeds through Robolectric's ShadowGeocoder. Only the members the app calls: the
 * constructor, setOnGeocodeSearchListener and getFromLocationAsyn, and the listener interface.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {

    /** AMap's result codes (AMapException): success, a bad query, and a service out of reach. */
    private static final int CODE_AMAP_SUCCESS = 1000;
    private static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    private static final int CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION = 1804;

    public interface OnGeocodeSearchListener {
        /** rCode 1000 means success; on failure result is null. */
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the point up on a worker thread and reports on the main thread. A point the geocoder
     * knows nothing about still succeeds, with an empty address, as AMap does for open sea.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result = null;
                int code;
                if (query == null || query.getPoint() == null) {
                    code = CODE_AMAP_CLIENT_INVALID_PARAMETER;
                } else if (!Geocoder.isPresent()) {
                    code = CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION;
                } else {
                    try {
                        result = new RegeocodeResult(query, lookUp(query.getPoint()));
                        code = CODE_AMAP_SUCCESS;
                    } catch (IOException | IllegalArgumentException e) {
                        code = CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION;
                    }
                }
                final RegeocodeResult answer = result;
                final int rCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(answer, rCode);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    private RegeocodeAddress lookUp(LatLonPoint point) throws IOException {
        List<Address> found = new Geocoder(context, Locale.getDefault())
                .getFromLocation(point.getLatitude(), point.getLongitude(), 1);
        RegeocodeAddress address = new RegeocodeAddress();
        if (found == null || found.isEmpty()) {
            return address;
        }
        Address first = found.get(0);
        address.setProvince(text(first.getAdminArea()));
        // Android puts a city under locality, or under sub-admin area where there is no locality.
        address.setCity(text(first.getLocality() != null ? first.getLocality() : first.getSubAdminArea()));
        address.setDistrict(text(first.getSubLocality()));
        address.setFormatAddress(formatAddress(first));
        return address;
    }

    /** The address lines joined; when there are none, its parts from province down. */
    private static String formatAddress(Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) != null) {
                line.append(address.getAddressLine(i));
            }
        }
        if (line.length() == 0) {
            line.append(text(address.getAdminArea())).append(text(address.getLocality()))
                    .append(text(address.getSubLocality())).append(text(address.getThoroughfare()))
                    .append(text(address.getSubThoroughfare()));
        }
        return line.toString();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}

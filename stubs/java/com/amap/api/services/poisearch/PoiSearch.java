/*
 * Stand-in for com.amap.api.services.poisearch.PoiSearch of the AMap search SDK (the served jar
 * needs AMap's servers): a keyword search for places, handed on to Android's
 * android.location.Geocoder (getFromLocationName), which a test feeds through Robolectric's
 * ShadowGeocoder. Only the members the app calls: the constructor, setOnPoiSearchListener,
 * searchPOIAsyn, Query (constructor, setPageSize, setPageNum) and OnPoiSearchListener.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    /** AMap's result codes (AMapException): success, a bad query, and a service out of reach. */
    private static final int CODE_AMAP_SUCCESS = 1000;
    private static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    private static final int CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION = 1804;

    public interface OnPoiSearchListener {
        /** rCode 1000 means success; on failure result is null. */
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: a keyword, optionally in one city, one page at a time. */
    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * @param query keyword
         * @param ctgr  POI category (Android's Geocoder has none, so it is kept only)
         * @param city  city to search in; "" for anywhere
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; 0 also asks for the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Context context;
    private final Query query;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches on a worker thread and reports on the main thread. */
    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code;
                if (query == null || TextUtils.isEmpty(query.query) || query.pageSize <= 0) {
                    code = CODE_AMAP_CLIENT_INVALID_PARAMETER;
                } else if (!Geocoder.isPresent()) {
                    code = CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION;
                } else {
                    try {
                        result = new PoiResult(query, search());
                        code = CODE_AMAP_SUCCESS;
                    } catch (IOException | IllegalArgumentException e) {
                        code = CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION;
                    }
                }
                final PoiResult answer = result;
                final int rCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(answer, rCode);
                        }
                    }
                });
            }
        }, "PoiSearch").start();
    }

    /** The asked page of the geocoder's answers that have a position. */
    private ArrayList<PoiItem> search() throws IOException {
        String name = TextUtils.isEmpty(query.city) ? query.query : query.city + " " + query.query;
        int first = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        List<Address> found = new Geocoder(context, Locale.getDefault())
                .getFromLocationName(name, first + query.pageSize);
        ArrayList<PoiItem> items = new ArrayList<>();
        if (found == null) {
            return items;
        }
        List<Address> located = new ArrayList<>();
        for (Address address : found) {
            if (address.hasLatitude() && address.hasLongitude()) {
                located.add(address);
            }
        }
        for (int i = first; i < located.size() && items.size() < query.pageSize; i++) {
            items.add(toPoiItem(located.get(i)));
        }
        return items;
    }

    private static PoiItem toPoiItem(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        String title = address.getFeatureName() != null ? address.getFeatureName() : text(line);
        // The geocoder gives places no id; the position stands in for one.
        PoiItem item = new PoiItem(address.getLatitude() + "," + address.getLongitude(),
                new LatLonPoint(address.getLatitude(), address.getLongitude()), title, text(line));
        item.setCityName(text(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea()));
        item.setProvinceName(text(address.getAdminArea()));
        return item;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}

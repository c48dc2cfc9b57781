/*
 * Builds a route-planning URI for one of three map apps and opens it with an ACTION_VIEW intent
 * pinned to that app's package. Callers can first check isAmapInstalled and its siblings, which
 * look the package up through the application's PackageManager. Each open method encodes the
 * labels, picks the destination text through destination, and passes the URI to open, which shows
 * a toast if no activity accepts it.
 */
package com.ralteto.videoapp.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralteto.videoapp.MyApplication;

/**
 * Hands a route to an installed map app (Amap, Baidu or Tencent) through each app's URI scheme.
 * Coordinates are the GCJ-02 ones the AMap SDK gives; Baidu is told so through coord_type.
 */
public class MapNavigator {

    /**
     * These package names serve twice: for the install check and as the intent's target, so the
     * URI reaches only that app.
     */
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";

    public static boolean isAmapInstalled() {
        return isInstalled(AMAP_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT_PACKAGE);
    }

    /**
     * Opens Amap's route planner from (myLat, myLng) to (lat, lng), by car.
     */
    public static void openAmapNavigation(Context context, double myLat, double myLng, String name,
                                          double lat, double lng, String address) {
        // Coordinates are appended as raw doubles, while the start label, the destination text and
        // the caller's package name are percent-encoded.
        String uri = "amapuri://route/plan/?sourceApplication=" + encode(context.getPackageName())
                + "&slat=" + myLat + "&slon=" + myLng + "&sname=" + encode("我的位置")
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + encode(destination(name, address))
                + "&dev=0&t=0";
        open(context, uri, AMAP_PACKAGE);
    }

    /**
     * Opens Baidu's driving directions between the two points.
     */
    public static void openBaiduNavigation(Context context, double myLat, double myLng, String name,
                                           double lat, double lng, String address) {
        // Baidu takes each end as a single "name:...|latlng:lat,lng" value, so the whole value is
        // encoded, separators included. For example, myLat 39.9 and myLng 116.4 give
        // latlng:39.9,116.4 before encoding.
        String uri = "baidumap://map/direction?origin=" + encode("name:我的位置|latlng:" + myLat + "," + myLng)
                + "&destination=" + encode("name:" + destination(name, address) + "|latlng:" + lat + "," + lng)
                + "&coord_type=gcj02&mode=driving&src=" + encode("andr." + context.getPackageName());
        open(context, uri, BAIDU_PACKAGE);
    }

    /**
     * Opens Tencent's route planner between the two points, by car.
     */
    public static void openTencentNavigation(Context context, double myLat, double myLng, String name,
                                             double lat, double lng, String address) {
        // Tencent takes labels and coordinates in separate parameters, and fromcoord and tocoord
        // stay unencoded "lat,lng" pairs.
        String uri = "qqmap://map/routeplan?type=drive&from=" + encode("我的位置")
                + "&fromcoord=" + myLat + "," + myLng
                + "&to=" + encode(destination(name, address))
                + "&tocoord=" + lat + "," + lng
                + "&referer=" + encode(context.getPackageName());
        open(context, uri, TENCENT_PACKAGE);
    }

    /**
     * Uses the application instance, so no Context is needed; a null instance reports not
     * installed instead of throwing.
     */
    private static boolean isInstalled(String packageName) {
        Context context = MyApplication.getInstance();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The place name when there is one, else its address.
    private static String destination(String name, String address) {
        // A name that CommonUtils.isEmpty rejects falls back to the address, and a null address
        // becomes an empty string, so the result is never null.
        if (!CommonUtils.isEmpty(name)) {
            return name;
        }
        return address == null ? "" : address;
    }

    private static String encode(String value) {
        // Null is mapped to an empty string first, so a missing value never appears in the URI as
        // text.
        return Uri.encode(value == null ? "" : value);
    }

    private static void open(Context context, String uri, String packageName) {
        // setPackage skips the app chooser; if that app is missing or rejects the scheme,
        // startActivity throws ActivityNotFoundException, which is caught below.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The toast takes the place of a crash when no activity handles the URI.
            CommonUtils.showToast(context, "无法打开地图应用");
        }
    }
}

/*
 * Stand-in for com.amap.api.maps2d.AMap of the AMap 2D map SDK (the served jar calls AMap's
 * servers as soon as a MapView is made): the controller of one stand-in MapView. It keeps the
 * camera (centre and zoom), the markers and lines, the listeners and the "my location" state;
 * the MapView draws them. Only the members the app calls, and the listener interfaces it
 * implements or the library's leftover interfaces in map/api name (those named only as types
 * have no members).
 */
package com.amap.api.maps2d;

import android.location.Location;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        /** true: the tap is handled; false: the map shows the marker's info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
    }

    public interface OnCameraChangeListener {
    }

    public interface OnInfoWindowClickListener {
    }

    public interface OnMapLongClickListener {
    }

    public interface OnMapTouchListener {
    }

    public interface OnMarkerDragListener {
    }

    /** The SDK's zoom range for the 2D map, and its starting camera (Tian'anmen, zoom 10). */
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 19;

    private final MapView view;
    private final UiSettings uiSettings;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    /** A box to fit once the view has a size. */
    CameraUpdate pendingFit;

    OnMarkerClickListener markerClickListener;
    InfoWindowAdapter infoWindowAdapter;
    OnMapClickListener mapClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean cameraMovedToMe;
    Location myLocation;

    AMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.onMarkersChanged();
        return marker;
    }

    @Override
    public void removeMarker(Marker marker) {
        if (markers.remove(marker)) {
            view.onMarkersChanged();
        }
    }

    /** Takes every marker and line off the map; the user's own place stays. */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.onMarkersChanged();
        view.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Applied at once: the stand-in draws no transition. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        if (update.zoom != null) {
            zoom = clampZoom(update.zoom);
        }
        if (update.bounds != null) {
            pendingFit = update;
            view.fitPending();
        }
        view.onCameraChanged();
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        this.locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    /** Switching it on activates the location source; switching it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
        if (!enabled) {
            myLocation = null;
            view.onMarkersChanged();
        }
    }

    public void setMyLocationType(int type) {
        myLocationStyle.myLocationType(type);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) {
            myLocationStyle = style;
            view.onMarkersChanged();
        }
    }

    boolean showsMyLocation() {
        return myLocationEnabled && myLocation != null && myLocationStyle.isMyLocationShowing();
    }

    /** Called by the MapView when it goes away: the source is let go as the SDK does. */
    void destroy() {
        setMyLocationEnabled(false);
        markers.clear();
        polylines.clear();
    }

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!myLocationEnabled || location == null) {
                return;
            }
            myLocation = location;
            // LOCATION_TYPE_LOCATE moves the camera to the first fix only
            if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE && !cameraMovedToMe) {
                cameraMovedToMe = true;
                target = new LatLng(location.getLatitude(), location.getLongitude());
            }
            view.onMarkersChanged();
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        }
    };
}

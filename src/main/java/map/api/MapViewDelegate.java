/*
 * Declares the operations a map view exposes: camera moves, creation of overlays returned as the
 * library's model objects, listener registration, map type, traffic, location and style settings,
 * and lifecycle hooks. Many methods declare the checked RemoteException and others do not, so
 * callers must wrap only those that do. Types from com.amap.api.maps2d that are not imported, such
 * as CameraUpdate, the AMap callbacks, UiSettings and Projection, are written fully qualified.
 */
package map.api;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.GroundOverlay;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.Text;
import com.amap.api.maps2d.model.TextOptions;
import com.amap.api.maps2d.model.TileOverlay;
import com.amap.api.maps2d.model.TileOverlayOptions;

import java.util.List;

public interface MapViewDelegate {
    /**
     * The only camera method here that takes a duration, given in milliseconds, alongside the
     * CancelableCallback; animateCamera and moveCamera are the forms without a callback.
     */
    void animateCameraWithCallback(com.amap.api.maps2d.CameraUpdate cameraUpdate, long durationMs, com.amap.api.maps2d.AMap.CancelableCallback callback) throws RemoteException;

    float getMaxZoomLevel();

    void moveCameraWithCallback(com.amap.api.maps2d.CameraUpdate cameraUpdate, com.amap.api.maps2d.AMap.CancelableCallback callback) throws RemoteException;

    /**
     * Returns the library's UiSettings type rather than this package's UiSettingsDelegate.
     */
    com.amap.api.maps2d.UiSettings getUiSettingsDelegate() throws RemoteException;

    Text addTextDelegate(TextOptions textOptions) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setOnCameraChangeListener(com.amap.api.maps2d.AMap.OnCameraChangeListener listener) throws RemoteException;

    LatLngBounds getMapBounds();

    Polyline addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    void animateCamera(com.amap.api.maps2d.CameraUpdate cameraUpdate) throws RemoteException;

    void setOnMapClickListener(com.amap.api.maps2d.AMap.OnMapClickListener listener) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    void setTrafficEnabled(boolean trafficEnabled) throws RemoteException;

    void setLogoEnabled(boolean visible);

    void setMyLocation(Location myLocation);

    void setMapType(int mapType) throws RemoteException;

    void setOnMarkerClickListener(com.amap.api.maps2d.AMap.OnMarkerClickListener listener) throws RemoteException;

    void setZoomLevel(float zoom) throws RemoteException;

    void moveCamera(com.amap.api.maps2d.CameraUpdate cameraUpdate) throws RemoteException;

    void setMyLocationVisible(boolean isVisible);

    List<Marker> getMarkerDelegates() throws RemoteException;

    void setMapPadding(int padding);

    void resetMapView() throws RemoteException;

    /**
     * putMapStyle, removeMapStyle and hasMapStyle all work on style strings; removeMapStyle
     * reports a boolean result, and hasMapStyle alone declares no RemoteException.
     */
    void putMapStyle(String style) throws RemoteException;

    void destroy();

    boolean removeMapStyle(String style) throws RemoteException;

    Polygon addPolygonDelegate(PolygonOptions polygonOptions) throws RemoteException;

    void clear() throws RemoteException;

    int getScaleLevel();

    void setOnMapLoadedListener(com.amap.api.maps2d.AMap.OnMapLoadedListener listener) throws RemoteException;

    /**
     * Distinct from clear() above: this one declares no RemoteException, so it can be called
     * without a try block.
     */
    void clearMap();

    void setLogoPosition(int position);

    com.amap.api.maps2d.Projection getProjection() throws RemoteException;

    int getMapRotateCount();

    View getView() throws RemoteException;

    Circle addCircleDelegate(CircleOptions circleOptions) throws RemoteException;

    void setMapStyleType(int mapStyleType);

    float getMinZoomLevel();

    void setOnInfoWindowClickListener(com.amap.api.maps2d.AMap.OnInfoWindowClickListener listener) throws RemoteException;

    void resetlength();

    void setCompassEnabled(boolean isCompassEnable);

    /**
     * Like the other add methods, this returns the created object typed with the library's model
     * class, not with a delegate interface from this package.
     */
    Marker addMarkerDelegate(MarkerOptions markerOptions) throws RemoteException;

    void setOnMyLocationChangeListener(com.amap.api.maps2d.AMap.OnMyLocationChangeListener listener) throws RemoteException;

    boolean hasMapStyle(String style);

    /**
     * onResume declares RemoteException while the matching onPause below does not, so only resume
     * calls need to handle it.
     */
    void onResume() throws RemoteException;

    float getZoomScale();

    int getZoomType();

    void onPause();

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setInfoWindowAdapter(com.amap.api.maps2d.AMap.InfoWindowAdapter adapter);

    void setOnMapTouchListener(com.amap.api.maps2d.AMap.OnMapTouchListener listener) throws RemoteException;

    void setOnMapLongClickListener(com.amap.api.maps2d.AMap.OnMapLongClickListener listener) throws RemoteException;

    com.amap.api.maps2d.AMap.OnMarkerClickListener getOnMarkerClickListener() throws RemoteException;

    int getMapType() throws RemoteException;

    float getMaxZoomLevelScale();

    void setLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;

    void setScaleControlsEnabled(boolean isScaleControlsEnabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean gesturesEnabled);

    /**
     * Takes the same OnCameraChangeListener type as setOnCameraChangeListener, so one listener
     * object can be passed to either method.
     */
    void setOnCameraChangeFinishListener(com.amap.api.maps2d.AMap.OnCameraChangeListener listener) throws RemoteException;

    void setOnMarkerDragListener(com.amap.api.maps2d.AMap.OnMarkerDragListener listener) throws RemoteException;

    void setOnPolylineClickListener(com.amap.api.maps2d.AMap.OnMapClickListener listener) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    /**
     * Takes the same OnMyLocationChangeListener type as setOnMyLocationChangeListener above.
     */
    void setOnMyLocationListener(com.amap.api.maps2d.AMap.OnMyLocationChangeListener listener) throws RemoteException;

    Location getMyLocation() throws RemoteException;

    /**
     * Separate from destroy() above; neither declares RemoteException.
     */
    void onDestroy();

    /**
     * Returns an android.os.Handler, through which callers can post work to the thread that
     * handler is bound to.
     */
    Handler getMapHandler();
}

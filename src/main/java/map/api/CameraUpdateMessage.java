/*
 * Carries the parameters of one camera change as public mutable fields, tagged by a
 * CameraUpdateType. The type starts as none, animated as false and point as null until a caller
 * sets them.
 */
package map.api;

import android.graphics.Point;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLngBounds;

public abstract class CameraUpdateMessage {

    public CameraUpdateType type = CameraUpdateType.none;

    public float zoom;

    public float xPixel;

    public float yPixel;

    public int width;

    public int height;

    public float bearing;

    public CameraPosition cameraPosition;

    public LatLngBounds bounds;

    public boolean animated = false;

    public Point point = null;

    public int paddingLeft;

    public int paddingRight;

    public int paddingTop;

    public int paddingBottom;

    /**
     * The none constant is the default tag; the others name the kinds of camera change a message
     * can be tagged with.
     */
    public enum CameraUpdateType {
        none,
        zoomIn,
        changeCenter,
        changeGeoCenterZoom,
        zoomOut,
        zoomTo,
        zoomBy,
        scrollBy,
        newCameraPosition,
        newLatLngBounds,
        newLatLngBoundsWithSize,
        changeGeoCenterZoomTiltBearing
    }
}

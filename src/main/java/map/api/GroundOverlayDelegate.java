/*
 * Declares a ground overlay's geometry and look: position, bounds, width, height, bearing, anchor,
 * image and transparency. It does not extend OverlayDelegate, and every one of its methods
 * declares RemoteException, so each call needs handling for it.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public interface GroundOverlayDelegate {

    float getBearing() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    float getHeight() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getTransparency() throws RemoteException;

    float getWidth() throws RemoteException;

    void setBearing(float bearing) throws RemoteException;

    void setBounds(LatLngBounds bounds) throws RemoteException;

    /**
     * This overload takes only a width; the two-argument form below takes width and height
     * together.
     */
    void setDimensions(float width) throws RemoteException;

    void setDimensions(float width, float height) throws RemoteException;

    void setImage(BitmapDescriptor image) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setAnchor(float anchorU, float anchorV) throws RemoteException;
}

/*
 * Extends OverlayDelegate with a point list, fill and stroke colors, stroke width and a contains
 * test on a LatLng. Every method declared here throws RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolylineDelegate extends OverlayDelegate {

    int getFillColor() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setPoints(List<LatLng> latlngs) throws RemoteException;

    boolean contains(LatLng point) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    float getStrokeWidth() throws RemoteException;
}

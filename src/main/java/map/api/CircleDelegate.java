/*
 * Extends OverlayDelegate with a circle's center, radius, fill and stroke colors, stroke width and
 * a contains test on a LatLng. Every method declared here throws RemoteException, so callers must
 * handle it.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

public interface CircleDelegate extends OverlayDelegate {

    void setCenter(LatLng center) throws RemoteException;


    double getRadius() throws RemoteException;

    int getFillColor() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    boolean contains(LatLng point) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    LatLng getCenter() throws RemoteException;
}

/*
 * Declares a marker's state and behavior: position, title and snippet, a single icon or a list of
 * icons with period and offset settings, anchor, rotation, alpha, visibility, dragging, an
 * attached object and info-window control. Unlike the overlay delegates it extends nothing, and
 * only some methods declare RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;

public interface MarkerDelegate {

    void showInfoWindow();

    void hideInfoWindow();

    boolean isInfoWindowShown() throws RemoteException;

    void setDraggable(boolean draggable);

    boolean isDraggable();

    void setObject(Object object);

    LatLng getPosition();

    String getTitle();

    String getSnippet();

    void setVisible(boolean visible);

    void setAnchor(float anchorU, float anchorV);

    void setRotateAngle(float rotateAngle);

    float getRotateAngle();

    boolean equalsMarker(MarkerDelegate other);


    String getId();

    int getHashCode();

    void setPeriod(int period) throws RemoteException;

    int getIconsHashCode();

    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    void setPeriodOffset(int offsetX, int offsetY) throws RemoteException;

    void setIcon(BitmapDescriptor icon);

    /**
     * remove returns a boolean and declares RemoteException, while destroy below does neither.
     */
    boolean remove() throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    int getObjectId();

    Object getObject();

    void destroy();

    void setPosition(LatLng position);

    void setSnippet(String snippet);

    void setTitle(String title);

    boolean isVisible();

    /**
     * Returns a LatLng just as getPosition above does; the interface declares both.
     */
    LatLng getLatLng();

    void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

    int getPeriod() throws RemoteException;

    boolean isInfoWindowAllowed();
}

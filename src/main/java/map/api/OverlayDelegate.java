/*
 * Common base of the circle, polygon and polyline delegates: z-index, visibility, identity through
 * id, hash code and equalsOverlay, plus remove and destroy. Only destroy declares no
 * RemoteException.
 */
package map.api;

import android.os.RemoteException;

public interface OverlayDelegate {

    float getZIndex() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void destroy();

    String getId() throws RemoteException;

    int getHashCode() throws RemoteException;

    boolean equalsOverlay(OverlayDelegate other) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;
}

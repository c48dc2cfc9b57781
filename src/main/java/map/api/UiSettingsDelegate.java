/*
 * Declares the on-off switches and positions for the map's on-screen controls and gestures: zoom
 * controls, the scale bar, the compass, the logo, the my-location button, and scroll, zoom and
 * rotate gestures. Most methods declare RemoteException; setLogoEnabled, isLogoEnabled and
 * setAllGesturesEnabled are the ones that do not.
 */
package map.api;

import android.os.RemoteException;

public interface UiSettingsDelegate {

    void setZoomInByScreenCenter(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setScaleControlsEnabled(boolean enabled) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    int getLogoPosition() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    void setLogoEnabled(boolean enabled);

    void setLogoPosition(int position) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    int getZoomPosition() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    void setZoomPosition(int position) throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isLogoEnabled();

    void setCompassEnabledState(boolean enabled) throws RemoteException;

    /**
     * Takes two ints instead of the single boolean used by the other gesture setters.
     */
    void setAllGesturesEnabled(int first, int second);

    boolean isScaleControlsEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;
}

/*
 * Declares fragment-style lifecycle callbacks for hosting a map, from inflate and create through
 * pause, save and destroy, plus accessors for the map. Every method here declares RemoteException
 * except setOptions and setContext, so only those two can be called without handling it.
 */
package map.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;

public interface MapFragmentDelegate {

    void onActivityCreated(Bundle savedInstanceState) throws RemoteException;

    void onCreate() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    void setOptions(AMapOptions amapOptions);

    void onInflate(Activity activity, AMapOptions amapOptions, Bundle savedInstanceState) throws RemoteException;

    /**
     * Links to MapViewDelegate, the interface that carries the map operations themselves.
     */
    MapViewDelegate getMapDelegate() throws RemoteException;

    boolean isMapReady() throws RemoteException;

    void setContext(Context context);

}

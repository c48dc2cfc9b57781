/*
 * Extends OverlayDelegate with stroke width and dotted-line settings, fill color, a point list and
 * a clickable flag. isGeodesic, isClickable and setClickable are the methods that declare no
 * RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public interface PolygonDelegate extends OverlayDelegate {

	void setStrokeDottedLine(boolean dottedLine) throws RemoteException;

	void setStrokeDottedLineType(int type) throws RemoteException;

	boolean isGeodesic();


	void setStrokeWidth(float width) throws RemoteException;

	boolean isClickable();
 
	int getFillColor() throws RemoteException;

	float getStrokeWidth() throws RemoteException;

 
	List<LatLng> getPoints() throws RemoteException;

 
	void setPoints(List<LatLng> points) throws RemoteException;

	void setClickable(boolean clickable);

 
}

/*
 * Draws POI search results on a 2D map. It adds one marker per item, can join consecutive items
 * with red line segments and can move the camera to frame every item. Markers are stored in POI
 * order, so a marker's position in the list, and the Integer attached with setObject, maps back to
 * the same POI through getPoiItem. Subclasses can override getMarkerIcon, getTitle and getSnippet
 * to change what each marker shows.
 */
package com.ralteto.videoapp.tools;

import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay {
    private AMap map;
    private List<PoiItem> poiItems; // 当前搜索的兴趣点数据
    private ArrayList<Marker> markers;// 落兴趣点

    public PoiOverlay(AMap map, List<PoiItem> poiItems) {
        this.map = map;
        markers = new ArrayList<Marker>();
        this.poiItems = poiItems;
    }

    /**
     * Builds the smallest bounds that contain every POI. It needs at least one item, which
     * zoomToSpan checks before calling it.
     */
    private LatLngBounds computeBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < poiItems.size(); i++) {
            b.include(new LatLng(poiItems.get(i).getLatLonPoint()
                    .getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude()));
        }
        return b.build();
    }

    protected BitmapDescriptor getMarkerIcon(int i) {
        return null;
    }

    /**
     * getSnippet returns the POI title and feeds the marker title, while getTitle returns the POI
     * snippet and feeds the marker snippet. The marker therefore ends up with the POI's own title
     * and snippet.
     */
    private MarkerOptions getMarkerOptions(int index) {
        return new MarkerOptions().position(new LatLng(poiItems.get(index)
                .getLatLonPoint().getLatitude(), poiItems.get(index).getLatLonPoint().getLongitude()))
                .title(getSnippet(index)).snippet(getTitle(index))
                .icon(getMarkerIcon(index));
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public PoiItem getPoiItem(int i) {
        if (i < 0 || i >= poiItems.size()) {
            return null;
        }
        return poiItems.get(i);
    }

    /**
     * 去掉PoiOverlay上所有的Marker。
     */
    public void removeFromMap() {
        // Markers are removed from the map, but the list keeps its entries.
        for (Marker mark : markers) {
            mark.remove();
        }
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void zoomToSpan() {
        if (poiItems != null && poiItems.size() > 0) {
            if (map == null) {
                return;
            }
            LatLngBounds bounds = computeBounds();
            // The bounds are framed with 5 pixels of padding.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
        }
    }

    protected String getTitle(int i) {
        return poiItems.get(i).getSnippet();
    }

    protected String getSnippet(int i) {
        return poiItems.get(i).getTitle();
    }

    /**
     * 添加Marker到地图中
     */
    public void addMarkers() {
        // Markers are added in list order, so the value passed to setObject() is the POI index.
        for (int i = 0; i < poiItems.size(); i++) {
            Marker marker = map.addMarker(getMarkerOptions(i));
            marker.setObject(i);
            markers.add(marker);
        }
    }

    /**
     * Scans the list with equals and returns -1 when the marker did not come from this overlay.
     */
    public int indexOfMarker(Marker mark) {
        for (int i = 0; i < markers.size(); i++) {
            if (markers.get(i).equals(mark)) {
                return i;
            }
        }
        return -1;
    }

    public void drawPolylines() {
        // n items give n − 1 segments from each point to the next, so a list with zero or one item
        // draws nothing.
        for (int i = 0; i < poiItems.size() - 1; i++) {
            PolylineOptions options = new PolylineOptions();
            options.add(new LatLng(poiItems.get(i)
                    .getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude()), new LatLng(
                    poiItems.get(i + 1).getLatLonPoint().getLatitude(), poiItems
                    .get(i + 1).getLatLonPoint().getLongitude())).color(Color.RED)
                    .width(2);
            map.addPolyline(options);
        }
    }
}

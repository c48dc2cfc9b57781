/*
 * Stand-in for com.amap.api.maps2d.MapView of the AMap 2D map SDK. The served jar cannot be used
 * here: making a MapView starts a thread that calls AMap's servers (restapi.amap.com/v3/iasdkauth)
 * and tile threads that fetch from them, unless MapsInitializer.setNetworkEnable(false) was
 * called first, which the app never does. This plain view draws no tiles: it shows the markers of
 * its AMap (their pictures, placed by Web Mercator around the camera centre at the camera zoom),
 * the lines, the user's place when "my location" is on, an info window for a tapped marker that
 * its listener does not handle, and the zoom buttons. Taps on a marker or on the map reach the
 * AMap's listeners. Only the members the app calls: the constructors for inflation, getMap and the
 * lifecycle calls.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the AMap's camera (target and zoom) and turns its markers, lines and user's place into
 * child views and canvas lines. onMarkersChanged rebuilds one ImageView per marker in map.markers
 * order, so markerViews positions match the map's list, which onLayout uses to find the tapped
 * marker's view for the info window. Each layout pass first applies any pending newLatLngBounds
 * fit, then places every child by converting its LatLng to pixels at the current zoom, with the
 * camera target at the view's centre; onDraw draws each polyline in that same frame.
 */
public class MapView extends FrameLayout {
    private static final String STATE_LAT = "com.amap.api.maps2d.MapView.lat";
    private static final String STATE_LNG = "com.amap.api.maps2d.MapView.lng";
    private static final String STATE_ZOOM = "com.amap.api.maps2d.MapView.zoom";
    private static final int TILE = 256;

    private final AMap map;
    private final FrameLayout layer;
    private final LinearLayout zoomControls;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> markerViews = new ArrayList<>();
    private View infoWindow;
    private Marker infoWindowMarker;
    private View myLocationDot;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        setWillNotDraw(false);
        setClickable(true);
        layer = new FrameLayout(context);
        addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 1));
        zoomControls.addView(zoomButton("−", -1));
        LayoutParams zoomParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        int margin = dp(12);
        zoomParams.setMargins(margin, margin, margin, margin);
        addView(zoomControls, zoomParams);
    }

    public AMap getMap() {
        return map;
    }

    /** Takes back the camera saved by onSaveInstanceState. */
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            map.target = new LatLng(savedInstanceState.getDouble(STATE_LAT), savedInstanceState.getDouble(STATE_LNG));
            map.zoom = savedInstanceState.getFloat(STATE_ZOOM);
        }
    }

    public final void onResume() {
        setVisibility(VISIBLE);
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        map.destroy();
        onMarkersChanged();
    }

    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putDouble(STATE_LAT, map.target.latitude);
            outState.putDouble(STATE_LNG, map.target.longitude);
            outState.putFloat(STATE_ZOOM, map.zoom);
        }
    }

    // ---- drawing ----

    void showZoomControls(boolean shown) {
        zoomControls.setVisibility(shown ? VISIBLE : GONE);
    }

    private TextView zoomButton(String text, final int step) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setTextColor(Color.DKGRAY);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);
        button.setLayoutParams(new LinearLayout.LayoutParams(dp(36), dp(36)));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.zoom = AMap.clampZoom(map.zoom + step);
                onCameraChanged();
            }
        });
        return button;
    }

    /** Rebuilds the marker pictures (and the user's place) from the map's state. */
    void onMarkersChanged() {
        for (View old : markerViews) {
            layer.removeView(old);
        }
        markerViews.clear();
        for (final Marker marker : map.markers) {
            ImageView image = new ImageView(getContext());
            BitmapDescriptor icon = marker.getOptions().getIcon();
            if (icon != null && icon.getBitmap() != null) {
                image.setImageBitmap(icon.getBitmap());
            } else {
                image.setImageDrawable(dot(Color.rgb(0xE8, 0x4C, 0x3D), dp(14)));
            }
            image.setContentDescription(marker.getOptions().getTitle());
            image.setTag(marker);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMarkerTapped(marker);
                }
            });
            layer.addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            markerViews.add(image);
        }
        if (infoWindowMarker != null && !map.markers.contains(infoWindowMarker)) {
            hideInfoWindow();
        }
        if (myLocationDot != null) {
            layer.removeView(myLocationDot);
            myLocationDot = null;
        }
        if (map.showsMyLocation()) {
            myLocationDot = new View(getContext());
            myLocationDot.setBackground(dot(Color.rgb(0x3D, 0x8B, 0xE8), dp(14)));
            myLocationDot.setContentDescription("我的位置");
            layer.addView(myLocationDot, new LayoutParams(dp(14), dp(14)));
        }
        onCameraChanged();
    }

    private GradientDrawable dot(int color, int size) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setStroke(dp(2), Color.WHITE);
        dot.setSize(size, size);
        return dot;
    }

    void onCameraChanged() {
        requestLayout();
        invalidate();
    }

    /** Fits the box asked for by newLatLngBounds once the view has a size. */
    void fitPending() {
        CameraUpdate fit = map.pendingFit;
        int width = getWidth() - 2 * (fit == null ? 0 : fit.padding);
        int height = getHeight() - 2 * (fit == null ? 0 : fit.padding);
        if (fit == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        map.pendingFit = null;
        LatLng sw = fit.bounds.southwest;
        LatLng ne = fit.bounds.northeast;
        double west = worldX(sw.longitude, 0);
        double east = worldX(ne.longitude, 0);
        double north = worldY(ne.latitude, 0);
        double south = worldY(sw.latitude, 0);
        map.target = new LatLng(latitudeOf((north + south) / 2, 0), (sw.longitude + ne.longitude) / 2);
        double spanX = Math.max(east - west, 1e-9);
        double spanY = Math.max(south - north, 1e-9);
        double scale = Math.min(Math.max(width, 1) / spanX, Math.max(height, 1) / spanY);
        map.zoom = AMap.clampZoom((float) Math.floor(Math.log(scale) / Math.log(2)));
    }

    private static double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * TILE * Math.pow(2, zoom);
    }

    private static double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    private static double latitudeOf(double worldY, float zoom) {
        double n = Math.PI - 2 * Math.PI * worldY / (TILE * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2.0 + worldX(point.longitude, map.zoom) - worldX(map.target.longitude, map.zoom));
    }

    private float screenY(LatLng point) {
        return (float) (getHeight() / 2.0 + worldY(point.latitude, map.zoom) - worldY(map.target.latitude, map.zoom));
    }

    private LatLng pointAt(float x, float y) {
        double wx = worldX(map.target.longitude, map.zoom) + x - getWidth() / 2.0;
        double wy = worldY(map.target.latitude, map.zoom) + y - getHeight() / 2.0;
        return new LatLng(latitudeOf(wy, map.zoom), wx / (TILE * Math.pow(2, map.zoom)) * 360 - 180);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        fitPending();
        super.onLayout(changed, left, top, right, bottom);
        for (View view : markerViews) {
            MarkerOptions options = ((Marker) view.getTag()).getOptions();
            if (options.getPosition() == null) {
                view.layout(0, 0, 0, 0);
                continue;
            }
            // anchored at the middle of its bottom edge, as the SDK's default anchor
            int x = Math.round(screenX(options.getPosition())) - view.getMeasuredWidth() / 2;
            int y = Math.round(screenY(options.getPosition())) - view.getMeasuredHeight();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
        if (myLocationDot != null && map.myLocation != null) {
            LatLng me = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            int x = Math.round(screenX(me)) - myLocationDot.getMeasuredWidth() / 2;
            int y = Math.round(screenY(me)) - myLocationDot.getMeasuredHeight() / 2;
            myLocationDot.layout(x, y, x + myLocationDot.getMeasuredWidth(), y + myLocationDot.getMeasuredHeight());
        }
        if (infoWindow != null && infoWindowMarker != null && infoWindowMarker.getOptions().getPosition() != null) {
            View markerView = markerViews.get(map.markers.indexOf(infoWindowMarker));
            int x = Math.round(screenX(infoWindowMarker.getOptions().getPosition())) - infoWindow.getMeasuredWidth() / 2;
            int y = markerView.getTop() - infoWindow.getMeasuredHeight();
            infoWindow.layout(x, y, x + infoWindow.getMeasuredWidth(), y + infoWindow.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Polyline polyline : map.polylines) {
            linePaint.setColor(polyline.getOptions().getColor());
            linePaint.setStrokeWidth(polyline.getOptions().getWidth());
            List<LatLng> points = polyline.getOptions().getPoints();
            for (int i = 0; i + 1 < points.size(); i++) {
                canvas.drawLine(screenX(points.get(i)), screenY(points.get(i)),
                        screenX(points.get(i + 1)), screenY(points.get(i + 1)), linePaint);
            }
        }
    }

    // ---- taps ----

    private void onMarkerTapped(Marker marker) {
        boolean handled = map.markerClickListener != null && map.markerClickListener.onMarkerClick(marker);
        if (!handled) {
            showInfoWindow(marker);
        }
    }

    /** The adapter's window, else its contents in a frame, else the title and snippet. */
    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = null;
        if (map.infoWindowAdapter != null) {
            window = map.infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = map.infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    FrameLayout frame = new FrameLayout(getContext());
                    frame.setBackgroundColor(Color.WHITE);
                    frame.addView(contents);
                    window = frame;
                }
            }
        }
        if (window == null) {
            String title = marker.getOptions().getTitle();
            String snippet = marker.getOptions().getSnippet();
            if ((title == null || title.isEmpty()) && (snippet == null || snippet.isEmpty())) {
                return;
            }
            TextView text = new TextView(getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            text.setPadding(dp(8), dp(4), dp(8), dp(4));
            text.setText(snippet == null || snippet.isEmpty() ? title
                    : title == null || title.isEmpty() ? snippet : title + "\n" + snippet);
            window = text;
        }
        if (window.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) window.getParent()).removeView(window);
        }
        infoWindow = window;
        infoWindowMarker = marker;
        layer.addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            layer.removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap or a drag is read here, and a drag moves the camera once, when the finger
        // lifts; the AMap SDK pans the map while the finger moves and also zooms by pinch, which
        // this view does not do.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < dp(8) && Math.abs(event.getY() - downY) < dp(8)) {
                    hideInfoWindow();
                    if (map.mapClickListener != null) {
                        map.mapClickListener.onMapClick(pointAt(event.getX(), event.getY()));
                    }
                } else {
                    // a drag moves the map under the finger
                    LatLng moved = pointAt(getWidth() / 2f - (event.getX() - downX), getHeight() / 2f - (event.getY() - downY));
                    map.target = moved;
                    onCameraChanged();
                }
                return true;
            default:
                return true;
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

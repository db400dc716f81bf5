/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The map view. It draws a blank map with the markers of its {@link BaiduMap} placed by the Web
 * Mercator projection around the map's centre, each icon standing on its point. Tapping a marker
 * tells the map's marker-click listener; a draggable marker follows the finger.
 */
public class MapView extends View {
    private static final int LAND_COLOR = 0xFFF2EFE9;

    private final BaiduMap map = new BaiduMap(this);
    private final SparseArray<Drawable> icons = new SparseArray<Drawable>();
    private final int touchSlop;
    private Marker pressed;
    private boolean dragging;
    private float downX, downY;
    /** From the finger to the pressed marker's point, in pixels. */
    private double grabX, grabY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Nothing runs in the background here, so there is nothing to resume.
     */
    public void onResume() {
    }

    /**
     * Nothing runs in the background here, so there is nothing to pause.
     */
    public void onPause() {
    }

    /**
     * Drops the markers, their images and the listener.
     */
    public void onDestroy() {
        // The SDK's onDestroy releases the map for good; here the view keeps working and still
        // draws a blank map afterwards.
        map.clear();
        map.setOnMarkerClickListener(null);
        icons.clear();
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.getMapStatus().zoom) * getResources().getDisplayMetrics().density;
    }

    private double worldX(LatLng p) {
        return (p.longitude + 180) / 360 * worldSize();
    }

    private double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private double screenX(LatLng p) {
        return getWidth() / 2.0 + worldX(p) - worldX(map.getMapStatus().target);
    }

    private double screenY(LatLng p) {
        return getHeight() / 2.0 + worldY(p) - worldY(map.getMapStatus().target);
    }

    private LatLng toLatLng(double x, double y) {
        LatLng target = map.getMapStatus().target;
        double world = worldSize();
        double wx = x - getWidth() / 2.0 + worldX(target);
        double wy = y - getHeight() / 2.0 + worldY(target);
        double longitude = wx / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / world))));
        return new LatLng(latitude, longitude);
    }

    private Drawable icon(BitmapDescriptor descriptor) {
        Drawable d = icons.get(descriptor.resId);
        if (d == null) {
            d = getResources().getDrawable(descriptor.resId, null);
            icons.put(descriptor.resId, d);
        }
        return d;
    }

    /**
     * Where the marker's icon lies on the view, or null when it is not drawn.
     */
    private Rect bounds(Marker marker) {
        if (marker.icon.recycled)
            return null;
        Drawable d = icon(marker.icon);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : size;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : size;
        int x = (int) Math.round(screenX(marker.position));
        int y = (int) Math.round(screenY(marker.position));
        return new Rect(x - w / 2, y - h, x - w / 2 + w, y);
    }

    /**
     * Markers from bottom to top: by zIndex, then in the order added.
     */
    private List<Marker> drawingOrder() {
        List<Marker> markers = new ArrayList<Marker>(map.getMarkers());
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
            }
        });
        return markers;
    }

    private Marker markerAt(float x, float y) {
        List<Marker> markers = drawingOrder();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Rect r = bounds(markers.get(i));
            if (r != null && r.contains((int) x, (int) y))
                return markers.get(i);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(LAND_COLOR);
        for (Marker marker : drawingOrder()) {
            Rect r = bounds(marker);
            if (r == null)
                continue;
            Drawable d = icon(marker.icon);
            d.setBounds(r);
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                pressed = markerAt(x, y);
                if (pressed != null) {
                    grabX = screenX(pressed.position) - x;
                    grabY = screenY(pressed.position) - y;
                }
                return true;
            // The SDK pans and zooms the map under the finger and starts a marker drag only after
            // a long press, reporting it to a drag listener. Here the map never moves, and a
            // draggable marker follows the finger as soon as it has moved more than the touch slop
            // from where it was pressed.
            case MotionEvent.ACTION_MOVE:
                if (pressed != null && pressed.draggable && (dragging
                        || Math.hypot(x - downX, y - downY) > touchSlop)) {
                    dragging = true;
                    pressed.position = toLatLng(x + grabX, y + grabY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pressed != null && !dragging && pressed == markerAt(x, y))
                    map.clickMarker(pressed);
                pressed = null;
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}

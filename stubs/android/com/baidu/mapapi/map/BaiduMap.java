/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a {@link MapView}: its status and markers. Get it with MapView.getMap().
 */
public class BaiduMap {
    private static final float DEFAULT_ZOOM = 12f;

    private final MapView view;
    private final List<Marker> markers = new ArrayList<Marker>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = DEFAULT_ZOOM;
    private OnMarkerClickListener markerClickListener;

    public interface OnMarkerClickListener {
        /**
         * true when the click was handled.
         */
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null)
            target = update.target;
        if (!Float.isNaN(update.zoom))
            zoom = Math.max(3f, Math.min(21f, update.zoom));
        view.invalidate();
    }

    /**
     * Same as setMapStatus: this map has nothing to animate.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    public Marker addOverlay(OverlayOptions options) {
        Marker marker = options.toMarker();
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * The markers on the map, in the order they were added.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<Marker>(markers));
    }

    /**
     * Removes every marker.
     */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A change of the map status, made by {@link MapStatusUpdateFactory}. A null target or a NaN zoom
 * leaves that part as it is.
 */
public class MapStatusUpdate {
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * What the map shows: the point at its centre and the zoom level (3 to 21).
 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

/**
 * Description of something to add to the map with {@link BaiduMap#addOverlay}.
 */
public abstract class OverlayOptions {
    abstract Marker toMarker();
}

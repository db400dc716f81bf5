/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * resId names a drawable; it is loaded when the marker is drawn.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served by Maven Central and
 * needs a licence key and map tiles from the network. A plain renderer: it keeps the markers, the
 * map status and the marker-click listener, and draws the markers on a blank map. Only the
 * members this app calls exist.
 */
package com.baidu.mapapi.map;

/**
 * A marker image: a drawable resource of the app. After {@link #recycle()} markers using it are
 * not drawn.
 */
public class BitmapDescriptor {
    final int resId;
    boolean recycled;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public void recycle() {
        // Only sets the flag that hides its markers; the SDK's recycle frees the bitmap, while
        // here the drawable stays in MapView's icon cache.
        recycled = true;
    }
}

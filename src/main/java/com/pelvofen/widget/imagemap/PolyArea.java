/*
 * Holds a named polygon as parallel x and y corner arrays and answers point-in-polygon queries
 * with the even-odd crossing rule.
 */
package com.pelvofen.widget.imagemap;

/**
 * A polygon on an image map, with the id and names of what it marks.
 */
public class PolyArea {
    public int id;
    public String name;
    /** Another name of the area. */
    public String aname;
    private final float[] xs;
    private final float[] ys;

    /**
     * points holds the corners as x1, y1, x2, y2, ... in map coordinates.
     */
    public PolyArea(int id, String name, String aname, float[] points) {
        this.id = id;
        this.name = name;
        this.aname = aname;
        // A trailing value with no partner is ignored, so five values give two corners.
        int n = points.length / 2;
        xs = new float[n];
        ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = points[2 * i];
            ys[i] = points[2 * i + 1];
        }
    }

    /**
     * Whether (x, y) lies inside the polygon: a ray from the point to the right crosses its edges
     * an odd number of times.
     */
    public boolean isInArea(float x, float y) {
        boolean inside = false;
        int n = xs.length;
        // j trails i by one, starting at the last corner, so each pass tests the edge from corner
        // j to corner i, which closes the polygon.
        for (int i = 0, j = n - 1; i < n; j = i++) {
            // Only edges that straddle the horizontal line through y pass, which also keeps the
            // divisor below from being zero. The second test asks whether the crossing lies right
            // of x.
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}

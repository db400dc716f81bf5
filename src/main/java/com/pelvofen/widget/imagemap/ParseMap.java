/*
 * Builds the list of polygon areas for an image map by walking an XML resource with a pull parser.
 * Each area start tag becomes one PolyArea, in document order, and other tags are passed over.
 * Parser errors and read errors both end as IllegalStateException naming the resource id. The
 * finally block closes the parser on every path, including runtime exceptions thrown while reading
 * attributes.
 */
package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the areas of an image map from an XML resource (res/xml) of this form:
 * <pre>
 * &lt;areas&gt;
 *     &lt;area id="1" name="头部" aname="头" coords="x1,y1,x2,y2,x3,y3,..."/&gt;
 * &lt;/areas&gt;
 * </pre>
 * id is an integer, aname is optional, and coords lists the polygon's corners as x,y pairs in the
 * image's map coordinates (the space the caller scales a tap into).
 */
public final class ParseMap {
    private ParseMap() {
    }

    public static ArrayList<PolyArea> parsePoly(Context context, int xmlResId) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
                    // id is required and must parse as an integer. Any runtime exception from this
                    // line or from points() is not wrapped by the catches below but still passes
                    // through the finally block.
                    int id = Integer.parseInt(parser.getAttributeValue(null, "id").trim());
                    String name = parser.getAttributeValue(null, "name");
                    String aname = parser.getAttributeValue(null, "aname");
                    areas.add(new PolyArea(id, name, aname, points(parser.getAttributeValue(null, "coords"))));
                }
            }
        } catch (XmlPullParserException e) {
            throw new IllegalStateException("bad image map " + xmlResId, e);
        } catch (IOException e) {
            throw new IllegalStateException("bad image map " + xmlResId, e);
        } finally {
            parser.close();
        }
        return areas;
    }

    private static float[] points(String coords) {
        // Splits on commas only and trims each part, so "10, 20,30,40" gives 10, 20, 30, 40. An
        // odd count leaves a last x value that PolyArea drops.
        String[] parts = coords.split(",");
        float[] points = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            points[i] = Float.parseFloat(parts[i].trim());
        }
        return points;
    }
}

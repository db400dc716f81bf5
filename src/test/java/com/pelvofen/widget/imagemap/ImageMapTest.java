/*
 * Parses the hospital map's polygon areas from an XML resource and checks hit testing. A point
 * belongs to every area whose isInArea accepts it, so the helper collects all matching ids. The
 * tests can then assert that exactly one area is hit or none is, including inside the notch of a
 * concave shape.
 */
package com.pelvofen.widget.imagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrelor.hn.renming.patient.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.AppTest;

public class ImageMapTest extends AppTest {

    /**
     * Returns the ids of all areas that contain the point, in parse order; more than one id would
     * mean two areas overlap there.
     */
    private static List<Integer> hits(List<PolyArea> areas, float x, float y) {
        List<Integer> ids = new ArrayList<Integer>();
        for (PolyArea area : areas) {
            if (area.isInArea(x, y)) {
                ids.add(area.id);
            }
        }
        return ids;
    }

    @Test
    public void aTapHitsOnlyTheAreaOfTheMapItFallsIn() {
        ArrayList<PolyArea> areas = ParseMap.parsePoly(RuntimeEnvironment.getApplication(), R.xml.hospital);
        assertEquals(5, areas.size());
        PolyArea third = areas.get(2);
        assertEquals(3, third.id);
        assertEquals("医技楼", third.name);
        assertEquals("C", third.aname);
        assertEquals(Arrays.asList(3), hits(areas, 85, 240));
        assertEquals(Arrays.asList(2), hits(areas, 299, 199));
        // Points between the buildings or below them must hit nothing.
        assertTrue(hits(areas, 160, 100).isEmpty());
        assertTrue(hits(areas, 85, 460).isEmpty());
    }

    @Test
    public void theNotchOfAConcaveAreaIsOutsideIt() {
        // The six vertices, as x,y pairs, trace an L: the square from 0 to 100 with the block x
        // 40–100, y 40–100 cut out. So (20,70) and (70,20) lie in the two arms, while (70,70) lies
        // in the notch.
        PolyArea l = new PolyArea(1, "L", null, new float[]{0, 0, 100, 0, 100, 40, 40, 40, 40, 100, 0, 100});
        assertTrue(l.isInArea(20, 70));
        assertTrue(l.isInArea(70, 20));
        assertFalse(l.isInArea(70, 70));
        assertFalse(l.isInArea(-5, 50));
    }
}

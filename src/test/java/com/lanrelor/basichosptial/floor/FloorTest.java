/*
 * Robolectric tests of the building and floor navigation, reached from the hospital detail page's
 * floor button. Helpers click a view and build the activity the click started, tap the campus
 * image at map coordinates, and read one TextView from every adapter row. The tests check a
 * building's departments with their floor headers, the text filter and the department search. They
 * also check that a floor list keeps its building when it is recreated.
 */
package com.lanrelor.basichosptial.floor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.AppTest;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;

public class FloorTest extends AppTest {

    /** Clicks a view of the screen and builds the screen that the click starts. */
    private static <T extends Activity> T next(Activity from, int viewId, Class<T> type) {
        // The started activity's class is asserted before it is built, so a click that opens the
        // wrong screen fails here rather than at a later cast.
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The campus plan, opened from the hospital page. */
    private static HospitalViewActivity plan() {
        Activity web = Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get();
        return next(web, R.id.hospital_detail_floor_navigation, HospitalViewActivity.class);
    }

    /** Taps the campus plan at a point of its map (320x458 units). */
    private static void tap(Activity a, float x, float y) {
        ImageView v = (ImageView) a.findViewById(R.id.hospital_view_image);
        // Map units are scaled to the drawable's intrinsic pixels: x=160 of 320 on a
        // 640-pixel-wide drawable gives 320. mapPoints then applies the image matrix, so the touch
        // lands where that pixel is drawn on the view.
        float[] p = {x / 320 * v.getDrawable().getIntrinsicWidth(), y / 458 * v.getDrawable().getIntrinsicHeight()};
        v.getImageMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same mapped point, 50 ms apart, make a single tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // Idling the main looper for a second runs whatever the touch events posted, so any
        // activity the tap started is queued before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * getView gets no convertView and no parent, so every row is inflated afresh and the texts
     * come from the adapter itself, not from what the list has laid out.
     */
    private static List<String> texts(ListAdapter adapter, int textId) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, null).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void buildingTapListsItsDepartmentsByFloor() throws Exception {
        HospitalViewActivity plan = plan();
        // This point lies between the buildings; the null check proves the tap started nothing.
        tap(plan, 160, 165); // between the buildings
        assertNull(shadowOf(plan).getNextStartedActivity());
        tap(plan, 235, 275);
        Intent intent = shadowOf(plan).getNextStartedActivity();
        FloorAllListStackActivity floors = Robolectric.buildActivity(FloorAllListStackActivity.class, intent).setup().get();
        assertEquals("急诊楼", ((TextView) floors.findViewById(R.id.header_title)).getText().toString());
        final StickyListHeadersListView list = (StickyListHeadersListView) floors.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("急诊科", "急诊药房", "急诊手术室", "重症监护室"), texts(list.getAdapter(), R.id.key));
        List<String> headers = new ArrayList<String>();
        // The adapter is asked for the header of each of the four rows, so rows on the same floor
        // repeat that floor's label.
        for (int i = 0; i < 4; i++) {
            headers.add(((TextView) list.getAdapter().getHeaderView(i, null, list).findViewById(R.id.sticky_header)).getText().toString());
        }
        assertEquals(Arrays.asList("1F", "1F", "2F", "2F"), headers);

        ((EditText) floors.findViewById(R.id.search_edit)).setText("手术");
        // Typing into the search field filters the adapter; waiting for a count of 1 lets the
        // filtering finish before the rows are read.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("急诊手术室"), texts(list.getAdapter(), R.id.key));
    }

    @Test
    public void departmentSearchFindsByNamePart() throws Exception {
        FloorSearchActivity search = next(plan(), R.id.header_right_small, FloorSearchActivity.class);
        String[][] cases = {
                {"心内", "门诊楼 2F-心内科", "住院楼 2F-心内科病区"},
                {"骨", "门诊楼 3F-骨科", "住院楼 3F-骨科病区"}, // the same list reloads
                {"牙科"}};
        // Each case is the search text followed by the expected rows in order; a case holding only
        // the text expects the empty view with the no-data message.
        for (final String[] c : cases) {
            ((EditText) search.findViewById(R.id.search_edit)).setText(c[0]);
            search.findViewById(R.id.search_button).performClick();
            // Idling runs what the button click posted before the list and empty views are looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            final ListView list = (ListView) search.findViewById(android.R.id.list);
            final View empty = search.findViewById(android.R.id.empty);
            // The first row's text is checked too: after the first search the list already holds
            // two rows, so a count alone would pass before the new results arrive.
            waitFor(() -> c.length == 1 ? empty.getVisibility() == View.VISIBLE : list.getAdapter().getCount() == c.length - 1
                    && texts(list.getAdapter(), R.id.key).get(0).equals(c[1]));
            if (c.length > 1) {
                assertEquals(Arrays.asList(c).subList(1, c.length), texts(list.getAdapter(), R.id.key));
            } else {
                assertEquals(search.getString(R.string.floor_search_nodata), ((TextView) empty).getText().toString());
            }
        }
    }

    @Test
    public void floorListShowsTheBuildingsFloors() throws Exception {
        // The building id and name are passed directly as extras, without going through the campus
        // plan.
        Activity a = Robolectric.buildActivity(FloorListActivity.class,
                new Intent().putExtra("id", 3).putExtra("name", "急诊楼")).setup().get();
        assertEquals("急诊楼", ((TextView) a.findViewById(R.id.header_title)).getText().toString());
        StickyListHeadersListView list = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("急诊科", "急诊药房", "急诊手术室", "重症监护室"), texts(list.getAdapter(), R.id.list_item_single_key_text));
    }

    @Test
    public void floorListKeepsItsBuildingWhenRecreated() throws Exception {
        Activity a = Robolectric.buildActivity(FloorListActivity.class,
                new Intent().putExtra("id", 3).putExtra("name", "急诊楼")).setup().recreate().get();
        assertEquals("急诊楼", ((TextView) a.findViewById(R.id.header_title)).getText().toString());
        StickyListHeadersListView list = (StickyListHeadersListView) a.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("急诊科", "急诊药房", "急诊手术室", "重症监护室"), texts(list.getAdapter(), R.id.list_item_single_key_text));
    }
}

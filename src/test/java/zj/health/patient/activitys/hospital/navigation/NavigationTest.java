/*
 * Robolectric tests for the hospital introduction, its location map and the nearby places screen,
 * using the Baidu map widgets and the server from AppTest. Screens are reached by clicking a
 * button and building the activity from the intent that click started, as next does. Map checks
 * read the map status and the titled markers. Nearby categories load asynchronously, so tests wait
 * for the expected markers before checking the list, the header button and the sliding layer.
 */
package zj.health.patient.activitys.hospital.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.AppTest;

public class NavigationTest extends AppTest {

    /** Clicks a view of the screen and builds the screen that the click starts. */
    private static <T extends Activity> T next(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A button of the hospital page, as the home grid opens it. */
    private static <T extends Activity> T fromHospitalPage(int viewId, Class<T> type) {
        // A fresh hospital page each time, so the only queued intent is the one from this click.
        return next(Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get(), viewId, type);
    }

    private static BaiduMap map(Activity a) {
        return ((MapView) a.findViewById(R.id.mapview)).getMap();
    }

    private static List<String> titles(BaiduMap map) {
        List<String> titles = new ArrayList<String>();
        // Keeps only titled markers, in the map's marker order.
        for (Marker m : map.getMarkers()) {
            if (m.getTitle() != null) {
                titles.add(m.getTitle());
            }
        }
        return titles;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void hospitalPageShowsItsIntroductionAndMap() throws Exception {
        Activity page = Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get();
        // The page's web view loads a URL whose content, fetched here, holds the hospital's
        // heading.
        assertTrue(fetch(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()).contains("<h1>人民医院</h1>"));
        HospitalLocationActivity a = next(page, R.id.hospital_detail_navigation, HospitalLocationActivity.class);
        assertEquals("人民医院", text(a.getWindow().getDecorView(), R.id.header_title));
        BaiduMap map = map(a);
        // The location screen centres the map on 28.196, 112.985 and puts its single marker at
        // that latitude.
        assertEquals(28.196, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(112.985, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(1, map.getMarkers().size());
        assertEquals(map.getMapStatus().target.latitude, map.getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void nearbyPlacesComeNearestFirstAsMarkers() throws Exception {
        HospitalperiheryActivity a = fromHospitalPage(R.id.hospital_detail_navigation_perihery, HospitalperiheryActivity.class);
        View more = a.findViewById(R.id.header_right_small);
        // The header button stays hidden until a category has loaded.
        assertEquals(View.GONE, more.getVisibility());
        final BaiduMap map = map(a);
        a.findViewById(R.id.hospital_perihery_bank).performClick();
        // Markers arrive asynchronously; three titled markers mean the bank category has loaded.
        waitFor(() -> titles(map).size() == 3);
        List<String> banks = Arrays.asList("中国银行（人民路支行）", "中国建设银行（解放路支行）", "中国工商银行（五一路支行）");
        assertEquals(banks, titles(map));
        ListView list = (ListView) a.findViewById(android.R.id.list);
        int last = 0;
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(banks.get(i), text(row, R.id.hospital_perihery_name));
            // Distances, read as metres after dropping the 米 suffix, must strictly rise, so the
            // rows come nearest first.
            int metres = Integer.parseInt(text(row, R.id.hospital_perihery_distance).replace("米", ""));
            assertTrue(metres > last);
            last = metres;
        }
        assertEquals(View.VISIBLE, more.getVisibility());

        // the list opens from the header; a row closes it and recentres the map on the hospital
        SlidingLayer layer = (SlidingLayer) a.findViewById(R.id.sliding_layer);
        more.performClick();
        assertTrue(layer.isOpened());
        // Moves the map away from the hospital so the recentring below can be seen.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(28.1955, 112.9866)));
        // Clicking the first row closes the layer and brings the latitude back to the hospital's
        // 28.196.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertFalse(layer.isOpened());
        assertEquals(28.196, map.getMapStatus().target.latitude, 1e-9);

        a.findViewById(R.id.hospital_perihery_station).performClick();
        // Waits for the first title to change, since the bank markers also number three.
        waitFor(() -> titles(map).size() == 3 && titles(map).get(0).equals("人民医院公交站"));
        assertEquals(Arrays.asList("人民医院公交站", "五一广场地铁站", "长沙火车站"), titles(map));
    }

    @Test
    public void failedPlacesHideTheListAndLeaveTheOtherCategories() throws Exception {
        // Adds a row with flag 3 to the server's places; from then on the test expects the bank
        // category's request to fail.
        server.rows("places").put(new JSONObject().put("flag", 3).put("name", "坏数据"));
        HospitalperiheryActivity a = fromHospitalPage(R.id.hospital_detail_navigation_perihery, HospitalperiheryActivity.class);
        final BaiduMap map = map(a);
        View more = a.findViewById(R.id.header_right_small);
        a.findViewById(R.id.hospital_perihery_hotel).performClick();
        waitFor(() -> titles(map).size() == 3);
        assertEquals(View.VISIBLE, more.getVisibility());
        a.findViewById(R.id.hospital_perihery_bank).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed category shows a toast beginning with 服务器错误 and hides the header button.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("服务器错误"));
        assertEquals(View.GONE, more.getVisibility());
        a.findViewById(R.id.hospital_perihery_station).performClick();
        // Another category still loads after the failure, and the button shows again.
        waitFor(() -> titles(map).size() == 3);
        assertEquals(View.VISIBLE, more.getVisibility());
    }

    @Test
    public void detailShowsTheServersHospitalAndItsMap() throws Exception {
        // Changes the server's hospital 1966, so the assertions below pass only if the screen
        // shows the server's data.
        server.find("hospitals", "id", "1966").put("name", "人民医院东院").put("latitude", "28.2").put("longitude", "113.0");
        final HospitalDetailActivity a = Robolectric.buildActivity(HospitalDetailActivity.class).setup().get();
        // Waits until the name field is filled by the loaded data.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.hospital_detail_name).length() > 0);
        assertEquals("人民医院东院", text(a.getWindow().getDecorView(), R.id.hospital_detail_name));
        HospitalLocationActivity map = next(a, R.id.hospital_detail_navigation, HospitalLocationActivity.class);
        assertEquals("人民医院东院", text(map.getWindow().getDecorView(), R.id.header_title));
        // The longitude of the server's record reaches the location screen's map.
        assertEquals(113.0, map(map).getMapStatus().target.longitude, 1e-9);
    }
}

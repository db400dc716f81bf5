/*
 * Shows a single hospital on a Baidu map. onCreate reads the HospitalLocationModel from the
 * "model" extra and titles the header with its name. It then zooms to level 16, centres the map on
 * the model's point and adds a hospital marker there. The map view's onResume, onPause and
 * onDestroy are called from the matching activity callbacks.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;

/**
 * The hospital on the map, from the "model" extra.
 */
public class HospitalLocationActivity extends BaseActivity {

    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_location);
        // The caller must always put this extra; without it model is null and the next line fails.
        HospitalLocationModel model = getIntent().getParcelableExtra("model");
        new HeaderView(this).setTitle(model.name);
        mMapView = (MapView) findViewById(R.id.mapview);
        BaiduMap map = mMapView.getMap();
        LatLng point = new LatLng(model.latitude, model.longitude);
        // Zoom and centre are applied as two separate status updates, zoom first.
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
        map.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}

/*
 * Shows a Baidu map centred on the hospital coordinates taken from the "model" extra, with a
 * hospital marker. The user picks one of four nearby-place categories. Each pick clears the map,
 * re-adds the hospital marker and loads that category through HospitalperiheryFragment. Results
 * arrive as HospitalPeriheryEvent on the Otto bus, which the activity listens to only between
 * onResume and onPause, and each item becomes a titled marker that shows a toast when tapped. The
 * loading flag allows only one category request at a time. A sliding layer is toggled by a header
 * button, and the back key closes it.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity {

	@InjectView(R.id.sliding_layer)
	SlidingLayer layer;

	@InjectView(R.id.hospital_perihery_bank)
	ImageButton bank;

	@InjectView(R.id.hospital_perihery_medicine_store)
	ImageButton medicineStore;

	@InjectView(R.id.hospital_perihery_station)
	ImageButton station;

	@InjectView(R.id.hospital_perihery_hotel)
	ImageButton hotel;

	@InjectView(R.id.mapview)
	MapView mMapView;
	/**
	 * Set in initData and null before it, so anything that draws on the map must run after
	 * initData.
	 */
	private BaiduMap mBaiduMap;
	/**
	 * Copied from locationModel in init(); until then both are 0.0.
	 */
	private double latitude;
	private double longitude;

	@InjectExtra("model")
	HospitalLocationModel locationModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_perihery);
		ButterKnife.inject(this);
		// init must come first because initData and initLocation read latitude and longitude,
		// which init copies from the model.
		init(savedInstanceState);
		// headerView must be assigned before any event or category click reaches dataChange or
		// change, which both use it.
		headerView = new HeaderView(this)
				.setTitle(R.string.hospital_perihery_title)
				.setRightBackgroundNotShow(R.drawable.ico_right_more);
		initData();
		initLocation();
		hospitalLocation();
	}

	private void initData() {
		mBaiduMap = mMapView.getMap();
		// Starts at zoom level 16 before the camera is moved to the hospital.
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			@Override
			public boolean onMarkerClick(Marker m) {
				// Titled markers from the category results consume the tap and show their title.
				// The hospital marker has no title, so it returns false and the map handles the
				// tap as usual.
				if (!TextUtils.isEmpty(m.getTitle())) {
					Toaster.show(getApplicationContext(), m.getTitle());
					return true;
				}
				return false;
			}
		});
	}

	private void initLocation() {
		LatLng latLng = new LatLng(latitude, longitude);
		// 当前地点在地图中间显示
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
				.newLatLng(latLng);
		mBaiduMap.animateMapStatus(mapStatusUpdate);
		hospitalLocation();
	}

	private void hospitalLocation() {
		LatLng point = new LatLng(latitude, longitude);
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.ico_baidu_hospital);
		OverlayOptions option = new MarkerOptions().position(point).icon(
				bitmap);
		mBaiduMap.addOverlay(option);
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);

		// locationModel must already hold a value here, or reading name throws
		// NullPointerException.
		hospitalName = locationModel.name;
		hospitalCity = locationModel.city;
		latitude = locationModel.latitude;
		longitude = locationModel.longitude;
	}

	private String hospitalName, hospitalCity;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	public HospitalperiheryActivity() {
		super();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		// Registering only while resumed means bus events that move or draw on the map are handled
		// only while the activity is in the foreground.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected void onDestroy() {
		// The map is released before super.onDestroy, and the field is nulled, so any later use of
		// mMapView would throw.
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}

	private HospitalperiheryFragment fragment;

	private boolean loading;
	private HeaderView headerView;

	@Subscribe
	public void dataChange(HospitalPeriheryEvent event) {
		// Cleared before anything else, even for a null event, so a failed or empty reply still
		// unblocks change().
		loading = false;
		if (event == null) {
			return;
		}
		// Nonzero status stops the header spinner. The right button is hidden only when the result
		// is empty and the status is not SUCCESS.
		if (event.status != 0) {
			headerView.setLoad(false);
			if (event.isEmpty && event.status != AppHttpRequest.SUCCESS) {
				headerView.goneRight(true);
			} else {
				headerView.goneRight(false);
			}
		} else {
			// 初始化成功
			if (mark != null) {
				// Releases the previous category icon before it is replaced.
				mark.recycle();
			}

			// The flag is 1-based: flag 3 reads icos[2], the bank icon. Any flag outside 1..4
			// throws ArrayIndexOutOfBoundsException.
			mark = BitmapDescriptorFactory.fromResource(icos[event.flag - 1]);

			List<ListItemHospitalPeriheryModel> ds = event.datas;
			if (ds == null || ds.isEmpty()) {
				// An empty result keeps the new icon but adds no markers, leaving only the
				// hospital marker on the cleared map.
				return;
			}
			int length = ds.size();
			for (int i = 0; i < length; i++) {
				ListItemHospitalPeriheryModel model = ds.get(i);
				LatLng latLng = new LatLng(model.latitude, model.longitude);
				OverlayOptions overlayOptions;
				// The title set here is what the marker click listener shows in its toast.
				overlayOptions = new MarkerOptions().position(latLng)
						.icon(mark).title(model.name).zIndex(9).draggable(true);
				mBaiduMap.addOverlay(overlayOptions);
			}
		}

	}

	@Subscribe
	public void location(LocationEvent event) {
		// open() toggles, so this event closes the layer if it is already open, then recentres on
		// the hospital.
		open();
		LatLng latLng = new LatLng(latitude, longitude);
		// 当前地点在地图中间显示
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
				.newLatLng(latLng);
		mBaiduMap.animateMapStatus(mapStatusUpdate);
	}

	private void change(int flag) {
		// Only one request may run at a time; a click during loading shows a toast and sends
		// nothing.
		if (loading) {
			Toaster.show(this, R.string.dialog_loading_text);
			return;
		}
		headerView.setLoad(true);
		// clear() removes every overlay, including the hospital marker, which is why the hospital
		// marker is drawn again next.
		mBaiduMap.clear();
		loading = true;
		initLocation();
		hospitalLocation();
		// The first pick creates the fragment with the flag and coordinates. Later picks reuse it
		// by updating its flag and loader parameters and forcing a refresh.
		if (fragment == null) {
			fragment = HospitalperiheryFragment.newInstance(flag, longitude,
					latitude);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, fragment).commit();
		} else {
			fragment.setFlag(flag);
			((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
			fragment.forceRefresh();
		}

	}

	/**
	 * Order matches the flags chosen in medicineStore: 1 medicine store, 2 hotel, 3 bank, 4
	 * stations.
	 */
	private static int[] icos = new int[] { R.drawable.ico_baidu_medicine_store,
			R.drawable.ico_baidu_hotel, R.drawable.ico_baidu_bank,
			R.drawable.ico_baidu_stations };
	private BitmapDescriptor mark;

	@OnClick({ R.id.hospital_perihery_medicine_store, R.id.hospital_perihery_hotel, R.id.hospital_perihery_bank, R.id.hospital_perihery_station })
	public void medicineStore(View view) {
		// All four buttons are re-enabled, then the pressed one is disabled, so it shows as
		// selected and cannot be pressed again.
		bank.setEnabled(true);
		hotel.setEnabled(true);
		medicineStore.setEnabled(true);
		station.setEnabled(true);
		view.setEnabled(false);
		switch (view.getId()) {
		case R.id.hospital_perihery_medicine_store:
			change(1);
			break;
		case R.id.hospital_perihery_hotel:
			change(2);
			break;
		case R.id.hospital_perihery_bank:
			change(3);
			break;
		case R.id.hospital_perihery_station:
			change(4);
			break;
		default:
			break;
		}

	}

	View layout_pop_view;

	@OnClick(R.id.header_right_small)
	public void open() {
		if (!layer.isOpened()) {
			layer.openLayer(true);
		} else {
			layer.closeLayer(true);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open layer and consumes the key; in every other case the key goes
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && layer.isOpened()) {
			layer.closeLayer(true);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}

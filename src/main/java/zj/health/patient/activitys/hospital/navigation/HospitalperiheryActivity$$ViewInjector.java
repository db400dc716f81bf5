/*
 * Binds the surroundings activity's views through the ButterKnife finder. It sets the sliding
 * layer, four category ImageButtons and the Baidu MapView. All four buttons are routed to
 * medicineStore(View), and one more view is wired to open(). Views are looked up one by one by
 * numeric id, and the first missing view throws IllegalStateException, so anything after it is
 * left unbound.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

public class HospitalperiheryActivity$$ViewInjector {
  /**
   * Everything that onCreate later uses through these fields must be present in the layout, or
   * injection fails before any map setup runs.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296409);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296409' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layer = (com.pelvofen.widget.slidinglayer.SlidingLayer) view;
    view = finder.findById(source, 2131296407);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296407' for field 'bank' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bank = (android.widget.ImageButton) view;
    // The clicked view is passed through, so the single handler can switch on its id to pick the
    // category.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, 2131296405);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296405' for field 'medicineStore' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medicineStore = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, 2131296408);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296408' for field 'station' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.station = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, 2131296406);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296406' for field 'hotel' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hotel = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.medicineStore(p0);
        }
      });
    view = finder.findById(source, 2131296278);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296278' for field 'mMapView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The MapView is stored but not started here; its lifecycle calls come from the activity's
    // onResume, onPause and onDestroy.
    target.mMapView = (com.baidu.mapapi.map.MapView) view;
    view = finder.findById(source, 2131296270);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296270' for method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    // open() toggles the layer, so this view both opens and closes it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.open();
        }
      });
  }

  /**
   * Nulls the six bound fields but leaves every click listener on its view.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target) {
    target.layer = null;
    target.bank = null;
    target.medicineStore = null;
    target.station = null;
    target.hotel = null;
    target.mMapView = null;
  }
}

/*
 * Binds the web detail activity's views through the ButterKnife finder. It stores one
 * SquareImageView in the image field and attaches click listeners that call navigation(), floor()
 * and perhery() on the target. Each lookup uses a numeric view id, and a missing view throws
 * IllegalStateException naming the field or method.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

public class HospitalWebDetailActivity$$ViewInjector {
  /**
   * Lookups run in the order shown and the first missing view aborts, so fields and listeners
   * handled before it stay set and none after it are wired.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296400);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296400' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is unchecked until runtime, so a view of another class under this id throws
    // ClassCastException here.
    target.image = (com.pelvofen.widget.SquareImageView) view;
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296397' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener holds the final target reference and ignores the clicked view, so any click on
    // this view always calls navigation().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.navigation();
        }
      });
    view = finder.findById(source, 2131296398);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296398' for method 'floor' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.floor();
        }
      });
    view = finder.findById(source, 2131296399);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296399' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.perhery();
        }
      });
  }

  /**
   * Only image is cleared; the three click listeners stay attached to their views and still point
   * at the target.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target) {
    target.image = null;
  }
}

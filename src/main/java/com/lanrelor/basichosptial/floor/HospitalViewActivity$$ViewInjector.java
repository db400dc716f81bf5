/*
 * Binds HospitalViewActivity's views from a source: it stores the hospital_view_image view in
 * target.image and routes clicks on the header_right_small view to target.floorSearch(), while
 * reset clears the stored image again.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class HospitalViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HospitalViewActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_view_image);
    // A missing view aborts with IllegalStateException; the image check runs first, so a missing
    // image also leaves the click listener unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296410' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (ImageView) view;

    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'floorSearch' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.floorSearch();
        }
      }
    );
  }

  /**
   * Only the image field is cleared; the click listener stays attached to its view.
   */
  public static void reset(HospitalViewActivity target) {
    target.image = null;
  }
}

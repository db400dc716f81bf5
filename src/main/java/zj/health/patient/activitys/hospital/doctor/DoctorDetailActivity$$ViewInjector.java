/*
 * Binds five views in DoctorDetailActivity's layout to its fields by id, and can clear them again.
 * inject looks up each id through the finder and throws IllegalStateException, naming the id and
 * the field, when a view is missing, so the layout must contain all five. reset sets the same five
 * fields back to null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorDetailActivity target, Object source) {
    View view;
    // Lookups run in order, and the first missing view aborts inject, leaving later fields
    // unassigned.
    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;

    view = finder.findById(source, R.id.doctor_detail_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_good_at + "' for field 'good' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.good = (TextView) view;

    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.pb_loading + "' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;

    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_photo + "' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If the view with this id is of another type, this cast throws ClassCastException.
    target.imageView = (NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_detail_position + "' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;

  }

  /**
   * reset must stay in step with inject field for field; a new binding needs a line in both.
   */
  public static void reset(DoctorDetailActivity target) {
    target.name = null;
    target.good = null;
    target.pb_loading = null;
    target.imageView = null;
    target.position = null;
  }
}

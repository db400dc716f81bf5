/*
 * Binds the distance, name and address views of ListItemHospitalPeriheryAdapter.ViewHolder: inject
 * finds each through the finder in that order and casts it to TextView, and reset nulls all three.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_distance);
    // Each id is required: the first missing one throws IllegalStateException naming its field,
    // after the earlier fields have been assigned, so the row layout must hold all three.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296601' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296602' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296603' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
  }

  public static void reset(ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.distance = null;
    target.name = null;
    target.address = null;
  }
}

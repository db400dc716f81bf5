/*
 * Binds the four views of a doctor row into ListItemDoctorAdapter.ViewHolder. inject finds the
 * photo, position, name and good-at views through the finder in that order and casts each one.
 * reset nulls all four fields so the holder drops its view references.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_photo);
    // Every view is required: the first missing id aborts binding with an IllegalStateException
    // naming the field, and the fields found before it stay set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296598' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296599' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296600' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (TextView) view;
  }

  public static void reset(ListItemDoctorAdapter.ViewHolder target) {
    target.image = null;
    target.position = null;
    target.name = null;
    target.goodAt = null;
  }
}

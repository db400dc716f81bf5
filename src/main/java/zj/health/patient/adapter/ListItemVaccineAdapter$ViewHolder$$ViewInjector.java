/*
 * Binds the key and value text views of a key-value row into ListItemVaccineAdapter.ViewHolder. If
 * either id is missing from the source, it throws IllegalStateException. reset clears both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemVaccineAdapter.ViewHolder target, Object source) {
    View view;
    // value is looked up before key, so a layout missing both ids reports value first.
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (android.widget.TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemVaccineAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}

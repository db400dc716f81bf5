/*
 * Binds the three view fields of EditDialog by id from a source object, and clears them again in
 * reset.
 */
package zj.health.patient.uitls.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class EditDialog$$ViewInjector {
  /**
   * Each lookup goes through the finder on source, which EditDialog passes as its inflated layout.
   * A missing view throws IllegalStateException naming the field instead of leaving it null. Each
   * found view is cast to its field's type.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.uitls.dialog.EditDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'doctor_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor_name = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.dept_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296304' for field 'dept_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept_name = (TextView) view;
  }

  /**
   * Nulls the three fields so the dialog no longer holds the views. After this, setDatas or the
   * constructor's list wiring would fail until inject runs again.
   */
  public static void reset(zj.health.patient.uitls.dialog.EditDialog target) {
    target.doctor_name = null;
    target.listview = null;
    target.dept_name = null;
  }
}

/*
 * Looks up each view the list activity needs by numeric id in the source and assigns it to the
 * matching field, casting to ListView or TextView where the field's type requires it. A lookup
 * that returns null stops injection with an IllegalStateException that names the id and the field.
 * Fields assigned before the failure stay set and later ones stay null. reset clears every field
 * that inject assigns, so the activity keeps no references to old views.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OnlineZYActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, OnlineZYActivity target, Object source) {
    View view;
    // Every lookup here is required and none has an optional path, so the layout must contain all
    // eight ids.
    view = finder.findById(source, 16908298);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, 2131296422);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'listHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    // listHeader is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    target.listHeader = view;
    view = finder.findById(source, 2131296425);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296425' for field 'patientSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view found under this id is not a TextView, and
    // the same holds for every TextView field below.
    target.patientSex = (TextView) view;
    view = finder.findById(source, 2131296428);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296428' for field 'patientFeeImg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientFeeImg = (TextView) view;
    view = finder.findById(source, 16908292);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'emptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findById(source, 2131296426);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296426' for field 'patientAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientAge = (TextView) view;
    view = finder.findById(source, 2131296427);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296427' for field 'patientFee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientFee = (TextView) view;
    view = finder.findById(source, 2131296423);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (TextView) view;
  }

  /**
   * Only the fields are nulled. The views themselves and the layout are left untouched.
   */
  public static void reset(OnlineZYActivity target) {
    target.listView = null;
    target.listHeader = null;
    target.patientSex = null;
    target.patientFeeImg = null;
    target.emptyView = null;
    target.patientAge = null;
    target.patientFee = null;
    target.patientName = null;
  }
}

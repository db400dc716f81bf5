/*
 * Binds the pay activity's six view fields by numeric id and attaches a click listener that calls
 * toPay to a seventh view. Any missing view stops injection with an IllegalStateException that
 * names the id and the field or method. The clicked view is not kept in a field, so reset has
 * nothing of it to clear.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OnlineZYPayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OnlineZYPayActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296431);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296431' for field 'pay_fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not an EditText.
    target.pay_fee = (EditText) view;
    view = finder.findById(source, 2131296423);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, 2131296429);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296429' for field 'admit_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admit_no = (TextView) view;
    view = finder.findById(source, 2131296422);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'listHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listHeader = view;
    view = finder.findById(source, 2131296430);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296430' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_no = (TextView) view;
    view = finder.findById(source, 2131296304);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296304' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    // This lookup exists only to attach the listener, and no field receives the view.
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'toPay' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.toPay();
        }
      }
    );
  }

  public static void reset(OnlineZYPayActivity target) {
    target.pay_fee = null;
    target.name = null;
    target.admit_no = null;
    target.listHeader = null;
    target.bed_no = null;
    target.dept = null;
  }
}

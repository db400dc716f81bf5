/*
 * Binds the detail activity's seven view fields by numeric id and wires one click handler, failing
 * with IllegalStateException at the first missing view. The view stored in pay_type is also the
 * button: its click listener calls the activity's toPay. reset nulls all seven fields but does not
 * remove that listener.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class OnlineZYDetailActivity$$ViewInjector {
  /**
   * target is final so that the anonymous click listener below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final OnlineZYDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296423);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, 2131296435);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296435' for field 'fee_last' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee_last = (TextView) view;
    view = finder.findById(source, 2131296428);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296428' for field 'pay_type' and method 'toPay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pay_type = (TextView) view;
    // The listener keeps a reference to target, so a click on this view calls toPay on this
    // activity even after reset has run.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          // The clicked view is ignored, and toPay is called without arguments.
          target.toPay();
        }
      }
    );
    view = finder.findById(source, 2131296422);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'listHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listHeader = view;
    view = finder.findById(source, 2131296433);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, 2131296427);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296427' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findById(source, 16908298);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(OnlineZYDetailActivity target) {
    target.name = null;
    target.fee_last = null;
    target.pay_type = null;
    target.listHeader = null;
    target.time = null;
    target.fee = null;
    target.listView = null;
  }
}

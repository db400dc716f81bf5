/*
 * Binds eight OnlineMZDetailActivity view fields through the ButterKnife finder and attaches the
 * pay click handler; reset nulls them again. Lookups run in a fixed order, and each throws
 * IllegalStateException when its view is missing. Binding then stops at that point, with earlier
 * fields already set and the click listener attached only if fee_img was reached.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class OnlineMZDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'listHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listHeader = view;
    
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity toggles this bar directly while a payment request runs, in place of its base
    // loading handling.
    target.pb_loading = (ProgressBar) view;
    
    view = finder.findById(source, R.id.layout_fee_last);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296434' for field 'layout_fee_last' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_fee_last = view;
    
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296427' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    
    view = finder.findById(source, R.id.fee_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296428' for field 'pay_type' and method 'toPay' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The fee_img view serves both as the status label and as the pay button.
    target.pay_type = (TextView) view;
    // Every click calls toPay, which decides from model.status whether a payment request is sent.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // target is declared final so the anonymous listener can capture it; the clicked view p0
          // is not used.
          target.toPay();
        }
      });
    
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This name field shows the department name; the "name" extra is stored in patient instead.
    target.name = (TextView) view;
    
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    
  }

  /**
   * Nulls all eight bound fields; the click listener set in inject stays on the fee_img view.
   */
  public static void reset(zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity target) {
    target.listHeader = null;
    target.pb_loading = null;
    target.layout_fee_last = null;
    target.fee = null;
    target.pay_type = null;
    target.name = null;
    target.listView = null;
    target.time = null;
  }
}

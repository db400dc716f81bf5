/*
 * Binds the date label, the week list and the loading bar of a RegisterDoctorListActivity by
 * looking up each view id through the ButterKnife finder. The lookups run in field order and throw
 * IllegalStateException at the first missing view. reset clears the same three fields.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

public class RegisterDoctorListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RegisterDoctorListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_date);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296486' for field 'yearAndMonth' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yearAndMonth = (TextView) view;
    view = finder.findById(source, R.id.register_week_list);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296487' for field 'week_list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.week_list_view = (LinearListView) view;
    view = finder.findById(source, R.id.pb_loading);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
  }

  /**
   * Nulls only the three view references that inject sets and leaves the extras fields alone.
   */
  public static void reset(RegisterDoctorListActivity target) {
    target.yearAndMonth = null;
    target.week_list_view = null;
    target.pb_loading = null;
  }
}

/*
 * Binds the activity's header_msg field to its view and throws IllegalStateException, naming the
 * field, when the source lacks that view. reset sets the field back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class RegisterTodayDoctorListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterTodayDoctorListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296411);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296411' for field 'header_msg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_msg = (TextView) view;
  }

  public static void reset(RegisterTodayDoctorListActivity target) {
    target.header_msg = null;
  }
}

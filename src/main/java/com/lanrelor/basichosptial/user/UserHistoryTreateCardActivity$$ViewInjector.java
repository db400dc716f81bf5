/*
 * Looks up header_msg in the source and stores it on the activity, throwing IllegalStateException
 * if the layout lacks it; reset clears the field again.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class UserHistoryTreateCardActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, UserHistoryTreateCardActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_msg);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296411' for field 'header_msg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_msg = (TextView) view;
  }

  public static void reset(UserHistoryTreateCardActivity target) {
    target.header_msg = null;
  }
}

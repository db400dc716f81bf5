/*
 * Binds the sticky header TextView of the schedule list to
 * ListItemRegisterScheduleAdapter.HeaderViewHolder.text. It throws IllegalStateException if
 * R.id.sticky_header is absent from the inflated header layout, and reset clears the field again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterScheduleAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sticky_header + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}

/*
 * Binds the three TextViews of a doctor-schedule child row to the fields of
 * ListItemRegisterDoctorAdapter.ChildViewHolder, and can clear them again. inject looks up each id
 * in the source through the finder, throws an IllegalStateException naming the id and field if one
 * is absent, and casts the view to TextView. reset nulls the same three fields so the holder no
 * longer references the row's views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source) {
    View view;
    // Lookups run in field order, so a missing register_list_time stops injection before desc and
    // type are assigned.
    view = finder.findById(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_list_time + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_list_time_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_list_time_desc + "' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desc = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_list_type + "' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ChildViewHolder target) {
    target.time = null;
    target.desc = null;
    target.type = null;
  }
}

/*
 * Binds the four TextViews of a schedule row (doctor name, type, number and department) to
 * ListItemRegisterScheduleAdapter.ViewHolder, and reset nulls them. inject looks each id up
 * through the finder in turn and throws IllegalStateException naming the id and field at the first
 * one missing, so the fields after it stay unassigned.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    // Field names differ from what they show: the adapter writes the doctor title into type and
    // the queue count into number.
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_doctor_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_type + "' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_number + "' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_schedule_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_schedule_dept + "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.name = null;
    target.type = null;
    target.number = null;
    target.dept = null;
  }
}

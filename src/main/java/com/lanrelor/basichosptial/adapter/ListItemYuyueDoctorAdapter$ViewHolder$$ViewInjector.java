/*
 * Connects the nine views of a ListItemYuyueDoctorAdapter row holder to views found by id in the
 * source, and clears them in reset. inject looks up the am and pm counts and statuses, the fee,
 * the doctor's name and position and the two tappable areas, casting each to TextView except
 * yuyue_am and yuyue_pm, which stay plain Views. The first id with no view throws
 * IllegalStateException, and fields filled before it keep their views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemYuyueDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemYuyueDoctorAdapter.ViewHolder target, Object source) {
    View view;
    // Order matters only on failure: because lookups stop at the first missing id, a failure at
    // pm_status leaves am_num already set but fee and every later field unchanged.
    view = finder.findById(source, R.id.register_yuyue_am_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296646' for field 'am_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.am_num = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_pm_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296648' for field 'pm_status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pm_status = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296643' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'doctor_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor_name = (TextView) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296599' for field 'doctor_position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor_position = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_am_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296645' for field 'am_status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.am_status = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_am);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296644' for field 'yuyue_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored without a cast because the field is a plain View, so any kind of view with this id
    // satisfies it; the TextView fields would instead throw ClassCastException if their id named
    // another view type.
    target.yuyue_am = view;
    view = finder.findById(source, R.id.register_yuyue_pm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296647' for field 'yuyue_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_pm = view;
    view = finder.findById(source, R.id.register_yuyue_pm_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296649' for field 'pm_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pm_num = (TextView) view;
  }

  /**
   * Nulls all nine fields that inject sets, leaving the views themselves untouched.
   */
  public static void reset(ListItemYuyueDoctorAdapter.ViewHolder target) {
    target.am_num = null;
    target.pm_status = null;
    target.fee = null;
    target.doctor_name = null;
    target.doctor_position = null;
    target.am_status = null;
    target.yuyue_am = null;
    target.yuyue_pm = null;
    target.pm_num = null;
  }
}

/*
 * Binds the ten view fields of ListItemDoctorDetailOutPatientAdapter.ViewHolder from the row
 * layout and releases them again. inject resolves each id through the finder in turn and stores it
 * in the matching field. reset sets all ten fields back to null. The holder's init uses every
 * field, so inject must run before init, and calling init after reset would dereference null
 * fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemDoctorDetailOutPatientAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing id with IllegalStateException, so a
   * partial layout leaves only the earlier fields assigned.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemDoctorDetailOutPatientAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_yuyue_am_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296645' for field 'am_status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.am_status = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_pm_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296648' for field 'pm_status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pm_status = (TextView) view;
    // yuyue_am, yuyue_pm and lay_patient are declared as plain View, so they are assigned without
    // a cast. The other seven are cast to TextView, which throws ClassCastException if the layout
    // puts a different widget type under that id.
    view = finder.findById(source, R.id.register_yuyue_am);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296644' for field 'yuyue_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_am = view;
    // lay_patient comes from list_item_jy_layout, the container that the holder shows or hides
    // depending on whether a day has sessions.
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296609' for field 'lay_patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lay_patient = view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296599' for field 'doctor_position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor_position = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_am_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296646' for field 'am_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.am_num = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296643' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_pm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296647' for field 'yuyue_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_pm = view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'doctor_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctor_name = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_pm_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296649' for field 'pm_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pm_num = (TextView) view;
  }
  /**
   * Nulls every field that inject set, including the three views held without a cast.
   */
  public static void reset(ListItemDoctorDetailOutPatientAdapter.ViewHolder target) {
    target.am_status = null;
    target.pm_status = null;
    target.yuyue_am = null;
    target.lay_patient = null;
    target.doctor_position = null;
    target.am_num = null;
    target.fee = null;
    target.yuyue_pm = null;
    target.doctor_name = null;
    target.pm_num = null;
  }
}

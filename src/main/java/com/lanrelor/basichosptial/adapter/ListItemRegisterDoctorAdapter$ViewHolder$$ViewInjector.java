/*
 * Binds the key and value TextViews of a doctor group row to
 * ListItemRegisterDoctorAdapter.ViewHolder, and reset nulls both fields. inject finds each id
 * through the finder and throws IllegalStateException when one is missing.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires R.id.value to be a TextView in the inflated layout; any other view type
    // raises ClassCastException.
    target.value = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}

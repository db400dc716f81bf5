/*
 * Binds the date cell of the week strip to ListItemRegisterWeekAdapter.ViewHolder: the lay_date
 * container as a plain View named background, plus the week_num and week TextViews. Each lookup
 * throws IllegalStateException if its id is missing, and reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterWeekAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterWeekAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.lay_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lay_date + "' for field 'background' was not found. If this view is optional add '@Optional' annotation.");
    }
    // No cast is needed because background is declared as View; the adapter only sets its
    // background resource.
    target.background = view;
    view = finder.findById(source, R.id.week_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.week_num + "' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (android.widget.TextView) view;
    view = finder.findById(source, R.id.week);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.week + "' for field 'week' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.week = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterWeekAdapter.ViewHolder target) {
    target.background = null;
    target.number = null;
    target.week = null;
  }
}

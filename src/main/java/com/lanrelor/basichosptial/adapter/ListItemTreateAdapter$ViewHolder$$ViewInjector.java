/*
 * Connects four TextViews of a ListItemTreateAdapter row holder to views found by id in the
 * source, in the order value2, value1, key, value, and nulls them all in reset. Field value2 comes
 * from id value_2 and value1 from value_1. Each lookup that finds no view throws
 * IllegalStateException, so a row layout must contain all four ids or injection stops partway.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemTreateAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemTreateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296625' for field 'value2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value2 = (TextView) view;
    view = finder.findById(source, R.id.value_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296641' for field 'value1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value1 = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  /**
   * Only the holder's fields are cleared; the views stay in their layout.
   */
  public static void reset(ListItemTreateAdapter.ViewHolder target) {
    target.value2 = null;
    target.value1 = null;
    target.key = null;
    target.value = null;
  }
}

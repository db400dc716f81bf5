/*
 * Binds the five row views of ListItemOnlineMZAdapter.ViewHolder by id and clears them again.
 * ButterKnife.inject(this, view) in that holder's constructor reaches inject. inject asks the
 * finder for each id inside source and stores the result on the target, and reset sets the same
 * five fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemOnlineMZAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in a fixed order: key, date, status, detail, value. The first missing id throws
   * IllegalStateException, so fields assigned before it keep their views and the later ones stay
   * unset.
   */
  public static void inject(ButterKnife.Finder finder, ListItemOnlineMZAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.TextView) view;
    view = finder.findById(source, R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.detail + "' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    // detail is declared as a plain View, so it gets no TextView cast and any view type under
    // R.id.detail is accepted.
    target.detail = view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (android.widget.TextView) view;
  }

  public static void reset(ListItemOnlineMZAdapter.ViewHolder target) {
    target.key = null;
    target.date = null;
    target.status = null;
    target.detail = null;
    target.value = null;
  }
}

/*
 * Binds the four views of ListItemPayRecordAdapter.ViewHolder by id and clears them again.
 * ButterKnife.inject(this, view) in that holder's constructor reaches inject. inject fetches each
 * id from source through the finder and casts it to TextView. reset nulls the four fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemPayRecordAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run status, key, fee, value. A missing id throws IllegalStateException there, with
   * earlier fields already set and later ones never set.
   */
  public static void inject(ButterKnife.Finder finder, ListItemPayRecordAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.key + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.fee + "' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (android.widget.TextView) view;
  }

  public static void reset(ListItemPayRecordAdapter.ViewHolder target) {
    target.status = null;
    target.key = null;
    target.fee = null;
    target.value = null;
  }
}

/*
 * Binds the five views of ListItemOnlineZYDetailAdapter.ViewHolder by id and clears them again.
 * ButterKnife.inject(this, view) in that holder's constructor leads to inject. inject fetches each
 * id from source with the finder, casts it to TextView and stores it on the target. reset nulls
 * the same fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemOnlineZYDetailAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order name, date, self_pay, fee, unit_price. A missing id throws
   * IllegalStateException at that point, leaving the earlier fields set and the rest unset. A view
   * that is not a TextView fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, ListItemOnlineZYDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.self_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.self_pay + "' for field 'self_pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.self_pay = (android.widget.TextView) view;
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.fee + "' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.unit_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.unit_price + "' for field 'unit_price' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit_price = (android.widget.TextView) view;
  }

  /**
   * Only clears the holder's references and does no lookups, so it works whether or not inject
   * finished.
   */
  public static void reset(ListItemOnlineZYDetailAdapter.ViewHolder target) {
    target.name = null;
    target.date = null;
    target.self_pay = null;
    target.fee = null;
    target.unit_price = null;
  }
}

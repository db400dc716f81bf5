/*
 * Binds the seven views of ListItemPayDetailAdapter.ViewHolder by id and clears them again.
 * ButterKnife.inject(this, view) in that holder's constructor leads to inject. inject asks the
 * finder for each id inside source and stores the view on the target field. reset nulls all seven
 * without looking anything up.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemPayDetailAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups go unit_price, more_mes, address, fee, date, name, self_pay. The first id not found
   * throws IllegalStateException naming id and field. Fields before it keep their views and later
   * ones stay unset.
   */
  public static void inject(ButterKnife.Finder finder, ListItemPayDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.unit_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.unit_price + "' for field 'unit_price' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Every field is cast to TextView, so a view of another type under any of these ids throws
    // ClassCastException rather than the IllegalStateException used for missing ids.
    target.unit_price = (android.widget.TextView) view;
    view = finder.findById(source, R.id.more_mes);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.more_mes + "' for field 'more_mes' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.more_mes = (android.widget.TextView) view;
    view = finder.findById(source, R.id.address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.address + "' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (android.widget.TextView) view;
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.fee + "' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.self_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.self_pay + "' for field 'self_pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.self_pay = (android.widget.TextView) view;
  }

  /**
   * Calling init after reset would throw NullPointerException at name, the first field it writes.
   */
  public static void reset(ListItemPayDetailAdapter.ViewHolder target) {
    target.unit_price = null;
    target.more_mes = null;
    target.address = null;
    target.fee = null;
    target.date = null;
    target.name = null;
    target.self_pay = null;
  }
}

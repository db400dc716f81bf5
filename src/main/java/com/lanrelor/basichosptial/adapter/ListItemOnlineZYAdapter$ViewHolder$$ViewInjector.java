/*
 * Binds the seven views of ListItemOnlineZYAdapter.ViewHolder by id and clears them again. The
 * holder's constructor calls ButterKnife.inject(this, view), which reaches inject here. inject
 * looks up each id inside source through the finder and stores the view on the matching target
 * field. reset nulls the same seven fields without touching any view.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemOnlineZYAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups go in a fixed order: date, zy_pay, dept_name, fee_total, fee_last, zy_detail, bed_no.
   * The first id not found throws IllegalStateException naming the id and field, so earlier fields
   * stay assigned and later ones are never set.
   */
  public static void inject(ButterKnife.Finder finder, ListItemOnlineZYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    // All seven fields are cast to TextView. A view of another type under any of these ids fails
    // with ClassCastException instead of the IllegalStateException used for missing ids.
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.zy_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.zy_pay + "' for field 'zy_pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.zy_pay = (android.widget.TextView) view;
    view = finder.findById(source, R.id.dept_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.dept_name + "' for field 'dept_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.fee_total);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.fee_total + "' for field 'fee_total' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee_total = (android.widget.TextView) view;
    view = finder.findById(source, R.id.fee_last);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.fee_last + "' for field 'fee_last' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee_last = (android.widget.TextView) view;
    view = finder.findById(source, R.id.zy_detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.zy_detail + "' for field 'zy_detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.zy_detail = (android.widget.TextView) view;
    view = finder.findById(source, R.id.bed_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.bed_no + "' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed_no = (android.widget.TextView) view;
  }

  /**
   * After reset, calling init on the holder would throw NullPointerException at the first field it
   * writes, dept_name.
   */
  public static void reset(ListItemOnlineZYAdapter.ViewHolder target) {
    target.date = null;
    target.zy_pay = null;
    target.dept_name = null;
    target.fee_total = null;
    target.fee_last = null;
    target.zy_detail = null;
    target.bed_no = null;
  }
}

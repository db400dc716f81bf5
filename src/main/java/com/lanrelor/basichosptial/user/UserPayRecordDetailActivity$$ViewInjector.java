/*
 * Looks up each view the payment detail screen needs by id through the finder and stores it in the
 * matching activity field, casting it to the widget type that field declares. Every lookup is
 * required. The first id not found throws IllegalStateException naming its field, and any fields
 * assigned before that stay set. reset clears the same eight fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class UserPayRecordDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserPayRecordDetailActivity target, Object source) {
    View view;
    // android.R.id.list is the platform's list id, not the app's R class.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "16908298" + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails with ClassCastException if the view under this id is not a ListView.
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, R.id.layout_fee_last);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296434" + "' for field 'layout_fee_last' was not found. If this view is optional add '@Optional' annotation.");
    }
    // layout_fee_last and listHeader are declared as plain View, so no cast is made and any view
    // type is accepted.
    target.layout_fee_last = view;
    view = finder.findById(source, R.id.list_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296422" + "' for field 'listHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listHeader = view;
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296427" + "' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296423" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296323" + "' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (android.widget.ProgressBar) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296433" + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    // The fee_img id fills the pay_type field, so the view under that id must be a TextView or the
    // cast fails.
    view = finder.findById(source, R.id.fee_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296428" + "' for field 'pay_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pay_type = (android.widget.TextView) view;
  }

  /**
   * Drops every view reference so the activity no longer holds its views. A later inject is needed
   * before the fields are used again.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserPayRecordDetailActivity target) {
    target.listView = null;
    target.layout_fee_last = null;
    target.listHeader = null;
    target.fee = null;
    target.name = null;
    target.pb_loading = null;
    target.time = null;
    target.pay_type = null;
  }
}

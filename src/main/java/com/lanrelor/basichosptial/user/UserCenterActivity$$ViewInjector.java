/*
 * Wires UserCenterActivity's layout. It stores the logout and login buttons and the name text in
 * fields, and gives each of eight views a click listener that calls the matching activity method.
 * The name text and the change-info row both call info, and the view with id submit drives logout.
 * Lookups run in order, and the first missing id throws IllegalStateException with the earlier
 * fields already set. reset nulls only the three fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class UserCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserCenterActivity target, Object source) {
    View view;
    // The finder searches this activity's own layout, so the submit id here resolves to the button
    // stored as logout.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logout = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.logout();
      }
    });
    view = finder.findById(source, R.id.user_center_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296552' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.login();
      }
    });
    view = finder.findById(source, R.id.user_center_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296553' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.info();
      }
    });
    // The remaining five views are needed only for their clicks, so they get listeners without
    // being stored on the target.
    view = finder.findById(source, R.id.user_change_user_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296554' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.info();
      }
    });
    view = finder.findById(source, R.id.user_treate_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296555' for method 'treateCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.treateCards();
      }
    });
    view = finder.findById(source, R.id.user_change_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296556' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.updatePass();
      }
    });
    view = finder.findById(source, R.id.user_book_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296557' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.bookHistory();
      }
    });
    view = finder.findById(source, R.id.user_pay_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296558' for method 'payHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.payHistory();
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners set by inject stay on their views and still call
   * the activity if clicked.
   */
  public static void reset(UserCenterActivity target) {
    target.logout = null;
    target.login = null;
    target.name = null;
  }
}

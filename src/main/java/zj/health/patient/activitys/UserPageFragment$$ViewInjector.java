/*
 * Wires UserPageFragment's five view fields and its click handlers to views found by numeric id
 * through a finder. Every lookup is required and throws with the field or method name when its id
 * is missing. reset clears only the five fields, leaving the listeners attached to their views.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Supplies the static inject/reset pair that ButterKnife finds by the "$$ViewInjector" suffix of
 * UserPageFragment's class name.
 */
public class UserPageFragment$$ViewInjector {
  /**
   * Lookups run in a fixed order. A missing id stops injection at that point, and any fields
   * already assigned stay set.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.UserPageFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131296269);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296552);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296552' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The login button is both stored and wired to login(), so one lookup serves both purposes.
    target.login = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.login();
        }
      });
    view = finder.findById(source, 2131296267);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for field 'header_left' was not found. If this view is optional add '@Optional' annotation.");
    }
    // header_left is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    target.header_left = view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The same button is stored as logout and wired to logout(); the fragment toggles its
    // visibility through this field.
    target.logout = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.logout();
        }
      });
    view = finder.findById(source, 2131296553);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296553' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The name text is stored for display and is also clickable, calling info().
    target.name = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.info();
        }
      });
    // The ids from here on are click-only: their views are not kept, so reset has nothing to clear
    // for them.
    view = finder.findById(source, 2131296556);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296556' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.updatePass();
        }
      });
    view = finder.findById(source, 2131296555);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296555' for method 'treateCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.treateCards();
        }
      });
    view = finder.findById(source, 2131296558);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296558' for method 'payHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.payHistory();
        }
      });
    view = finder.findById(source, 2131296557);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296557' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.bookHistory();
        }
      });
    // A second view also calls info(), so two different views lead to the same handler.
    view = finder.findById(source, 2131296554);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296554' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.info();
        }
      });
  }

  /**
   * Nulls the five stored fields; the click listeners stay on their views and keep the fragment
   * reachable through them.
   */
  public static void reset(zj.health.patient.activitys.UserPageFragment target) {
    target.title = null;
    target.login = null;
    target.header_left = null;
    target.logout = null;
    target.name = null;
  }
}

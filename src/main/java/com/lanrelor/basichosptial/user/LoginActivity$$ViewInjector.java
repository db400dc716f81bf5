/*
 * Binds LoginActivity's widget fields and click handlers to views found in a source object through
 * ButterKnife's Finder, and can clear those fields again. inject looks up each required id in turn
 * and throws IllegalStateException at the first one that is missing. Otherwise it casts the view
 * to the field's widget type and, for ids tied to a method, attaches an OnClickListener that calls
 * that LoginActivity method. reset nulls the six view fields; the three views that carry only a
 * click handler have no field to clear.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class LoginActivity$$ViewInjector {
  /**
   * target is final because every anonymous listener below captures it and calls back into it on
   * each click; source is whatever the Finder searches, such as an activity or a view.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    // A missing view fails at once instead of leaving a null field; the message quotes the id and
    // the field and method that needed it, and fields assigned before the throw stay assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296280" + "' for field 'submit' and method 'submit' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout has a different widget type under this id.
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view p0 is dropped because submit takes no arguments.
          target.submit(
          );
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296269" + "' for field 'title' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_auto_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296576" + "' for field 'auto' and method 'auto' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.auto = (android.widget.CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // auto receives the clicked view cast to CheckBox, which is the same view just stored in
          // target.auto.
          target.auto(
            (android.widget.CheckBox) p0
          );
        }
      });
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296574" + "' for field 'pass' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.pass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_rember_psw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296575" + "' for field 'rember' and method 'rember' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.rember = (android.widget.CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.rember(
          );
        }
      });
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296566" + "' for field 'name' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_password_find);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296573" + "' for method 'pass' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    // user_password_find gets a click handler but no field, so reset has nothing to clear for it;
    // user_register and header_left_small work the same way.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // This calls the method pass(), the forgotten-password handler, not the EditText field
          // that shares its name.
          target.pass(
          );
        }
      });
    view = finder.findById(source, R.id.user_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296577" + "' for method 'register' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.register(
          );
        }
      });
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296267" + "' for method 'back' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back(
          );
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  public static void reset(LoginActivity target) {
    target.submit = null;
    target.title = null;
    target.auto = null;
    target.pass = null;
    target.rember = null;
    target.name = null;
  }
}

/*
 * Binds UpdatePassActivity's three password EditTexts and its submit button from the source
 * through ButterKnife's Finder, throwing IllegalStateException when any id is absent. It routes
 * the button's clicks to the activity's submit, and reset nulls all four fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class UpdatePassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdatePassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296564" + "' for field 'newPass' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.newPass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296280" + "' for field 'submit' and method 'submit' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // Lookups run in this order; if a later id is missing, the exception leaves newPass, submit
    // and this listener already set.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is dropped because submit takes no arguments.
          target.submit(
          );
        }
      });
    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296563" + "' for field 'oldPass' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.oldPass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296565" + "' for field 'configPass' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.configPass = (android.widget.EditText) view;
  }

  /**
   * Only the references are cleared; the listener stays on the button.
   */
  public static void reset(UpdatePassActivity target) {
    target.newPass = null;
    target.submit = null;
    target.oldPass = null;
    target.configPass = null;
  }
}

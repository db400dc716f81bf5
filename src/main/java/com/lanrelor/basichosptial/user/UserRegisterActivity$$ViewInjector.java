/*
 * Binds the register screen's six views to activity fields by id, casting each one to EditText or
 * Button. It also wires two buttons to activity methods: the code button calls getNum and the
 * submit button calls submit. A missing id throws IllegalStateException naming the field, and also
 * the method where one is bound. reset nulls the fields but leaves the click listeners attached to
 * the views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity target, Object source) {
    View view;
    // The user_phone view is stored in the field called name.
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296571" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296550" + "' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (android.widget.Button) view;
    // The listener captures target, which is why that parameter is final. The clicked view p0 is
    // ignored.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.getNum();
        }
      }
    );
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296280" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
    // The user_config_pass view goes to Configpass, the confirmation field that submit compares
    // with pass.
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296565" + "' for field 'Configpass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Configpass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296574" + "' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296549" + "' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_ver = (android.widget.EditText) view;
  }

  /**
   * Only the field references are cleared. The listeners set in inject stay on their views and
   * still refer to target.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterActivity target) {
    target.name = null;
    target.number = null;
    target.submit = null;
    target.Configpass = null;
    target.pass = null;
    target.user_ver = null;
  }
}

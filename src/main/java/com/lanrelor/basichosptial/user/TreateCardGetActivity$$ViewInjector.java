/*
 * Looks up the six views TreateCardGetActivity needs from the source through ButterKnife's Finder
 * and casts each into its field, throwing IllegalStateException at the first id that is absent.
 * The submit button also gets a click listener that calls the activity's submit, and reset nulls
 * the same six fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class TreateCardGetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TreateCardGetActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_sex_man);
    // The lookups run in this order, so fields found before a missing id stay assigned when the
    // exception is thrown.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296567" + "' for field 'radio_man' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    // Must be a RadioButton; the activity reads only its checked state to choose the sex code.
    target.radio_man = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.user_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296569" + "' for field 'address' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.address = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296566" + "' for field 'name' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_id_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296570" + "' for field 'idCard' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296571" + "' for field 'phone' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131296280" + "' for field 'submit' and method 'submit' was not found."
              + " If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // Only submit gets a listener, so the radio button and text fields are passive until submit
    // reads them.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit(
          );
        }
      });
  }

  /**
   * Clears the field references only; the listener on the submit button stays attached.
   */
  public static void reset(TreateCardGetActivity target) {
    target.radio_man = null;
    target.address = null;
    target.name = null;
    target.idCard = null;
    target.phone = null;
    target.submit = null;
  }
}

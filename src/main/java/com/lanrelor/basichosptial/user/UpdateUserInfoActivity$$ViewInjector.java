/*
 * Binds the seven views of the user-info form onto UpdateUserInfoActivity's fields and sends
 * clicks on the submit button to its submit method. inject looks up each id in turn through the
 * ButterKnife finder and casts the view to the field's widget type. It throws
 * IllegalStateException at the first id that is absent, so the layout must already be set on the
 * source. reset clears the same seven fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class UpdateUserInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdateUserInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_update_treate);
    // Each check runs before the cast and assignment, so a missing view stops injection with only
    // the earlier fields filled in.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296562' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.identifyNo = (EditText) view;
    view = finder.findById(source, R.id.user_update_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296560' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (EditText) view;
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296470' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (RadioButton) view;
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296559' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296561' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idcard = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures the target itself, which is why the parameter is final; reset clears
    // fields but leaves this listener on the view, so a later click still calls submit.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.submit();
      }
    });
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296471' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (RadioButton) view;
  }

  public static void reset(UpdateUserInfoActivity target) {
    target.identifyNo = null;
    target.address = null;
    target.man = null;
    target.name = null;
    target.idcard = null;
    target.submit = null;
    target.feman = null;
  }
}

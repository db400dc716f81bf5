/*
 * Binds each widget field of a RegisterSubmitActivity to a view looked up by numeric id in the
 * given source, and attaches click listeners that call back into the activity. inject asks the
 * Finder for each id in turn. When a view is missing it throws IllegalStateException naming the
 * field; otherwise it casts the view to the field's widget type and stores it. Every lookup is
 * required, so the source must already hold the full layout. reset later nulls the same fields but
 * leaves the listeners on the views.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class RegisterSubmitActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing view. Fields assigned before the
   * throw stay set, while the ones after it stay null.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterSubmitActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup. Each result is checked and stored before
    // the next findById overwrites it.
    view = finder.findById(source, 2131296288);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296288' for field 'patientId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientId = (EditText) view;
    view = finder.findById(source, 2131296287);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296287' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (EditText) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener goes on the same view just stored in submit, so a tap calls the activity's
    // no-argument submit method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    // One id backs three bindings. It is stored in registerAdmit and times, and its clicks pass
    // the tapped view to time, which the activity uses as the anchor for its popup.
    view = finder.findById(source, 2131296469);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296469' for field 'registerAdmit', field 'times', and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerAdmit = (TextView) view;
    // Both casts succeed only if the view is a Button, since a Button is a TextView. A plain
    // TextView would fail here with ClassCastException.
    target.times = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.time(p0);
        }
      });
    view = finder.findById(source, 2131296470);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296470' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (RadioButton) view;
    view = finder.findById(source, 2131296468);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296468' for field 'registerTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerTime = (TextView) view;
    view = finder.findById(source, 2131296291);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296291' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhone = (EditText) view;
    view = finder.findById(source, 2131296292);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296292' for field 'vfButton' and method 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.vfButton = (Button) view;
    // Tapping this button calls valid. The activity's countdown disables the same button after a
    // code request.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.valid();
        }
      });
    view = finder.findById(source, 2131296465);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296465' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (TextView) view;
    view = finder.findById(source, 2131296471);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296471' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (RadioButton) view;
    view = finder.findById(source, 2131296293);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296293' for field 'patientVf' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientVf = (EditText) view;
    view = finder.findById(source, 2131296464);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (TextView) view;
    view = finder.findById(source, 2131296466);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296466' for field 'registerType' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerType = (TextView) view;
    view = finder.findById(source, 2131296467);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296467' for field 'registerPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerPrice = (TextView) view;
    view = finder.findById(source, 2131296289);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296289' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (EditText) view;
    view = finder.findById(source, 2131296290);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (EditText) view;
    // This view is bound only for its click handler. No field keeps it, so reset has nothing to
    // clear for it.
    view = finder.findById(source, 2131296267);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Clears every field that inject assigned and does not detach the click listeners. Until inject
   * runs again, code that reads these fields will get null.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.patientId = null;
    target.patientName = null;
    target.submit = null;
    target.registerAdmit = null;
    target.times = null;
    target.man = null;
    target.registerTime = null;
    target.patientPhone = null;
    target.vfButton = null;
    target.registerName = null;
    target.feman = null;
    target.patientVf = null;
    target.registerDepart = null;
    target.registerType = null;
    target.registerPrice = null;
    target.idCard = null;
    target.address = null;
  }
}

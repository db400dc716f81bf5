/*
 * Binds ten views from source into the activity's fields and attaches click listeners that call
 * the activity's submit, treate_card and back methods. Each view is looked up by id, checked for
 * null and cast. The first missing view throws IllegalStateException naming the field or method,
 * and views bound before it stay assigned. The listeners hold the activity and call into it at
 * click time, so they see whatever state it has then. reset clears the view fields again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class RegisterYuyueSubmitActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. A view whose class does not match
   * its field, for example a non-Button under R.id.submit, throws ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity target, Object source) {    View view;
    // Lookups run in this fixed order, so when two views are missing the error names the earlier
    // one.
    view = finder.findById(source, R.id.register_yuyue_submit_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296446' for field 'yuyue_department' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_department = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_people);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296451' for field 'yuyue_treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_treate_card = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_time_rang);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'rang' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rang = (android.widget.TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener must be attached here, while view still refers to the submit button, because
    // the next lookup reassigns view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          // submit checks that a card has been chosen before it starts the booking request.
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_yuyue_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'yuyue_doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_doctor = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296448' for field 'yuyue_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_week);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296441' for field 'week' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.week = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'yuyue_fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_fee = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'yuyue_position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_position = (android.widget.TextView) view;
    // This view and the header view below are looked up only to attach listeners and are not
    // stored in fields, so reset leaves them alone.
    view = finder.findById(source, R.id.layout_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296450' for method 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          // treate_card opens the card picker and waits for its result.
          target.treate_card();
        }
      });
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Clicking the header view calls back, which shows the exit confirmation instead of closing at
    // once.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.back();
        }
      });
  }

  /**
   * Only the view fields are cleared. Listeners stay on the views and extras stay on the activity.
   * After reset, initData or onLoadTreateCardFinish would throw NullPointerException.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity target) {
    // These are the ten fields that inject assigned, so a later inject call rebinds every one of
    // them.
    target.yuyue_department = null;
    target.yuyue_treate_card = null;
    target.date = null;
    target.rang = null;
    target.submit = null;
    target.yuyue_doctor = null;
    target.yuyue_time = null;
    target.week = null;
    target.yuyue_fee = null;
    target.yuyue_position = null;
  }
}

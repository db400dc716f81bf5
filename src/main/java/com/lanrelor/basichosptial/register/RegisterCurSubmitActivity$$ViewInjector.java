/*
 * Binds RegisterCurSubmitActivity to its layout. inject looks up each view by resource id through
 * a ButterKnife.Finder, casts it to the field's widget type and stores it on the target. It also
 * attaches click listeners that call the activity's submit, treate_card and back methods. Every
 * lookup is required, so the first missing view stops binding with an IllegalStateException and
 * leaves later fields unset. reset clears the twelve view fields again but leaves the listeners in
 * place.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class RegisterCurSubmitActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners below capture it and call back into it on each
   * click.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterCurSubmitActivity target, Object source) {
    // One local is reused for every lookup; each block checks it, casts it and assigns it before
    // the next lookup overwrites it.
    View view;
    // Lookups follow a fixed order, and a failure message names the field or method that the
    // missing view was bound to.
    view = finder.findById(source, R.id.register_yuyue_submit_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails with ClassCastException if the layout holds a different widget type under
    // this id.
    target.date = (TextView) view;
    view = finder.findById(source, R.id.weixin_pay_box);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296452' for field 'weixinRadio' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.weixinRadio = (RadioButton) view;
    view = finder.findById(source, R.id.register_yuyue_submit_doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'yuyue_position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_position = (TextView) view;
    // The submit button is both stored in a field and given a listener, unlike the card row and
    // header button below, which only get listeners.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // Clicks go to target.submit(), which checks the shown card and the payment option before
    // showing the pay dialog.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_yuyue_submit_time_rang);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'rang' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rang = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296446' for field 'yuyue_department' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_department = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_people);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296451' for field 'yuyue_treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_treate_card = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296448' for field 'yuyue_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_time = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'yuyue_fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_fee = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'yuyue_address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_address = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'yuyue_doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.yuyue_doctor = (TextView) view;
    view = finder.findById(source, R.id.register_yuyue_submit_week);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296441' for field 'week' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.week = (TextView) view;
    // No field is kept for this row; it exists only to open card selection through
    // target.treate_card().
    view = finder.findById(source, R.id.layout_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296450' for method 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.treate_card();
        }
      });
    // The header's left button calls target.back(), which shows the exit dialog rather than
    // finishing directly.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.back();
        }
      });
  }

  /**
   * Only field references are cleared; the three click listeners remain on their views and still
   * hold target.
   */
  public static void reset(RegisterCurSubmitActivity target) {
    target.date = null;
    target.weixinRadio = null;
    target.yuyue_position = null;
    target.submit = null;
    target.rang = null;
    target.yuyue_department = null;
    target.yuyue_treate_card = null;
    target.yuyue_time = null;
    target.yuyue_fee = null;
    target.yuyue_address = null;
    target.yuyue_doctor = null;
    target.week = null;
  }
}

/*
 * Finds the add-card screen's views by id, stores them in the activity's fields, and routes clicks
 * on three views to card_get(), submit() and back(). A missing required view throws an
 * IllegalStateException that names the field or method, so the layout must contain all nine ids.
 * reset() clears the eight stored fields. header_left_small has no field, so reset() leaves it
 * untouched.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class UserTreateCardsAddActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserTreateCardsAddActivity target, Object source) {
    View view;
    // This view is both stored and given a click handler, so the activity can later pass it to
    // ViewUtils.setGone while its listener stays in place.
    view = finder.findById(source, R.id.treate_card_get);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296413" + "' for field 'layout_card_get' and method 'card_get' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_card_get = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          ((UserTreateCardsAddActivity) target).card_get();
        }
      });
    view = finder.findById(source, R.id.user_real_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296546" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296549" + "' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ver = (EditText) view;
    view = finder.findById(source, R.id.user_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296547" + "' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.card = (EditText) view;
    // Stored as a Button, because the activity's TimeCount changes its text and its enabled state
    // during a countdown.
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296550" + "' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (Button) view;
    // Stored for initUI, which passes it to ViewUtils.setGone when from is 1.
    view = finder.findById(source, R.id.lay_bind_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296551" + "' for field 'layout_bind_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_bind_tip = view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296280" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The click always calls submit(). Whether the button can be pressed depends on isEnable.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          ((UserTreateCardsAddActivity) target).submit();
        }
      });
    view = finder.findById(source, R.id.user_treate_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296548" + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (EditText) view;
    // Bound for its click only: back() either closes the screen or shows a confirmation dialog,
    // depending on from.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296267" + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          ((UserTreateCardsAddActivity) target).back();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners on the views remain.
   */
  public static void reset(UserTreateCardsAddActivity target) {
    target.layout_card_get = null;
    target.name = null;
    target.ver = null;
    target.card = null;
    target.number = null;
    target.layout_bind_tip = null;
    target.submit = null;
    target.phone = null;
  }
}

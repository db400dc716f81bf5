/*
 * Wires a RegisterNoteActivity to its layout. It stores the expandable notes panel and the toggle
 * image, and it attaches click listeners that forward the toggle to open and three buttons to
 * submit, call and todayRegister. Each view is looked up through the ButterKnife finder, and a
 * missing one throws IllegalStateException. A layout lacking any of the five ids therefore cannot
 * be injected.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_more);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296459' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a plain View, so any view type may carry this id.
    target.more = view;
    view = finder.findById(source, R.id.register_note_open);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296458' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.open = (ImageView) view;
    // The listener captures target, which is why the parameter is final. Each click calls straight
    // into the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.open();
        }
      }
    );
    view = finder.findById(source, R.id.register_note_submit_1);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296460' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
    // submit_3 maps to call and submit_2 maps to todayRegister, matching the activity's OnClick
    // annotations rather than the numbering.
    view = finder.findById(source, R.id.register_note_submit_3);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296462' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.call();
        }
      }
    );
    view = finder.findById(source, R.id.register_note_submit_2);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296461' for method 'todayRegister' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.todayRegister();
        }
      }
    );
  }

  /**
   * Drops only the two field references; the click listeners stay attached to their views.
   */
  public static void reset(RegisterNoteActivity target) {
    target.more = null;
    target.open = null;
  }
}

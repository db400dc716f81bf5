/*
 * Finds the list activity's views by id in a source, stores them in its fields, and routes clicks
 * on two views to its submit() and treate_card() methods. Each required view that is not found
 * stops injection with an IllegalStateException, so a layout without any one of these four ids
 * fails while it is being injected, not later with a null field. reset() clears the three stored
 * fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

// Generated code from Butter Knife. Do not modify!
public class UserTreateCardsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserTreateCardsActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296273" + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296280" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          ((UserTreateCardsActivity) target).submit();
        }
      });
    // android.R.id.empty is the platform's id, not the app's, so the layout must give its
    // empty-list view that id.
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "16908292" + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = view;
    // This view gets only a click listener and no field, so reset() has nothing of it to clear.
    view = finder.findById(source, R.id.treate_card_get);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296413" + "' for method 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          ((UserTreateCardsActivity) target).treate_card();
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners already set on the views stay.
   */
  public static void reset(UserTreateCardsActivity target) {
    target.listView = null;
    target.submit = null;
    target.empty = null;
  }
}

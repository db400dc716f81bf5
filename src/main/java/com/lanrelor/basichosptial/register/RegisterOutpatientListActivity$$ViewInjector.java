/*
 * Binds the schedule list and its empty-state label of a RegisterOutpatientListActivity through
 * the ButterKnife finder. It throws IllegalStateException at the first missing id, and reset nulls
 * both fields again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterOutpatientListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view under this id must be a StickyListHeadersListView, or the cast fails.
    target.tree = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.emptyview);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
  }

  public static void reset(RegisterOutpatientListActivity target) {
    target.tree = null;
    target.empty = null;
  }
}

/*
 * Binds the activity's sticky-header list and empty-state text view by id, throwing when either is
 * missing, and nulls both fields on reset.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterDepartListStackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDepartListStackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      // Both views are required; throwing here stops init and onLoadFinish from later calling
      // methods on a null tree or empty.
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
  }

  /**
   * Clears both view fields, so any later use of tree or empty will fail.
   */
  public static void reset(RegisterDepartListStackActivity target) {
    target.tree = null;
    target.empty = null;
  }
}

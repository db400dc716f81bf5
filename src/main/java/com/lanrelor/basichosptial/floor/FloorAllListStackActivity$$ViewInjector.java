/*
 * Binds FloorAllListStackActivity's empty-state TextView and sticky-header list view from the
 * given source, and reset clears both references again. A view missing from the layout stops
 * binding with an IllegalStateException.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Injector for com.lanrelor.basichosptial.floor.FloorAllListStackActivity.$.FloorAllListStackActivity<B>
 */
public class FloorAllListStackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FloorAllListStackActivity target, Object source) {
    View temp;
    temp = finder.findById(source, R.id.emptyview);
    if (temp == null) {
      // The empty view is checked first, so if it is missing the method throws before tree is
      // assigned.
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) temp;
    temp = finder.findById(source, R.id.list_view);
    if (temp == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView) temp;
  }

  /**
   * Sets both fields back to null; tree and empty must not be used after this until inject runs
   * again.
   */
  public static void reset(FloorAllListStackActivity target) {
    target.empty = null;
    target.tree = null;
  }
}

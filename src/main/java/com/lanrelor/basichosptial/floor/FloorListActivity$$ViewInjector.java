/*
 * Binds FloorListActivity's sticky-header list view from the given source and throws an
 * IllegalStateException when the layout lacks it; reset sets the field back to null.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Injector for com.lanrelor.basichosptial.floor.FloorListActivity.$.FloorListActivity<B>
 */
public class FloorListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FloorListActivity target, Object source) {
    View temp;
    temp = finder.findById(source, R.id.list_view);
    if (temp == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) temp;
  }

  /**
   * After this, listview is null, so the activity must not touch it until inject runs again.
   */
  public static void reset(FloorListActivity target) {
    target.listview = null;
  }
}

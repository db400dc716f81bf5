/*
 * Binds CallNumberListActivity's pager and tab strip by id. inject throws an IllegalStateException
 * naming the field when either view is missing, and reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.call;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class CallNumberListActivity$$ViewInjector {
  /**
   * pager is looked up before tabs, so a missing pager throws before tabs is assigned.
   */
  public static void inject(ButterKnife.Finder finder, final CallNumberListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296272"
          + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296432"
          + "' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast needs the view under R.id.tabs to be a PagerSlidingTabStrip, or a
    // ClassCastException is thrown.
    target.tabs = (PagerSlidingTabStrip) view;
  }

  public static void reset(CallNumberListActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}

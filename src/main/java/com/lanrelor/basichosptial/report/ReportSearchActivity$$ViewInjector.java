/*
 * Binds the ViewPager and PagerSlidingTabStrip of the pager layout to ReportSearchActivity's pager
 * and tabs fields. inject throws IllegalStateException when either id is not in the source, so the
 * layout must be set first. reset nulls both fields again.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class ReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      // The message includes the numeric resource id, as R.id values are ints.
      throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tabs + "' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
  }

  /**
   * Clearing both references lets the activity drop the views once they are no longer in use.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}

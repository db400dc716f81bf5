/*
 * Binds the two LinearListView widgets of the JY detail layout to ReportJYDetailActivity's
 * listItem and infoItem fields. inject throws IllegalStateException when either id is not found in
 * the source, so it needs the layout already set. reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_report_jy_list_item);
    if (view == null) {
      // The message shows the numeric resource id, because R.id constants are ints.
      throw new IllegalStateException("Required view with id '" + R.id.report_report_jy_list_item + "' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listItem = (LinearListView) view;
    view = finder.findById(source, R.id.report_report_jy_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.report_report_jy_info + "' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoItem = (LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
    target.listItem = null;
    target.infoItem = null;
  }
}

/*
 * Binds the five queue-screen views of CallNumberQueueActivity: the second list and the empty text
 * through framework ids, and the call layout, the current-number text and the department list
 * through app ids. Each missing view throws an IllegalStateException naming its field; reset sets
 * all five fields back to null.
 */
package com.lanrelor.basichosptial.call;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

public class CallNumberQueueActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CallNumberQueueActivity target, Object source) {
    View view;
    // android.R.id.list is a framework id, so the layout must declare it under the android
    // namespace.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "16908298"
          + "' for field 'second_listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.second_listview = (ListView) view;
    view = finder.findById(source, R.id.layout_call);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296436"
          + "' for field 'layout_call' was not found. If this view is optional add '@Optional' annotation.");
    }
    // layout_call is kept as a plain View, since it is only shown or hidden.
    target.layout_call = view;
    view = finder.findById(source, R.id.call_cur_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296440"
          + "' for field 'cur_num' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cur_num = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296273"
          + "' for field 'dept_listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This cast needs the custom LinearListView rather than a framework ListView.
    target.dept_listview = (LinearListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "16908292"
          + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
  }

  /**
   * Must clear exactly the five fields that inject assigns.
   */
  public static void reset(CallNumberQueueActivity target) {
    target.second_listview = null;
    target.layout_call = null;
    target.cur_num = null;
    target.dept_listview = null;
    target.empty = null;
  }
}

/*
 * Binds the three TextViews of a tree child row. inject finds desc, time and type in source in
 * that order and throws if any is missing. reset sets all three back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDepartTreeAdapter$ChildViewHolder$$ViewInjector {
  /**
   * ChildViewHolder's constructor triggers this through ButterKnife.inject(this, v), with the
   * inflated list_item_register_scheduling view as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDepartTreeAdapter.ChildViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_list_time_desc);
    // Each lookup stops the binding with IllegalStateException as soon as one view is missing. Any
    // fields set before the failure stay assigned on target.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296632' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.desc = (TextView) view;
    view = finder.findById(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296631' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296633' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
  }

  /**
   * Clears each reference that inject set, so target holds none of the row's views afterwards.
   */
  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDepartTreeAdapter.ChildViewHolder target) {
    target.desc = null;
    target.time = null;
    target.type = null;
  }
}

/*
 * Finds the key TextView by id in the source and stores it on a ListItemSampleCallDeptAdapter row
 * holder, throwing IllegalStateException when no view has that id; reset sets the field back to
 * null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemSampleCallDeptAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemSampleCallDeptAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemSampleCallDeptAdapter.ViewHolder target) {
    target.key = null;
  }
}

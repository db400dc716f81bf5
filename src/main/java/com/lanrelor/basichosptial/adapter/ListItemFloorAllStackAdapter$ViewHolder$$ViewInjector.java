package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

/**
 * Binds key, the only row field. A missing id throws IllegalStateException, and a view that is not
 * a TextView fails the cast.
 */
public class ListItemFloorAllStackAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemFloorAllStackAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }
  /**
   * Clears the field so no view reference is kept.
   */
  public static void reset(ListItemFloorAllStackAdapter.ViewHolder target) {
    target.key = null;
  }
}

package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

/**
 * Binds the sticky header's text field. A missing sticky_header id throws IllegalStateException,
 * and a view that is not a TextView fails the cast.
 */
public class ListItemFloorAllStackAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemFloorAllStackAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296639' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }
  /**
   * Clears the field so no view reference is kept.
   */
  public static void reset(ListItemFloorAllStackAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}

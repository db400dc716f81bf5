/*
 * Finds list_item_single_key_text in the source through the ButterKnife finder and stores it as
 * the key TextView of a FloorListAdapter.ViewHolder. It fails with IllegalStateException if the
 * view is absent, and reset clears the reference.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class FloorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296638' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(FloorListAdapter.ViewHolder target) {
    target.key = null;
  }
}

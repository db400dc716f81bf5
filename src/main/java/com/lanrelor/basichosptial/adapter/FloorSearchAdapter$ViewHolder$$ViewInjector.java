/*
 * Resolves the key id from the source with the ButterKnife finder, casts it to TextView and
 * assigns it to a FloorSearchAdapter.ViewHolder. It throws IllegalStateException when the view is
 * absent, and reset sets key back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class FloorSearchAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorSearchAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(FloorSearchAdapter.ViewHolder target) {
    target.key = null;
  }
}

/*
 * Binds the stack adapter row's TextView: inject finds list_item_single_key_text in source and
 * stores it in key, and reset sets key back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDapartStackAdapter$ViewHolder$$ViewInjector {
  /**
   * Runs through ButterKnife.inject(this, v) in ViewHolder's constructor, with the row view passed
   * as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDapartStackAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A row layout without this id throws here, so init never sees a null key.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296638' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDapartStackAdapter.ViewHolder target) {
    target.key = null;
  }
}

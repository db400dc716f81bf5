/*
 * Binds the single TextView that the list adapter's row holder needs: inject finds it in source by
 * id and stores it in key, and reset sets key back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
  /**
   * ButterKnife.inject(this, v) in the holder's constructor reaches this method, with the row view
   * as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A missing view stops binding here with an exception, so key is never left null for init to
    // dereference.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296638' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter.ViewHolder target) {
    target.key = null;
  }
}

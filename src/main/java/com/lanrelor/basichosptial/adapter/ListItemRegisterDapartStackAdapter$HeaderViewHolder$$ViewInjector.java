/*
 * Binds the sticky header's TextView: inject finds sticky_header in source and stores it in text,
 * and reset sets text back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDapartStackAdapter$HeaderViewHolder$$ViewInjector {
  /**
   * HeaderViewHolder's constructor calls ButterKnife.inject(this, v), which runs this method with
   * the inflated header view as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDapartStackAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    // Fails at once when the header layout lacks the view, instead of leaving text null for init.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296639' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDapartStackAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}

/*
 * Binds the group row's two TextViews. inject finds key and then value in source and throws on the
 * first one missing. reset sets both back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemRegisterDepartTreeAdapter$ViewHolder$$ViewInjector {
  /**
   * Reached from ButterKnife.inject(this, v) in ViewHolder's constructor, with the inflated
   * list_item_key_value view as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterDepartTreeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // Missing views fail here, so init can call setText and set drawables on both fields without
    // null checks.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterDepartTreeAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}

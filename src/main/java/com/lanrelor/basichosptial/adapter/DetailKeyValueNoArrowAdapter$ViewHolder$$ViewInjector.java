/*
 * Looks up the value view and then the key view of a DetailKeyValueNoArrowAdapter.ViewHolder
 * through the ButterKnife finder and casts each to TextView. It throws IllegalStateException as
 * soon as either id is absent. reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class DetailKeyValueNoArrowAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueNoArrowAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    // value is assigned before key is looked up, so if only key is missing, value is already set
    // on the holder when the exception is thrown.
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DetailKeyValueNoArrowAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}

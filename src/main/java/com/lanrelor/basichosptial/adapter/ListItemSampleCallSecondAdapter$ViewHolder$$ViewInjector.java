/*
 * Connects the value and key TextViews of a ListItemSampleCallSecondAdapter row holder to views
 * found by id in the source, and clears both in reset. inject looks up value before key; a missing
 * id throws IllegalStateException, leaving any field found earlier already assigned.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemSampleCallSecondAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemSampleCallSecondAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemSampleCallSecondAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}

/*
 * Binds call_number_depart to the depart field and call_number_text to the number field of a
 * ListItemCallNumberAdapter.ViewHolder, looking up each in the source with the ButterKnife finder
 * and casting it to TextView. Injection stops with IllegalStateException at the first missing id,
 * and reset clears both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296591' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findById(source, R.id.call_number_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296590' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If only call_number_text is missing, depart has already been assigned when the exception is
    // thrown.
    target.number = (TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.depart = null;
    target.number = null;
  }
}

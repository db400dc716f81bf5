/*
 * Binds the six row views of a ListJYItemAdapter.ViewHolder from a source by resource id, and
 * clears them again. inject looks up each id through the ButterKnife finder. When a view is
 * missing it throws an IllegalStateException that names the field; otherwise it casts the view to
 * the field's type. reset sets the same six fields back to null so that the holder drops its view
 * references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first missing view, so a layout that lacks a later
   * id leaves the earlier fields already assigned when the exception is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296609"
          + "' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // frame is kept as a plain View with no cast, so any view type under this id is accepted.
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296610"
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296614"
          + "' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296611"
          + "' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296612"
          + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // status is the only ImageView here; a view of another type under this id fails with a
    // ClassCastException at this cast rather than with the IllegalStateException above.
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296613"
          + "' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
  }

  /**
   * Must clear exactly the fields that inject assigns, so a field added to one method needs adding
   * to the other.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.frame = null;
    target.name = null;
    target.units = null;
    target.result = null;
    target.status = null;
    target.reference = null;
  }
}

/*
 * Binds the key, value and frame views of a DetailKeyValueAdapter.ViewHolder by looking up each id
 * in the source through the ButterKnife finder. inject stops with an IllegalStateException at the
 * first id that is absent. reset clears all three fields so the holder drops its view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.list_item_detail_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296286' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // frame is stored as a plain View, so unlike key and value it needs no cast.
    target.frame = view;
  }

  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
    target.frame = null;
  }
}

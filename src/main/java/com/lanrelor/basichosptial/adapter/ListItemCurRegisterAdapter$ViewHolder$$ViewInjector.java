/*
 * Binds the five TextView fields of ListItemCurRegisterAdapter.ViewHolder to views found under a
 * source object, and clears them again. inject looks up each id through the supplied finder, casts
 * the result and assigns it, while reset nulls the same five fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemCurRegisterAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required. The first id the finder cannot resolve throws IllegalStateException,
   * so a layout missing any one of these ids fails when the holder is built. Fields bound before
   * that id stay set and the rest stay untouched.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemCurRegisterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296621' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
    view = finder.findById(source, R.id.fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296427' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
  }
  /**
   * Undoes inject field by field, so a later init on this holder would reach null views.
   */
  public static void reset(ListItemCurRegisterAdapter.ViewHolder target) {
    target.name = null;
    target.position = null;
    target.time = null;
    target.address = null;
    target.fee = null;
  }
}

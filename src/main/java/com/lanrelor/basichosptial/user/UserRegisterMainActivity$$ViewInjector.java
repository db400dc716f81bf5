/*
 * Binds the pager and the tab strip of the main record activity by looking up each one by its
 * numeric id in the source. Both are required, so a missing view throws IllegalStateException.
 * reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.user;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelvofen.widget.PagerSlidingTabStrip;

public class UserRegisterMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, UserRegisterMainActivity target, Object source) {
    View view;
    // The pager is looked up first, so if it is missing the tabs field is never set.
    view = finder.findById(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (ViewPager) view;
    view = finder.findById(source, 2131296432);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296432' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (PagerSlidingTabStrip) view;
  }

  public static void reset(UserRegisterMainActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}

/*
 * Binds views found in source to the activity's fields and connects three click listeners to the
 * activity's methods. Every lookup is required: a missing id throws IllegalStateException and ends
 * binding, so later fields and listeners stay unset. reset clears the five view fields but does
 * not remove the listeners from the views.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_tip_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296455' for field 'tag_more' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag_more = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296454' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    // The pay button both fills the weixin_pay field and forwards its clicks to weixin_pay(),
    // which shows the payment dialog.
    view = finder.findById(source, R.id.weixin_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296456' for field 'weixin_pay' and method 'weixin_pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.weixin_pay = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.weixin_pay();
        }
      }
    );
    // Clicks on submit call home(), not a method named after the button.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.home();
        }
      }
    );
    // The header's left button is looked up only to attach a listener that calls back(). No field
    // holds this button.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      }
    );
  }

  /**
   * Nulls every view field so the activity stops holding the views. The header button has no
   * field, so there is nothing to clear for it.
   */
  public static void reset(RegisterDetailActivity target) {
    target.tag_more = null;
    target.list = null;
    target.tag = null;
    target.weixin_pay = null;
    target.submit = null;
  }
}

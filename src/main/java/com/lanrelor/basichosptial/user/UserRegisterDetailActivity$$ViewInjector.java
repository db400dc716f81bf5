/*
 * Binds the detail activity's five view fields by looking up each view by its numeric id in the
 * source, and routes the two buttons' clicks to methods on the activity. Every lookup is required,
 * so the first missing view throws IllegalStateException and the fields after it stay unset. reset
 * sets the same five fields back to null, so the activity no longer holds the views once it is
 * unbound.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.LinearListView;

public class UserRegisterDetailActivity$$ViewInjector {
  /**
   * target is final so that the anonymous click listeners below can call back into the same
   * activity instance.
   */
  public static void inject(ButterKnife.Finder finder, final UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // A click on the submit button opens the cancel confirmation through cancle(); it does not
    // submit anything.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.cancle();
        }
      });
    view = finder.findById(source, 2131296454);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296454' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, 2131296456);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296456' for field 'weixin_pay' and method 'weixinPay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.weixin_pay = (Button) view;
    // A click on this button starts the payment request through weixinPay().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.weixinPay();
        }
      });
    view = finder.findById(source, 2131296457);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296457' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
  }

  public static void reset(UserRegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.weixin_pay = null;
    target.pb_loading = null;
    target.list = null;
  }
}

/*
 * Binds RegisterNoticeDetailActivity.mWebView to the view with id register_notic_detail through
 * the ButterKnife finder, and reset clears it again; inject has to run after the layout is set, or
 * the lookup returns null and it throws.
 */
package com.lanrelor.basichosptial.register.notice;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class RegisterNoticeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_notic_detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for field 'mWebView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mWebView = (WebView) view;
  }

  /**
   * After reset, mWebView stays null until inject runs again, so any WebView call in between would
   * fail.
   */
  public static void reset(com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity target) {
    target.mWebView = null;
  }
}

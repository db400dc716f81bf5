/*
 * Binds the payment detail activity's views by id into its fields and makes the submit button call
 * the activity's submit handler. Each view is required: a missing one throws an
 * IllegalStateException and stops binding at that point, leaving later fields unset. reset nulls
 * all five view fields.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

public class OnlinePayResultDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OnlinePayResultDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.weixin_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296456"
          + "' for field 'weixin_pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.weixin_pay = (Button) view;
    // This lookup fills pb_loading from the loading indicator, whose id the activity also returns
    // from loadResId.
    view = finder.findById(source, R.id.register_detail_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296457"
          + "' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296280"
          + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures the activity as target, so clicks keep calling submit even after reset
    // clears the fields.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296454"
          + "' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    // The list field is typed as LinearListView, so the view with this id must be one, or the cast
    // fails.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296273"
          + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
  }

  /**
   * Only the field references are cleared; the submit listener stays in place.
   */
  public static void reset(OnlinePayResultDetailActivity target) {
    target.weixin_pay = null;
    target.pb_loading = null;
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}

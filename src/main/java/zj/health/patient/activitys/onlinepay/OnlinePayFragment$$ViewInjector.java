/*
 * Binds the payment fragment's views from an inflated layout. It looks up each required view by
 * id, stores it in the matching field, and wires the submit button and the card row to the
 * fragment's click handlers. A missing view stops binding with an IllegalStateException, so fields
 * bound before that point stay set. reset clears the stored view fields.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class OnlinePayFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OnlinePayFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296280"
          + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.mes_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296334"
          + "' for field 'tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tip = (TextView) view;
    view = finder.findById(source, R.id.report_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296336"
          + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (TextView) view;
    // The card row only gets a click listener and is not stored in a field, so reset has nothing
    // to clear for it.
    view = finder.findById(source, R.id.lay_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296335"
          + "' for method 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.treateCard();
        }
      });
  }

  /**
   * Drops the view references so the fragment no longer holds them; listeners already set on the
   * views stay attached.
   */
  public static void reset(OnlinePayFragment target) {
    target.submit = null;
    target.tip = null;
    target.input = null;
  }
}

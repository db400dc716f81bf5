/*
 * Binds the smoking tool's two input fields and its three level radio buttons to
 * ToolSmokeActivity's fields, and routes the Submit button to its submit method.
 * ToolSmokeActivity.onCreate reaches inject through ButterKnife.inject; reset later nulls the five
 * view fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ToolSmokeActivity$$ViewInjector {
  /**
   * Each lookup throws IllegalStateException if its id is absent, which stops the binding there;
   * fields assigned before the failure keep their views.
   */
  public static void inject(ButterKnife.Finder finder, final ToolSmokeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296527" + "' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The casts require these ids to be an EditText and RadioButtons in the layout; a view of
    // another type throws ClassCastException.
    target.edtAcount = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296526" + "' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtTime = (EditText) view;
    view = finder.findById(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296529" + "' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioNormal = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296528" + "' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioHigh = (RadioButton) view;
    view = finder.findById(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296530" + "' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioLow = (RadioButton) view;
    // Submit is bound last, so it only gets a listener once all five fields are set.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296280" + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The Submit listener ignores the clicked view and calls target.submit(), where the input is
    // validated.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.submit();
        }
      });
  }

  /**
   * Clears only the fields; the Submit listener stays on its view.
   */
  public static void reset(ToolSmokeActivity target) {
    target.edtAcount = null;
    target.edtTime = null;
    target.radioNormal = null;
    target.radioHigh = null;
    target.radioLow = null;
  }
}

/*
 * Binds FeedBackActivity's four view fields to views that a ButterKnife Finder looks up by numeric
 * id in the source object, and wires the submit button's click to the activity's feedback method.
 * Every view is required: a missing one stops injection at that point with IllegalStateException,
 * leaving the later fields unset. reset clears the same four fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296330);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296330' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast expects an EditText; a view of another type at this id throws ClassCastException.
    target.feedback_content = (EditText) view;
    view = finder.findById(source, 2131296331);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296331' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_userinfo = (EditText) view;
    view = finder.findById(source, 2131296332);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296332' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_submit = (Button) view;
    // The listener captures target, so every click on this button calls feedback on that same
    // activity instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.feedback();
        }
      });
    view = finder.findById(source, 2131296329);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296329' for field 'feedback_type_gruop' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_type_gruop = (RadioGroup) view;
  }

  /**
   * Only the fields are nulled; the click listener stays attached to the submit button.
   */
  public static void reset(zj.health.patient.activitys.more.FeedBackActivity target) {
    target.feedback_content = null;
    target.feedback_userinfo = null;
    target.feedback_submit = null;
    target.feedback_type_gruop = null;
  }
}

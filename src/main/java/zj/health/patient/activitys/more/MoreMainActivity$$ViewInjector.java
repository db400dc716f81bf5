/*
 * Binds MoreMainActivity's version TextView and attaches click listeners to three views that call
 * the activity's feedback, service and update methods. Views are looked up by numeric id through a
 * ButterKnife Finder; a missing one raises IllegalStateException and stops the remaining bindings.
 * reset clears only version, the one stored field, and leaves the listeners on their views.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MoreMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296415);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296415' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.version = (TextView) view;
    // Views bound only for a click handler are kept in no field; the listener set on them is their
    // only link to the activity.
    view = finder.findById(source, 2131296345);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296345' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each anonymous listener captures target, so every click calls that method on the same
    // activity instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.feedback();
        }
      });
    view = finder.findById(source, 2131296342);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296342' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.service();
        }
      });
    view = finder.findById(source, 2131296344);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296344' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.update();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.more.MoreMainActivity target) {
    target.version = null;
  }
}

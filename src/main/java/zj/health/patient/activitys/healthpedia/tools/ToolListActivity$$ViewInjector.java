/*
 * Wires the eight tool icons of ToolListActivity's layout to its click methods.
 * ToolListActivity.onCreate calls ButterKnife.inject after setContentView, and that call reaches
 * inject here with the activity as both target and source. Each block looks up one id through the
 * finder, stops with an exception if the layout lacks it, and installs a listener that forwards
 * the click to the same-named method on the activity. No view references are stored on the
 * activity, so reset has nothing to clear.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ToolListActivity$$ViewInjector {
  /**
   * Source is the object the finder searches, here the activity itself; the final target is
   * captured by every anonymous listener below, so each click calls back into that same activity
   * instance.
   */
  public static void inject(ButterKnife.Finder finder, final ToolListActivity target, Object source) {
    View view;
    // Ids are bound in a fixed order (smoke, hepatitisB, childbrith, fattyliver, prostatitis, bmi,
    // whr, hypertension), which decides which missing id is reported first when several are
    // absent.
    view = finder.findById(source, R.id.iv_tool_smoke);
    // A missing id throws before any later view is bound, while listeners already set on earlier
    // views stay in place; the layout must contain all eight ids for inject to finish.
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296536" + "' for method 'smoke' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener ignores the clicked view p0 and only calls target.smoke(), which opens the
    // smoking calculator.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.smoke();
        }
      });
    view = finder.findById(source, R.id.iv_tool_hepatitisb);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296537" + "' for method 'hepatitisB' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.hepatitisB();
        }
      });
    view = finder.findById(source, R.id.iv_tool_childbrith);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296538" + "' for method 'childbrith' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.childbrith();
        }
      });
    view = finder.findById(source, R.id.iv_tool_fattyliver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296541" + "' for method 'fattyliver' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.fattyliver();
        }
      });
    view = finder.findById(source, R.id.iv_tool_prostatitis);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296539" + "' for method 'prostatitis' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.prostatitis();
        }
      });
    view = finder.findById(source, R.id.iv_tool_bmi);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296535" + "' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.bmi();
        }
      });
    view = finder.findById(source, R.id.iv_tool_whr);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296542" + "' for method 'whr' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          // whr() opens ToolWHRActivity, which reads waist and hip values and shows a category.
          target.whr();
        }
      });
    view = finder.findById(source, R.id.iv_tool_hypertension);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296540" + "' for method 'hypertension' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {
          target.hypertension();
        }
      });
  }

  /**
   * Empty because inject assigns no fields on the target; it only sets listeners on the views.
   */
  public static void reset(ToolListActivity target) {
  }
}

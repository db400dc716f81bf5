/*
 * Binds the result text view of ToolResultActivity to its resultTV field and throws if the layout
 * lacks it; reset clears the field again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ToolResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_result_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296525" + "' for field 'resultTV' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the view to be a TextView; any other type fails with ClassCastException.
    target.resultTV = (TextView) view;
  }

  public static void reset(ToolResultActivity target) {
    target.resultTV = null;
  }
}

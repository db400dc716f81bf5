/*
 * Binds the five radio groups and the submit button of this screen for ButterKnife.inject. Each
 * group is looked up in the given source, checked for presence and stored in the matching rg
 * field, and the submit view gets a listener that calls submit. Lookups run in the order E, A, C,
 * D, B, so the first missing view in that order is the one named in the IllegalStateException, and
 * no later field is assigned. reset sets all five fields back to null but leaves the click
 * listener in place.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ToolHeptitesbActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ToolHeptitesbActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_e);
        if (view == null) {
            // The message embeds the numeric resource id and the field name. A layout without this
            // id fails here, before rgA, rgC, rgD and rgB are set.
            throw new IllegalStateException("Required view with id '" + "2131296517" + "' for field 'rgE' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgE = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_a);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296513" + "' for field 'rgA' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgA = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_c);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296515" + "' for field 'rgC' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgC = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_d);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296516" + "' for field 'rgD' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgD = (RadioGroup) view;
        view = finder.findById(source, R.id.tool_heptitesb_rg_b);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296514" + "' for field 'rgB' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rgB = (RadioGroup) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296280" + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The listener is attached only after all five groups are stored, so a click reaching
        // submit through it finds every group bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.submit();
            }
        });
    }

    public static void reset(ToolHeptitesbActivity target) {
        // After reset, a submit call would throw NullPointerException in getRgCheckState, since it
        // reads these fields.
        target.rgE = null;
        target.rgA = null;
        target.rgC = null;
        target.rgD = null;
        target.rgB = null;
    }
}

/*
 * Binds the BMI screen's views for ButterKnife.inject. It looks up the height and weight fields
 * and the submit button in the given source, stores the fields on the activity and routes submit
 * clicks to bmi. Any missing view stops binding with an IllegalStateException, and reset clears
 * the stored fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ToolBMIActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ToolBMIActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_bmi_edt_high);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296506" + "' for field 'edtHigh' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtHigh = (EditText) view;
        view = finder.findById(source, R.id.tool_bmi_edt_weight);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296508" + "' for field 'edtWeight' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtWeight = (EditText) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296280" + "' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The click passes the clicked view cast to Button, so the submit view must be a Button.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.bmi((Button) p0);
            }
        });
    }

    public static void reset(ToolBMIActivity target) {
        // Only the two fields are nulled; the listener on the submit view stays set.
        target.edtHigh = null;
        target.edtWeight = null;
    }
}

/*
 * Binds the date screen for ButterKnife.inject. It stores the WheelDatePicker found under the
 * vaccine_wheel_date_picker id in datePicker and makes clicks on the submit view call submit. A
 * missing view throws IllegalStateException naming the field or method, and reset clears
 * datePicker.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ToolChildbrithActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.vaccine_wheel_date_picker);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296281" + "' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.datePicker = (WheelDatePicker) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131296280" + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The listener ignores the clicked view and calls submit with no arguments.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View p0) {
                target.submit();
            }
        });
    }

    public static void reset(ToolChildbrithActivity target) {
        target.datePicker = null;
    }
}

/*
 * Lets the user pick a date on a wheel picker and shows the date 280 days later in
 * ToolResultActivity. Views are bound in onCreate. submit rejects a picked date after the current
 * moment; otherwise it formats the computed date and sends it.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ToolChildbrithActivity extends BaseActivity {
    @InjectView(R.id.vaccine_wheel_date_picker)
    WheelDatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_childbrith);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
    }

    @OnClick(R.id.submit)
    public void submit() {
        Date today = new Date();
        // The picker time is passed through DateUtils.yearMonthDay to get the Date compared below.
        Date pickedDate = DateUtils.yearMonthDay(datePicker.getTime());
        // Only dates after now are rejected, so today itself passes.
        if (today.before(pickedDate)) {
            Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
        } else {
            String result = getBabyBirthDateString(pickedDate);
            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);
        }
    }

    /**
     * Number of days added to the picked date.
     */
    private static final int DURATION_TIME = 280;

    private String getBabyBirthDateString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_YEAR rolls over into the next year as needed: day 200 plus 280 is 480,
        // which is day 115 of the following year when the first year has 365 days.
        calendar.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
        return DateUtils.yearMonthDay(calendar.getTime());
    }
}

/*
 * Computes a smoking figure from a time value, a count value and a high, normal or low level, and
 * shows it on ToolResultActivity. onCreate binds the views, loads three result text pieces into
 * static fields, then sets the header. submit validates both inputs, computes the figure and sends
 * the joined text as the "result" extra.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {
    /**
     * Static, so all instances share them, and init refills them on every onCreate.
     */
    private static String SMOKE_TITLE_1;
    private static String SMOKE_TITLE_2;
    private static String SMOKE_TITLE_3;

    @InjectView(R.id.tool_smoke_edt_acount)
    EditText edtAcount;
    @InjectView(R.id.tool_smoke_edt_time)
    EditText edtTime;

    @InjectView(R.id.tool_smoke_ra_n)
    RadioButton radioNormal;
    @InjectView(R.id.tool_smoke_ra_h)
    RadioButton radioHigh;
    @InjectView(R.id.tool_smoke_ra_l)
    RadioButton radioLow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_smoke);
        ButterKnife.inject(this);
        init();
        new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
    }

    private void init() {
        SMOKE_TITLE_1 = SimpleResGeter.getString(this,
                R.string.tool_smoke_result_title_1);
        SMOKE_TITLE_2 = SimpleResGeter.getString(this,
                R.string.tool_smoke_result_title_2);
        SMOKE_TITLE_3 = SimpleResGeter.getString(this,
                R.string.tool_smoke_result_title_3);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Because of trim, input made only of spaces counts as empty.
        String time = edtTime.getText().toString().trim();
        String acount = edtAcount.getText().toString().trim();
        // Empty fields stop with a toast, and so does text that is not a number.
        if (time.length() == 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_notime);
        } else if (acount.length() == 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_noacount);
        } else {
            Float timeF = null;
            Float acountF;
            try {
                timeF = Float.parseFloat(time);
                acountF = Float.parseFloat(acount);
            } catch (NumberFormatException e) {
                // timeF is still null only if the first parse failed, and that decides which field
                // the toast names.
                Toaster.showLong(this, timeF == null ? R.string.tool_smoke_input_notime
                        : R.string.tool_smoke_input_noacount);
                return;
            }
            // A value out of range shows a toast and stops.
            if (timeF > 90 || timeF < 0) {
                Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
                return;
            }
            if (acountF < 0) {
                Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
                return;
            }
            if (acountF > 60) {
                Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
                return;
            }

            // Stays 1 if no radio button is checked; the checks run high, normal, low, so a later
            // checked button overrides an earlier one.
            int tarcontentLv = 1;

            if (radioHigh.isChecked()) {
                tarcontentLv = 11;
            }
            if (radioNormal.isChecked()) {
                tarcontentLv = 7;
            }
            if (radioLow.isChecked()) {
                tarcontentLv = 5;
            }
            // Example: time 10, count 20, normal level 7 gives 10 x 365 x 20 = 73000, then /60 =
            // 1216.67, x 7 = 8516.67, /24 = about 354.86.
            Float reF = (timeF * 365 * acountF / 60 * tarcontentLv) / 24;

            // reF is printed with Float's default toString, so the number is not rounded.
            String resString = SMOKE_TITLE_1 + SMOKE_TITLE_2 + reF
                    + SMOKE_TITLE_3;

            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", resString);
            // This activity is not finished, so Back from the result returns to the filled-in
            // form.
            this.startActivity(intent);
        }
    }

}

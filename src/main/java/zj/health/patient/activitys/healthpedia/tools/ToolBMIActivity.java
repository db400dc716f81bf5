/*
 * Computes body mass index from a height in centimetres and a weight in kilograms typed by the
 * user, then opens ToolResultActivity with a one-line verdict. Views are bound by ButterKnife in
 * onCreate. Clicking submit runs bmi, which validates the input before any calculation.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

public class ToolBMIActivity extends BaseActivity {
    @InjectView(R.id.tool_bmi_edt_high)
    EditText edtHigh;
    @InjectView(R.id.tool_bmi_edt_weight)
    EditText edtWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_bmi);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
    }

    @OnClick(R.id.submit)
    public void bmi(Button button) {
        String strHigh = edtHigh.getText().toString().trim();
        String strWeight = edtWeight.getText().toString().trim();
        // Empty height is checked first, so with both fields empty only the height prompt is
        // shown.
        if (strHigh.length() == 0) {
            Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
            return;
        } else if (strWeight.length() == 0) {
            Toaster.showLong(this, R.string.tool_bmi_input_noweight);
            return;
        }
        float high;
        float weight;
        try {
            high = Float.parseFloat(strHigh);
            weight = Float.parseFloat(strWeight);
        } catch (NumberFormatException e) {
            Toaster.showLong(this, R.string.tool_bmi_input_wrong);
            return;
        }
        // The accepted range is 100 to 250 for height and 30 to 120 for weight, both inclusive;
        // outside it the same wrong-input toast is shown.
        if (high < 100 || high > 250 || weight < 30 || weight > 120) {
            Toaster.showLong(this, R.string.tool_bmi_input_wrong);
            return;
        } else {
            // Height is turned from centimetres into metres before squaring: 70 kg at 175 cm gives
            // 70 / 1.75 / 1.75 ≈ 22.9.
            float value = weight / (high / 100) / (high / 100);
            Intent intent = new Intent(this, ToolResultActivity.class);
            String result;

            // Branches are tested in order, so any value below 18.5 takes the first. 22.9 lands in
            // the second (18 to 24), 26 in the third, and 28 or more in the last.
            if (value < 18.5) {
                result = getApplicationContext().getString(R.string.tool_bmi_result_1);
            } else if (value >= 18.00 && value <= 24) {
                result = getApplicationContext().getString(R.string.tool_bmi_result_2);
            } else if (value > 24 && value < 28) {
                result = getApplicationContext().getString(R.string.tool_bmi_result_3);
            } else {
                result = getApplicationContext().getString(R.string.tool_bmi_result_4);
            }
            // The verdict text goes under the "result" extra, the same key every tool here uses.
            intent.putExtra("result", result);
            startActivity(intent);
        }
    }
}

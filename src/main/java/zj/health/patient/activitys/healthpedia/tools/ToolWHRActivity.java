/*
 * Computes a waist-to-hip ratio from two whole-number inputs, maps it to one of the result texts
 * by sex, and shows it on ToolResultActivity. onCreate sets the layout and header, finds the views
 * and registers Submit, then loads the result array. onClick validates the input, computes the
 * ratio and launches the result screen.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolWHRActivity extends BaseActivity implements View.OnClickListener {
    private String resultArray[];

    private EditText etWaistline;
    private EditText etHipline;
    private RadioButton rbMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_whr);
        new HeaderView(this).setTitle(R.string.tool_whr_selftest);
        initView();
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        Bundles.restoreInstanceState(this, savedInstanceState);
        // The women's branch uses index 3, so this array needs at least four entries.
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_whr_test_result);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initView() {
        etWaistline = ButterKnife.findById(this, R.id.tool_whr_edt_waistline);
        etHipline = ButterKnife.findById(this, R.id.tool_whr_edt_hipline);
        rbMan = ButterKnife.findById(this, R.id.rb_man);
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        try {
            if (id == R.id.submit) {
                // Integer.valueOf throws for empty or non-integer text such as "80.5"; the catch
                // below turns that into the same wrong-input toast.
                int waist = Integer.valueOf(etWaistline.getText().toString());
                int hip = Integer.valueOf(etHipline.getText().toString());

                // Both values must lie in 1 to 200; a hip of at least 1 also keeps the division
                // below from dividing by zero.
                if (waist < 1 || waist > 200 || hip < 1 || hip > 200) {
                    Toaster.show(this, R.string.tool_whr_wrong_input);
                } else {
                    // The float cast avoids integer division: 80/100 gives 0.8, not 0.
                    float ratio = (float) waist / hip;
                    String result = "";
                    // When rbMan is unchecked, every input goes to the women's thresholds.
                    if (rbMan.isChecked()) {
                        // Men: under 0.85 gives [0], from there to below 0.91 gives [1], and 0.91
                        // or more gives [2]; for example, 88/100 = 0.88 gives [1].
                        if (ratio < 0.85) {
                            result = resultArray[0];
                        } else if (ratio > 0.84 && ratio < 0.91) {
                            result = resultArray[1];
                        } else if (ratio > 0.9) {
                            result = resultArray[2];
                        }
                    } else {
                        // Women: under 0.67 gives [0], below 0.81 gives [1], below 0.86 gives [3],
                        // and above that [2]; for example, 83/100 = 0.83 gives [3].
                        if (ratio < 0.67) {
                            result = resultArray[0];
                        } else if (ratio > 0.66 && ratio < 0.81) {
                            result = resultArray[1];
                        } else if (ratio > 0.8 && ratio < 0.86) {
                            result = resultArray[3];
                        } else if (ratio > 0.85) {
                            result = resultArray[2];
                        }
                    }
                    Intent intent = new Intent(this, ToolResultActivity.class);
                    intent.putExtra("result", result);
                    this.startActivity(intent);
                }
            }
        } catch (Exception e) {
            Toaster.show(ToolWHRActivity.this, R.string.tool_whr_wrong_input);
        }
    }
}

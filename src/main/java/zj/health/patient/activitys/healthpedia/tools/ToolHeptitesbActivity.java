/*
 * Maps the answers of five two-option radio groups to one of the strings in the
 * tool_heptitesb_result array and opens ToolResultActivity with it. Groups are bound in onCreate.
 * submit first reads each group into a choice field, which is L_B when the group's first button is
 * checked and R_B otherwise. It then walks a fixed chain of combinations to pick an index.
 * Combinations not listed fall back to resultArray[0].
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity {
    @InjectView(R.id.tool_heptitesb_rg_a)
    RadioGroup rgA;
    @InjectView(R.id.tool_heptitesb_rg_b)
    RadioGroup rgB;
    @InjectView(R.id.tool_heptitesb_rg_c)
    RadioGroup rgC;
    @InjectView(R.id.tool_heptitesb_rg_d)
    RadioGroup rgD;
    @InjectView(R.id.tool_heptitesb_rg_e)
    RadioGroup rgE;

    /**
     * The two values each choice can hold: L_B for the first button checked, R_B for anything
     * else.
     */
    private static final int L_B = 1;
    private static final int R_B = 2;
    /**
     * All five start at L_B, but getRgCheckState overwrites every one on each submit.
     */
    private int choiceA = L_B, choiceB = L_B, choiceC = L_B, choiceD = L_B, choiceE = L_B;
    private String[] resultArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_heptitiesb);
        ButterKnife.inject(this);
        init();
        new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
    }

    private void init() {
        // Indexes up to 20 are read below, so the array must hold at least 21 entries.
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
    }

    /**
     * 获取当前的结果
     */
    private void getRgCheckState() {
        // Child 0 of each group must be a RadioButton. If no button in a group is checked, the
        // choice becomes R_B, the same as checking the second.
        if (((RadioButton) rgA.getChildAt(0)).isChecked()) {
            choiceA = L_B;
        } else {
            choiceA = R_B;
        }
        if (((RadioButton) rgB.getChildAt(0)).isChecked()) {
            choiceB = L_B;
        } else {
            choiceB = R_B;
        }
        if (((RadioButton) rgC.getChildAt(0)).isChecked()) {
            choiceC = L_B;
        } else {
            choiceC = R_B;
        }
        if (((RadioButton) rgD.getChildAt(0)).isChecked()) {
            choiceD = L_B;
        } else {
            choiceD = R_B;
        }
        if (((RadioButton) rgE.getChildAt(0)).isChecked()) {
            choiceE = L_B;
        } else {
            choiceE = R_B;
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // 获取当前的数据
        getRgCheckState();

        // 判断得出当前的结果
        String resultString;
        // Conditions are tested top to bottom and the first match wins, so order decides the
        // outcome where two conditions overlap. All L_B gives resultArray[0]; A to D on L_B with E
        // on R_B gives resultArray[1].
        if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
            resultString = resultArray[0];
        } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
                && choiceD == L_B && choiceE == R_B) {
            resultString = resultArray[1];
        } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
                && choiceD == R_B && choiceE == R_B) {
            resultString = resultArray[2];
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
                && choiceD == L_B && choiceE == L_B) {
            resultString = resultArray[10];
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
                && choiceD == R_B && choiceE == R_B) {
            resultString = resultArray[11];
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
                && choiceD == L_B && choiceE == R_B) {
            resultString = resultArray[3];
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
                && choiceD == L_B && choiceE == R_B) {
            resultString = resultArray[4];
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
                && choiceD == R_B && choiceE == R_B) {
            resultString = resultArray[12];
        } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
                && choiceD == L_B && choiceE == R_B) {
            resultString = resultArray[13];
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
                && choiceD == L_B && choiceE == L_B) {
            resultString = resultArray[5];
        } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
                && choiceD == R_B && choiceE == L_B) {
            resultString = resultArray[6];
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
                && choiceD == L_B && choiceE == L_B) {
            resultString = resultArray[14];
        } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
                && choiceD == R_B && choiceE == R_B) {
            resultString = resultArray[7];
        } else if (choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == L_B) {
            resultString = resultArray[8];
        } else if (choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == R_B) {
            resultString = resultArray[15];
        } else if (choiceA == R_B && choiceB == R_B && choiceC == R_B
                && choiceD == L_B && choiceE == R_B) {
            resultString = resultArray[16];
        } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
                && choiceD == L_B && choiceE == L_B) {
            resultString = resultArray[9];
        } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
                && choiceD == L_B && choiceE == R_B) {
            resultString = resultArray[17];
        } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
                && choiceD == R_B && choiceE == R_B) {
            resultString = resultArray[18];
        } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
                && choiceD == R_B && choiceE == L_B) {
            resultString = resultArray[19];
        } else if (choiceA == L_B && choiceB == R_B && choiceC == R_B && choiceD == L_B) {
            resultString = resultArray[15];
        } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
                && choiceD == R_B && choiceE == L_B) {
            resultString = resultArray[20];
        } else {
            resultString = resultArray[0];
        }

        // The chosen text goes under the "result" extra, which every tool here uses.
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", resultString);
        startActivity(intent);
    }

}

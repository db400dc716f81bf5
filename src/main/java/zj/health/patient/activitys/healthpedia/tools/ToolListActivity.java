/*
 * Shows the menu of health self-test tools and opens the matching calculator activity when a tool
 * icon is tapped. onCreate sets the layout, then ButterKnife.inject binds each @OnClick method to
 * its icon, then the header title is set. Each handler starts its tool with a plain intent that
 * carries no extras.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolListActivity extends BaseActivity {
    /**
     * Same text as the "result" extra key that ToolResultActivity reads.
     */
    public final static String RESULT_STRING = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolmian);
        // Must follow setContentView, since binding looks up the icon views in the layout just
        // set; a missing icon id makes this throw.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.tool_title);
    }

    // 乙肝
    @OnClick(R.id.iv_tool_hepatitisb)
    public void hepatitisB() {
        // The list is not finished, so it stays on the back stack and Back from a tool returns
        // here.
        Intent intent = new Intent(this, ToolHeptitesbActivity.class);
        startActivity(intent);
    }

    // 生育力检测
    @OnClick(R.id.iv_tool_childbrith)
    public void childbrith() {
        Intent intent = new Intent(this, ToolChildbrithActivity.class);
        startActivity(intent);
    }

    // 吸烟量
    @OnClick(R.id.iv_tool_smoke)
    public void smoke() {
        Intent intent = new Intent(this, ToolSmokeActivity.class);
        startActivity(intent);
    }

    // BMI
    @OnClick(R.id.iv_tool_bmi)
    public void bmi() {
        Intent intent = new Intent(this, ToolBMIActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_tool_fattyliver)
    public void fattyliver() {
        Intent intent = new Intent(this, ToolFattyLiverActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_tool_whr)
    public void whr() {
        Intent intent = new Intent(this, ToolWHRActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_tool_prostatitis)
    public void prostatitis() {
        Intent intent = new Intent(this, ToolProstatitisActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_tool_hypertension)
    public void hypertension() {
        Intent intent = new Intent(this, ToolHypertensionActivity.class);
        startActivity(intent);
    }

}

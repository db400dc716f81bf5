/*
 * Shows the text that another tool passed under the "result" extra, below a fixed result header.
 * onCreate binds resultTV, reads the extra in init, and only then copies it to the view in initUI.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {
    /**
     * Null when the starting intent has no "result" extra; the text view then shows nothing.
     */
    String result;

    @InjectView(R.id.tool_result_tv)
    TextView resultTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_result);
        ButterKnife.inject(this);
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.tool_result);
    }

    private void init(Bundle savedInstanceState) {
        // The intent survives recreation, so the result is always read from it.
        result = getIntent().getStringExtra("result");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initUI() {
        // Must run after both inject and init, otherwise resultTV or result is still null.
        resultTV.setText(result);
    }

}

/*
 * Runs a yes/no questionnaire one question at a time, counting yes answers, and maps the count to
 * one of three result texts. Question and result strings come from resource arrays. position and
 * score are the shared state that onClick advances; init shows the first question, and the header
 * shows "n/total" progress. After the last question the activity opens ToolResultActivity and
 * finishes itself. BI handles saving and restoring state.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHypertensionActivity extends BaseActivity implements
        View.OnClickListener {

    private String[] questionsArray;
    private String[] resultArray;

    /**
     * Index of the current question; only the yes and no buttons move it forward.
     */
    int position;
    int score;

    private TextView tvQuestion;
    private HeaderView headerView;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_hypertension);

        // initView must run before init, which writes into tvQuestion. Both must run before the
        // title, which needs questionsArray for its total.
        initView();
        init(savedInstanceState);

        title = getString(R.string.tool_question, getProgress());
        headerView = new HeaderView(this).setTitle(title);
    }

    private String getProgress() {
        // Progress is 1-based: position 2 of 10 questions gives "3/10".
        return new StringBuilder(String.valueOf(position + 1)).append("/")
                .append(questionsArray.length).toString();
    }

    private void init(Bundle savedInstanceState) {
        // Restore runs before the question text is set, so any restored field values are in place
        // when questionsArray[position] is read.
        BI.restoreInstanceState(this, savedInstanceState);
        questionsArray = SimpleResGeter.getStringArray(this,
                R.array.tool_hypertension_test_questions);
        resultArray = SimpleResGeter.getStringArray(this,
                R.array.tool_hypertension_test_result);
        tvQuestion.setText(questionsArray[position]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private void initView() {
        ButterKnife.findById(this, R.id.btn_yes).setOnClickListener(this);
        ButterKnife.findById(this, R.id.btn_no).setOnClickListener(this);
        tvQuestion = ButterKnife.findById(this,
                R.id.tv_test_question_title);
    }

    @Override
    public void onClick(View v) {
        // Yes adds one to the score, and both buttons advance to the next question. Any other id
        // leaves both unchanged.
        switch (v.getId()) {
            case R.id.btn_yes:
                score++;
                position++;
                break;
            case R.id.btn_no:
                position++;
                break;
            default:
                break;
        }
        // Checked after every click, since position reaches questionsArray.length right after the
        // last answer.
        if (position >= questionsArray.length) {
            // 最末的分数
            String result;
            // Fewer than 3 yes answers gives resultArray[0], 3 or 4 gives resultArray[1], and 5 or
            // more gives resultArray[2]; for example, 4 yes answers pick index 1.
            if (score < 3) {
                result = resultArray[0];
            } else if (score < 5) {
                result = resultArray[1];
            } else {
                result = resultArray[2];
            }
            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);
            // Finishing closes the quiz, so going back from the result does not reopen a completed
            // questionnaire.
            finish();
        } else {
            tvQuestion.setText(questionsArray[position]);
            title = getString(R.string.tool_question, getProgress());
            headerView.setTitle(title);
        }
    }
}

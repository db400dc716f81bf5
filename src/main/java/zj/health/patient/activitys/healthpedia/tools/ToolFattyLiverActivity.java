/*
 * Runs a yes / maybe / no questionnaire one question at a time and turns the summed score into one
 * of four result texts. Questions and results come from string-array resources. position tracks
 * the current question and score the running total. Each button click updates both, refreshes the
 * question text and the "n/total" header, and after the last question opens ToolResultActivity and
 * finishes. BI saves and restores the activity's state across recreation.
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

public class ToolFattyLiverActivity extends BaseActivity implements
        View.OnClickListener {
    private String[] questionsArray;
    private String[] resultArray;

    /**
     * Index into questionsArray of the question being shown; it also drives the header progress.
     */
    int position;
    /**
     * Yes adds 3, maybe adds 1 and no adds nothing.
     */
    int score;

    private TextView tvQuestion;
    private HeaderView headerView;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_fattyliver);

        // initView must come first because init writes the question into tvQuestion. init must
        // come before the title because getProgress reads questionsArray.length.
        initView();
        init(savedInstanceState);

        title = getString(R.string.tool_question, getProgress());
        headerView = new HeaderView(this).setTitle(title);
    }

    private String getProgress() {
        // Progress is 1-based: position 0 of 20 questions gives "1/20".
        return new StringBuilder(String.valueOf(position + 1)).append("/")
                .append(questionsArray.length).toString();
    }

    private void init(Bundle savedInstanceState) {
        // Restore runs before the question text is set, so any restored field values are in place
        // when questionsArray[position] is read.
        BI.restoreInstanceState(this, savedInstanceState);
        questionsArray = SimpleResGeter.getStringArray(this,
                R.array.tool_fattyliver_test_questions);
        resultArray = SimpleResGeter.getStringArray(this,
                R.array.tool_fattyliver_test_result);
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
        ButterKnife.findById(this, R.id.btn_maybe).setOnClickListener(this);
        tvQuestion = ButterKnife.findById(this,
                R.id.tv_test_question_title);
    }

    @Override
    public void onClick(View v) {
        // Any click that is neither yes nor maybe, including no, scores 0 but still advances.
        switch (v.getId()) {
            case R.id.btn_yes:
                score += 3;
                break;
            case R.id.btn_maybe:
                score += 1;
                break;
            default:
                break;
        }

        position++;
        if (position >= questionsArray.length) {
            // 最末的分数
            String result;
            // Higher scores pick lower indexes. With 5 yes and 2 maybe the score is 17, which is
            // not below 10 but is below 25, so resultArray[2] is shown; 40 or more picks
            // resultArray[0].
            if (score < 10) {
                result = resultArray[3];
            } else if (score < 25) {
                result = resultArray[2];
            } else if (score < 40) {
                result = resultArray[1];
            } else {
                result = resultArray[0];
            }
            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);
            // Finishing closes the quiz, so going back from the result does not return to a
            // completed questionnaire.
            finish();
        } else {
            tvQuestion.setText(questionsArray[position]);
            title = getString(R.string.tool_question, getProgress());
            headerView.setTitle(title);
        }
    }
}

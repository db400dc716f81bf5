/*
 * Runs a multi-question prostatitis self-test one question at a time and forwards a verdict text
 * to ToolResultActivity. onCreate finds the views, then init loads the question and result arrays,
 * shows the current question and starts tracking the weight of the checked option. Each Submit
 * click adds that weight to score, advances position, and either shows the next question or, after
 * the last one, picks a result line from the total. The last question uses a second set of option
 * labels.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolProstatitisActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Zero-based index of the question on screen; after the last Submit it equals the number of
     * questions.
     */
    int position;
    /**
     * Sum of the option weights submitted so far.
     */
    int score;
    /**
     * Set to 5 or 6 when a submitted answer weighs 4 or 5, and never reset in this class, so one
     * heavy answer marks the whole test.
     */
    int everyScore;
    int checkedPosition;

    private String title;

    private String resultArray[];
    private String questionsArray[];

    private HeaderView headerView;
    private RadioGroup rgOptions;
    private TextView tvQuestion;
    private RadioButton rbOption1, rbOption2, rbOption3, rbOption4, rbOption5,
            rbOption6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_prostatitis);
        initView();
        init(savedInstanceState);
        // Needs init to run first, because getProgress reads questionsArray.
        title = getString(R.string.tool_question, getProgress());
        headerView = new HeaderView(this).setTitle(title);
    }

    private String getProgress() {
        // Example: position 0 with 10 questions gives "1/10", which fills the tool_question title
        // format.
        return (position + 1) + "/" + (questionsArray.length);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        questionsArray = SimpleResGeter.getStringArray(this,
                R.array.tool_prostatitis_test_questions);
        resultArray = SimpleResGeter.getStringArray(this,
                R.array.tool_prostatitis_test_result);

        // The last question gets the options2 labels and every other question the options1 labels.
        if (position == questionsArray.length - 1) {
            setOptionValues2();
        } else {
            setOptionValues1();
        }
        tvQuestion.setText(questionsArray[position]);

        rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedPosition is the weight of the checked option: option2 = 1 through
                // option6 = 5, option 1 or any other id 0. Submit adds it once.
                if (checkedId == R.id.rb_option2) {
                    checkedPosition = 1;
                } else if (checkedId == R.id.rb_option3) {
                    checkedPosition = 2;
                } else if (checkedId == R.id.rb_option4) {
                    checkedPosition = 3;
                } else if (checkedId == R.id.rb_option5) {
                    checkedPosition = 4;
                } else if (checkedId == R.id.rb_option6) {
                    checkedPosition = 5;
                } else {
                    checkedPosition = 0;
                }

            }
        });

    }

    /**
     * Both label arrays must hold at least six strings, one for each radio button.
     */
    private void setOptionValues1() {
        String options[] = SimpleResGeter.getStringArray(this,
                R.array.tool_prostatitis_test_options1);
        rbOption1.setText(options[0]);
        rbOption2.setText(options[1]);
        rbOption3.setText(options[2]);
        rbOption4.setText(options[3]);
        rbOption5.setText(options[4]);
        rbOption6.setText(options[5]);
    }

    private void setOptionValues2() {
        String options[] = SimpleResGeter.getStringArray(this,
                R.array.tool_prostatitis_test_options2);
        rbOption1.setText(options[0]);
        rbOption2.setText(options[1]);
        rbOption3.setText(options[2]);
        rbOption4.setText(options[3]);
        rbOption5.setText(options[4]);
        rbOption6.setText(options[5]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private void initView() {
        // Only Submit is routed to onClick; option changes are tracked by the group listener set
        // in init.
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
        rbOption1 = ButterKnife.findById(this, R.id.rb_option1);
        rbOption2 = ButterKnife.findById(this, R.id.rb_option2);
        rbOption3 = ButterKnife.findById(this, R.id.rb_option3);
        rbOption4 = ButterKnife.findById(this, R.id.rb_option4);
        rbOption5 = ButterKnife.findById(this, R.id.rb_option5);
        rbOption6 = ButterKnife.findById(this, R.id.rb_option6);
        rgOptions = ButterKnife.findById(this, R.id.rg_options);
        tvQuestion = ButterKnife.findById(this, R.id.tv_test_question_title);
    }

    @Override
    public void onClick(View v) {
        String resultContent = "";
        // checkedPosition is added once and then zeroed, so the next question starts at weight 0
        // even before the group fires again.
        if (v.getId() == R.id.submit) {
            position++;
            score += checkedPosition;
            // Example: choosing option6 adds 5 to score and sets everyScore to 6.
            if (checkedPosition > 3) {
                everyScore = checkedPosition + 1;
            }
            checkedPosition = 0;
        }

        // Score bands: 1 to 7 gives resultArray[0] if a heavy answer was seen, else [1]; 8 to 19
        // gives [2]; 20 to 35 gives [0]; 0 gives [3]. For instance, a total of 5 that includes one
        // option5 answer (everyScore 5) picks [0].
        if (position >= questionsArray.length) {
            if (score > 0 && score < 8) {
                if (everyScore > 3) {
                    resultContent = resultArray[0];
                } else {
                    resultContent = resultArray[1];
                }
            } else if (score > 7 && score < 20) {
                resultContent = resultArray[2];
            } else if (score > 19 && score < 36) {
                resultContent = resultArray[0];
            } else if (score == 0) {
                resultContent = resultArray[3];
            }

            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", resultContent);
            this.startActivity(intent);
            // finish removes the quiz from the back stack, so Back from the result screen skips
            // it.
            finish();
        } else {
            title = getString(R.string.tool_question, getProgress());
            headerView.setTitle(title);
            tvQuestion.setText(questionsArray[position]);
            if (position == questionsArray.length - 1) {
                setOptionValues2();
            }
            // Resetting the selection to option1 keeps the screen in step with checkedPosition,
            // which is already 0.
            rbOption1.setChecked(true);
        }
    }
}

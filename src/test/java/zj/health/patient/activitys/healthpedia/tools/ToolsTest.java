/*
 * Robolectric tests for the health tools reached from the tool list. Each test opens a tool by
 * clicking its icon on ToolListActivity, fills in inputs or answers questions, and checks either
 * the text ToolResultActivity shows or the toast that refuses the input. The helpers read started
 * screens with getNextStartedActivity, which removes the intent from the queue, so each submit
 * sees only the screen its own click started. The question tools start their result screen by
 * themselves after the last answer and then finish, so those tests call result directly instead of
 * submit.
 */
package zj.health.patient.activitys.healthpedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.date.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import zj.health.patient.AppTest;

public class ToolsTest extends AppTest {

    /** Taps the tool's icon on the tool list and starts the tool. */
    private <T extends Activity> T open(int icon, Class<T> cls) {
        // Returns the running tool; use start instead when the test needs the controller to
        // recreate the activity.
        return start(icon, cls).get();
    }

    private <T extends Activity> ActivityController<T> start(int icon, Class<T> cls) {
        // A fresh list per call, so the next started intent can only be the one from this click.
        ToolListActivity list = Robolectric.setupActivity(ToolListActivity.class);
        list.findViewById(icon).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Fails the test early if the icon opens a different screen than the class the caller
        // expects.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the tool from the very intent the list sent, so any extras it carries reach the
        // tool.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Clicks the tool's submit button and returns the result text, or null if the click started
     * nothing, as when the input is refused.
     */
    private String submit(Activity tool) {
        tool.findViewById(R.id.submit).performClick();
        return result(tool);
    }

    /** The text of the result screen the tool started, or null when it started none. */
    private String result(Activity tool) {
        // Consumes the queued intent, so a later call sees only activities started after this one.
        Intent intent = shadowOf(tool).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The result screen is built from the tool's own intent, so the returned text comes from
        // the data the tool passed on.
        ToolResultActivity r = Robolectric.buildActivity(ToolResultActivity.class, intent).setup().get();
        return ((TextView) r.findViewById(R.id.tool_result_tv)).getText().toString();
    }

    /**
     * A refusal means two things: no result screen started, and the latest toast equals the given
     * message.
     */
    private void assertRefused(Activity tool, int message) {
        assertNull(submit(tool));
        assertEquals(s(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Resolves a string resource in the test application, so assertions follow the app's own texts
     * rather than copies of them.
     */
    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Element i of a string array resource; the tests name result texts by their index in the
     * array.
     */
    private static String a(int id, int i) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id)[i];
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view the given number of times; a count of 0 clicks nothing, which the question
     * tests rely on for all-no or all-yes runs.
     */
    private static void click(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(id).performClick();
        }
    }

    @Test
    public void bmiBandsAndInputCheck() {
        ToolBMIActivity t = open(R.id.iv_tool_bmi, ToolBMIActivity.class);
        // With both fields empty the height is reported missing first; with a height but no
        // weight, the weight is.
        assertRefused(t, R.string.tool_bmi_input_nohigh);
        type(t, R.id.tool_bmi_edt_high, "200");
        assertRefused(t, R.string.tool_bmi_input_noweight);
        // at 2 m the BMI is a quarter of the weight
        String[] weights = {"73.9", "74", "96", "96.1", "111.9", "112"};
        // Traced at 200 cm: 73.9 gives 18.475 and band 1, 74 gives 18.5 and band 2, 96 gives 24
        // and still band 2, 96.1 gives 24.025 and band 3, 111.9 gives 27.975 and band 3, and 112
        // gives 28 and band 4, so each pair brackets a band edge.
        int[] bands = {R.string.tool_bmi_result_1, R.string.tool_bmi_result_2, R.string.tool_bmi_result_2,
                R.string.tool_bmi_result_3, R.string.tool_bmi_result_3, R.string.tool_bmi_result_4};
        for (int i = 0; i < weights.length; i++) {
            type(t, R.id.tool_bmi_edt_weight, weights[i]);
            // The weight is the assertion message, so a failing row names itself; the height stays
            // 200 because only the weight is retyped.
            assertEquals(weights[i], s(bands[i]), submit(t));
        }
        // Each pair is height then weight. Heights 99 and 251 and weights 29 and 121 lie just
        // outside the accepted range, and a lone decimal point in either field gets the same
        // wrong-input message rather than a missing-input one.
        String[][] wrong = {{"99", "60"}, {"251", "60"}, {"170", "29"}, {"170", "121"}, {".", "60"}, {"170", "."}};
        for (String[] hw : wrong) {
            type(t, R.id.tool_bmi_edt_high, hw[0]);
            type(t, R.id.tool_bmi_edt_weight, hw[1]);
            assertRefused(t, R.string.tool_bmi_input_wrong);
        }
        // 250 cm and 30 kg are accepted, so both limits include these ends; BMI is 30 / 2.5² =
        // 4.8, the lowest band.
        type(t, R.id.tool_bmi_edt_high, "250");
        type(t, R.id.tool_bmi_edt_weight, "30");
        assertEquals(s(R.string.tool_bmi_result_1), submit(t));
    }

    /**
     * The wheels are indexed from zero: year item 0 is 1990, month items follow Calendar's 0-based
     * months, and day item 0 is the 1st, hence the offsets.
     */
    private static void pick(Activity t, Calendar c) {
        ((WheelView) t.findViewById(R.id.wheel_year)).setCurrentItem(c.get(Calendar.YEAR) - 1990);
        ((WheelView) t.findViewById(R.id.wheel_month)).setCurrentItem(c.get(Calendar.MONTH));
        ((WheelView) t.findViewById(R.id.wheel_day)).setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Test
    public void dueDateIs280DaysOnAndNotFromTheFuture() {
        ToolChildbrithActivity t = open(R.id.iv_tool_childbrith, ToolChildbrithActivity.class);
        // Submitting without touching the wheels uses today, so the expected text is today plus
        // 280 days in the yyyy-MM-dd form the result shows.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_YEAR, 280);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()), submit(t));
        Calendar c = Calendar.getInstance();
        // From 2015-03-01, 280 days on: 30 days remain in March, April through November bring the
        // count to 274, and 6 days into December give 2015-12-06.
        c.set(2015, Calendar.MARCH, 1);
        pick(t, c);
        assertEquals("2015-12-06", submit(t));
        c = Calendar.getInstance();
        // A start date one day in the future is refused with the wrong-input toast.
        c.add(Calendar.DAY_OF_YEAR, 1);
        pick(t, c);
        assertRefused(t, R.string.tool_childbrith_input_wrong);
    }

    @Test
    public void smokeLossFollowsYearsCountAndTar() {
        ToolSmokeActivity t = open(R.id.iv_tool_smoke, ToolSmokeActivity.class);
        assertRefused(t, R.string.tool_smoke_input_notime);
        type(t, R.id.tool_smoke_edt_time, "12");
        assertRefused(t, R.string.tool_smoke_input_noacount);
        type(t, R.id.tool_smoke_edt_acount, "60");
        // 12 years of 60 a day: 12 * 365 * 60 / 60 * tar / 24 days
        String text = s(R.string.tool_smoke_result_title_1) + s(R.string.tool_smoke_result_title_2) + "%s"
                + s(R.string.tool_smoke_result_title_3);
        // Traced: 12 × 365 × 60 / 60 = 4380, and 4380 × 7 / 24 = 1277.5, so the default tar choice
        // counts as 7. The high choice gives 2007.5 = 4380 × 11 / 24 and the low one gives 912.5 =
        // 4380 × 5 / 24.
        assertEquals(String.format(text, "1277.5"), submit(t));
        click(t, R.id.tool_smoke_ra_h, 1);
        assertEquals(String.format(text, "2007.5"), submit(t));
        click(t, R.id.tool_smoke_ra_l, 1);
        assertEquals(String.format(text, "912.5"), submit(t));
        // a lone decimal point is no number
        type(t, R.id.tool_smoke_edt_acount, ".");
        // With only the count unreadable, the count message shows.
        assertRefused(t, R.string.tool_smoke_input_noacount);
        type(t, R.id.tool_smoke_edt_time, ".");
        // Once both fields hold a lone point the time message wins, so the time field is checked
        // before the count.
        assertRefused(t, R.string.tool_smoke_input_notime);
    }

    /**
     * Each character of signs drives one of the five radio groups in order: '+' clicks the group's
     * second child, and any other character its first.
     */
    private static void answer(Activity t, String signs) {
        int[] groups = {R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_b, R.id.tool_heptitesb_rg_c,
                R.id.tool_heptitesb_rg_d, R.id.tool_heptitesb_rg_e};
        for (int i = 0; i < groups.length; i++) {
            ((ViewGroup) t.findViewById(groups[i])).getChildAt(signs.charAt(i) == '+' ? 1 : 0).performClick();
        }
    }

    @Test
    public void hepatitisBPatternsPickTheirText() {
        ToolHeptitesbActivity t = open(R.id.iv_tool_hepatitisb, ToolHeptitesbActivity.class);
        // With no answers chosen the tool still gives a result, the first text of the array.
        assertEquals(a(R.array.tool_heptitesb_result, 0), submit(t));
        String[] patterns = {"+-+-+", "+--++", "-+--+", "++-+-", "+++++"};
        // Index of the expected text for each pattern; the all-positive pattern shares index 0
        // with the unanswered form.
        int[] texts = {13, 12, 4, 15, 0};
        for (int i = 0; i < patterns.length; i++) {
            // The groups keep their choice between rounds, but each pattern sets all five, so
            // earlier rounds don't leak into later ones.
            answer(t, patterns[i]);
            assertEquals(patterns[i], a(R.array.tool_heptitesb_result, texts[i]), submit(t));
        }
    }

    @Test
    public void fattyLiverScoreBands() {
        // Pairs of yes and maybe counts, with no answers filling the rest of the 14 questions.
        // Adding a single maybe to 3, 8 or 13 yes answers moves the result down one array index,
        // so each pair brackets an edge.
        int[][] yesMaybe = {{3, 0}, {3, 1}, {8, 0}, {8, 1}, {13, 0}, {13, 1}};
        int[] bands = {3, 2, 2, 1, 1, 0};
        for (int i = 0; i < bands.length; i++) {
            // A new tool per case, since the quiz finishes itself after the last answer.
            ToolFattyLiverActivity t = open(R.id.iv_tool_fattyliver, ToolFattyLiverActivity.class);
            click(t, R.id.btn_yes, yesMaybe[i][0]);
            click(t, R.id.btn_maybe, yesMaybe[i][1]);
            click(t, R.id.btn_no, 14 - yesMaybe[i][0] - yesMaybe[i][1]);
            // There is no submit click: the 14th answer starts the result screen, and the tool is
            // finishing.
            assertEquals(a(R.array.tool_fattyliver_test_result, bands[i]), result(t));
            assertTrue(t.isFinishing());
        }
    }

    @Test
    public void hypertensionScoreBands() {
        // Indexed by the number of yes answers out of 8: 0 to 2 give text 0, 3 and 4 give text 1,
        // and 5 gives text 2.
        int[] bands = {0, 0, 0, 1, 1, 2};
        for (int yes = 0; yes < bands.length; yes++) {
            ToolHypertensionActivity t = open(R.id.iv_tool_hypertension, ToolHypertensionActivity.class);
            // The no answers come first, so the yes answers fall on the last questions.
            click(t, R.id.btn_no, 8 - yes);
            click(t, R.id.btn_yes, yes);
            assertEquals(a(R.array.tool_hypertension_test_result, bands[yes]), result(t));
            assertTrue(t.isFinishing());
        }
    }

    @Test
    public void prostatitisScoreBandsCountEachAnswerOnce() {
        // The six option buttons; as used here, an option's index is the weight the comment below
        // gives it.
        int[] options = {R.id.rb_option1, R.id.rb_option2, R.id.rb_option3, R.id.rb_option4, R.id.rb_option5,
                R.id.rb_option6};
        // the weights of the answers, the rest 0; the first case changes its first answer from 5 to 0
        int[][] answers = {{}, {3, 3, 1}, {4, 3}, {3, 3, 2}, {3, 3, 3, 3, 3, 3, 1}, {3, 3, 3, 3, 3, 3, 2}};
        // The last two rows differ only in the seventh answer, 1 against 2, and that moves the
        // result from text 2 to text 0.
        int[] bands = {3, 1, 0, 2, 2, 0};
        for (int i = 0; i < bands.length; i++) {
            ToolProstatitisActivity t = open(R.id.iv_tool_prostatitis, ToolProstatitisActivity.class);
            // Seven questions, each answered by clicking an option and then submit; rows shorter
            // than seven leave the remaining questions at option index 0.
            for (int q = 0; q < 7; q++) {
                // Case 0 clicks the sixth option and then the first before the first submit; the
                // all-zero result, text 3, shows that only the last choice counts.
                if (i == 0 && q == 0) {
                    t.findViewById(options[5]).performClick();
                }
                t.findViewById(options[q < answers[i].length ? answers[i][q] : 0]).performClick();
                t.findViewById(R.id.submit).performClick();
            }
            assertEquals(a(R.array.tool_prostatitis_test_result, bands[i]), result(t));
            assertTrue(t.isFinishing());
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void quizzesAndResultKeepTheirStateWhenRecreated() {
        // The controller is kept so the same tool can be recreated mid-quiz.
        ActivityController<ToolHypertensionActivity> h = start(R.id.iv_tool_hypertension,
                ToolHypertensionActivity.class);
        click(h.get(), R.id.btn_yes, 3);
        click(h.recreate().get(), R.id.btn_no, 4);
        // Three yes answers before recreation and four no after it: the header reads 8/8, so the
        // answers given before the rebuild still count.
        assertEquals(s(R.string.tool_question).replace("%1$s", "8/8"), text(h.get(), R.id.header_title));
        click(h.get(), R.id.btn_no, 1);
        // The last no completes the quiz; three yes answers give text 1, the same band as in the
        // score test.
        assertEquals(a(R.array.tool_hypertension_test_result, 1), result(h.get()));

        ActivityController<ToolFattyLiverActivity> f = start(R.id.iv_tool_fattyliver, ToolFattyLiverActivity.class);
        click(f.get(), R.id.btn_yes, 5);
        // Five yes before recreation and eight no after it reach question 14 of 14; one more no
        // ends the quiz with text 2.
        click(f.recreate().get(), R.id.btn_no, 8);
        assertEquals(s(R.string.tool_question).replace("%1$s", "14/14"), text(f.get(), R.id.header_title));
        click(f.get(), R.id.btn_no, 1);
        assertEquals(a(R.array.tool_fattyliver_test_result, 2), result(f.get()));

        ActivityController<ToolProstatitisActivity> p = start(R.id.iv_tool_prostatitis, ToolProstatitisActivity.class);
        // Six questions answered with the third option, whose weight is 2 as in the score test.
        for (int q = 0; q < 6; q++) {
            p.get().findViewById(R.id.rb_option3).performClick();
            p.get().findViewById(R.id.submit).performClick();
        }
        p.recreate();
        // After recreation the seventh question is shown, with the option texts of the second
        // options array.
        assertEquals(a(R.array.tool_prostatitis_test_options2, 0), text(p.get(), R.id.rb_option1));
        // Submitted without a new click, the seventh question ends the quiz with text 2.
        p.get().findViewById(R.id.submit).performClick();
        assertEquals(a(R.array.tool_prostatitis_test_result, 2), result(p.get()));

        // The result screen shows the text from its result extra and keeps it across recreation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolResultActivity.class).putExtra("result", "结果");
        ToolResultActivity r = Robolectric.buildActivity(ToolResultActivity.class, intent).setup().recreate().get();
        assertEquals("结果", text(r, R.id.tool_result_tv));
    }

    @Test
    public void waistHipRatioBandsAndInputCheck() {
        ToolWHRActivity t = open(R.id.iv_tool_whr, ToolWHRActivity.class);
        // Both fields empty is refused with the same message as out-of-range input.
        assertRefused(t, R.string.tool_whr_wrong_input);
        type(t, R.id.tool_whr_edt_hipline, "100");
        // Hip 100 with the man option, which is in effect before any sex button is clicked: waist
        // 84 gives text 0, 85 and 90 give text 1, and 91 gives text 2.
        int[] men = {84, 85, 90, 91};
        int[] menBands = {0, 1, 1, 2};
        for (int i = 0; i < men.length; i++) {
            type(t, R.id.tool_whr_edt_waistline, String.valueOf(men[i]));
            assertEquals(a(R.array.tool_whr_test_result, menBands[i]), submit(t));
        }
        ((ViewGroup) t.findViewById(R.id.rb_man).getParent()).getChildAt(1).performClick();
        int[] women = {66, 67, 80, 81, 85, 86};
        // Women, hip 100: 66 gives text 0, 67 to 80 give text 1, 81 to 85 give text 3, and 86
        // gives text 2, so index 3 sits between 1 and 2 here.
        int[] womenBands = {0, 1, 1, 3, 3, 2};
        for (int i = 0; i < women.length; i++) {
            type(t, R.id.tool_whr_edt_waistline, String.valueOf(women[i]));
            assertEquals(a(R.array.tool_whr_test_result, womenBands[i]), submit(t));
        }
        // Waist and hip each refuse 0 and 201, and a waist written in Chinese characters is not
        // read as a number.
        String[][] wrong = {{"0", "100"}, {"201", "100"}, {"80", "0"}, {"80", "201"}, {"八十", "100"}};
        for (String[] wh : wrong) {
            type(t, R.id.tool_whr_edt_waistline, wh[0]);
            type(t, R.id.tool_whr_edt_hipline, wh[1]);
            assertRefused(t, R.string.tool_whr_wrong_input);
        }
    }
}

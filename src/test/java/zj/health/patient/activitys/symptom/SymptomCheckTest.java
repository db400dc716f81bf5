/*
 * Robolectric tests of the symptom self-check. Tapping the body figure opens a dialog of that
 * part's symptoms, picked symptoms lead to follow-up questions, and the answers give a ranked
 * PossibleDiseaseListActivity. open builds a fresh screen after closing the previous one and
 * answers the first-run tip. tap turns a point on a 319x580 map into view pixels through the image
 * matrix and sends a down and an up touch. Sex, age and the tip's choice persist from one screen
 * to the next within a test, and tests compare the latest dialog before and after an action to
 * tell whether a new one opened.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.AppTest;

public class SymptomCheckTest extends AppTest {
    /**
     * At most one screen is alive at a time; close tears it down and nulls it.
     */
    private ActivityController<SymptomCheckActivity> screen;

    /** Opens the self-check as the home grid does; answers its tip, if it shows, with the given button. */
    private SymptomCheckActivity open(int tipButton) {
        close();
        // Kept so the assertion below can prove that a new dialog, the tip, opened during setup.
        Dialog before = ShadowDialog.getLatestDialog();
        screen = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        // 0 means no tip is expected, so no dialog is touched.
        if (tipButton != 0) {
            AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(tip != before && tip.isShowing());
            tip.getButton(tipButton).performClick();
            // Runs the work the button click posted, such as saving the choice, before the caller
            // goes on.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen.get();
    }

    /** Leaves the screen, so that it no longer hears the bus. */
    @After
    public void close() {
        if (screen != null) {
            // Also runs after every test as @After. Nulling screen makes a second call do nothing.
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /** Taps the figure showing at a point of its map (319x580 units); returns the dialog that opens. */
    private AlertDialog tap(SymptomCheckActivity a, float x, float y) throws Exception {
        final Dialog before = ShadowDialog.getLatestDialog();
        ImageView v = (ImageView) a.findViewById(R.id.symptom_photo_front);
        // The front figure is used unless it is hidden, in which case the rear one is.
        v = v.getVisibility() == View.VISIBLE ? v : (ImageView) a.findViewById(R.id.symptom_photo_rear);
        // Map units scale to drawable pixels. With a drawable 638 px wide, for example, x 160
        // becomes 160 / 319 * 638 = 320.
        float[] p = {x / 319 * v.getDrawable().getIntrinsicWidth(), y / 580 * v.getDrawable().getIntrinsicHeight()};
        // The image matrix holds the ImageView's scale and offset, turning drawable pixels into
        // the view coordinates that touch events use.
        v.getImageMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        // A down and an up at the same point, 50 ms apart, form a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // Advancing the clock by a second runs anything the tap posted with a delay, and the
        // dialog then opens asynchronously.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> texts(ListView list, int textId) {
        List<String> texts = new ArrayList<String>();
        // Rows are built through the adapter rather than read from the list's children, so rows
        // not laid out still count.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static List<String> symptoms(AlertDialog d) {
        return texts(d.getListView(), R.id.list_item_single_key_text);
    }

    private static void tapOption(ListView options, String text) {
        // The option must exist; indexOf gives -1 otherwise, and getView would be asked for that
        // position.
        int i = texts(options, R.id.list_item_check_text).indexOf(text);
        options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
    }

    @Test
    public void chestTapListsThatPartsSymptoms() throws Exception {
        AlertDialog d = tap(open(DialogInterface.BUTTON_NEGATIVE), 160, 180);
        assertEquals("胸部", shadowOf(d).getTitle());
        assertEquals(Arrays.asList("胸痛", "咳嗽", "心悸", "呼吸困难"), symptoms(d));
    }

    @Test
    public void pickedSymptomsAndAnswersListDiseasesAsRanked() throws Exception {
        SymptomCheckActivity a = open(DialogInterface.BUTTON_NEGATIVE);
        shadowOf(tap(a, 160, 180)).clickOnItem(1); // 咳嗽
        shadowOf(tap(a, 160, 60)).clickOnItem(2); // 发热
        final Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.submit).performClick();
        // The questions load after the tap, so the test waits for a new dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog q = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否咳痰？", shadowOf(q).getTitle());
        ListView options = (ListView) shadowOf(q).getView();
        tapOption(options, "无痰干咳");
        tapOption(options, "无痰干咳"); // unchecked again: not sent
        tapOption(options, "黄脓痰");
        q.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        q = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("最高体温是多少？", shadowOf(q).getTitle());
        tapOption((ListView) shadowOf(q).getView(), "38℃及以上");
        q.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The disease list is built from the intent the screen started after the last answer.
        ActivityController<PossibleDiseaseListActivity> p = Robolectric.buildActivity(PossibleDiseaseListActivity.class,
                shadowOf(a).getNextStartedActivity()).setup();
        // matched symptoms + answers: 肺炎 4; then 2 each in id order; then 1 each; the same after recreation
        for (int i = 0; i < 2; i++) {
            final ListView list = (ListView) p.get().findViewById(android.R.id.list);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
            assertEquals(Arrays.asList("肺炎", "急性支气管炎", "感冒", "阑尾炎", "肺结核", "急性胃肠炎", "泌尿系感染"),
                    texts(list, R.id.list_item_single_key_text).subList(0, 7));
            p.recreate();
        }
    }

    @Test
    public void sexAndAgePersist() throws Exception {
        SymptomCheckActivity a = open(DialogInterface.BUTTON_NEGATIVE);
        // Sex starts checked, so one click unchecks it; this is read back as unchecked below.
        a.findViewById(R.id.symptom_sex).performClick();
        a.findViewById(R.id.symptom_age).performClick();
        ListView ages = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // Only the position reaches the list's listener here; item 4 stands for age 20, as the
        // check below shows.
        ages.performItemClick(null, 4, 4);

        // A new screen, so the sex and age can come only from what was saved.
        a = open(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(((RadioButton) a.findViewById(R.id.symptom_sex)).isChecked());
        assertEquals(a.getString(R.string.age, "20"), ((Button) a.findViewById(R.id.symptom_age)).getText().toString());
        // the woman's lower parts under 55
        assertEquals(Arrays.asList("尿频尿急", "月经不调", "白带异常"), symptoms(tap(a, 160, 340)));
    }

    @Test
    public void tipShowsUntilDontShowAgain() throws Exception {
        open(DialogInterface.BUTTON_NEGATIVE);
        // The positive button stops the tip, so the third open expects no new dialog.
        open(DialogInterface.BUTTON_POSITIVE);
        Dialog before = ShadowDialog.getLatestDialog();
        SymptomCheckActivity a = open(0);
        assertSame(before, ShadowDialog.getLatestDialog());
        // The info button shows the tip again even after the user turned it off.
        a.findViewById(R.id.info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void flipShowsTheBackParts() throws Exception {
        SymptomCheckActivity a = open(DialogInterface.BUTTON_NEGATIVE);
        a.findViewById(R.id.symptom_body_flip).performClick();
        // The flip is animated; two seconds of clock let the rear figure become visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.symptom_photo_rear).getVisibility());
        assertEquals(Arrays.asList("背痛", "皮疹"), symptoms(tap(a, 160, 180)));
    }

    @Test
    public void pickedListRules() throws Exception {
        SymptomCheckActivity a = open(DialogInterface.BUTTON_NEGATIVE);
        shadowOf(tap(a, 160, 180)).clickOnItem(1);
        // Picking the same symptom twice leaves one entry, as the check below shows.
        shadowOf(tap(a, 160, 180)).clickOnItem(1);
        ListView picked = (ListView) a.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("咳嗽"), texts(picked, R.id.list_item_delete_text));
        // The delete control of row 0 empties the list. Submitting then shows a toast and opens no
        // dialog.
        picked.getAdapter().getView(0, null, picked).findViewById(R.id.list_item_delete).performClick();
        assertEquals(0, picked.getAdapter().getCount());
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.submit).performClick();
        assertEquals(a.getString(R.string.symptom_pick_first), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}

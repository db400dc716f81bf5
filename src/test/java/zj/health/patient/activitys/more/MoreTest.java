/*
 * Robolectric tests of the More screen: the version label, the links to feedback and to the terms,
 * the feedback form posting to the test server, and the update check against the server's
 * app_versions rows. Each update case rewrites those rows, builds a fresh MoreMainActivity, taps
 * the update entry and waits for the loading dialog to close. Only then does it look at the offer
 * dialog or toast that follows. The forced-update case also drives a HomeActivity with the exit
 * intent the screen starts, and checks that home then goes to LoginActivity and finishes. The test
 * server, waitFor and fetch come from AppTest.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hn.renming.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

public class MoreTest extends AppTest {
    /**
     * The screen under test, set by each test or by checkUpdate; later assertions on toasts,
     * finishing and started intents read it.
     */
    private MoreMainActivity more;

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call sees only what
     * was started after the previous one; it gives null when the click started nothing.
     */
    private Intent click(int id) {
        more.findViewById(id).performClick();
        return shadowOf(more).getNextStartedActivity();
    }

    /** Opens More, offers the server's Android entry with this version code and asks for an update. */
    private Dialog checkUpdate(int versionCode, String force) throws Exception {
        // Every row gets the same values, whichever one the app picks for Android.
        // theSameVersionIsUpToDate shows that code 1 counts as the installed version, so 2 is
        // newer; force "1" makes the offer forced, "0" optional.
        JSONArray versions = server.rows("app_versions");
        for (int i = 0; i < versions.length(); i++) {
            versions.getJSONObject(i).put("version_code", versionCode).put("version_name", "9.0").put("force", force);
        }
        more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        click(R.id.more_update);
        // The loading dialog must already be showing right after the click, so the request runs
        // off the click; waitFor then blocks until the dialog hides, which happens on an offer, on
        // up to date and on failure alike.
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
        return loading;
    }

    @Test
    public void moreShowsTheVersionAndOpensFeedbackAndTheTerms() throws Exception {
        more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        // The label is the installed version name, 1.0, after a fixed prefix.
        assertEquals("当前版本：1.0", ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        assertEquals(FeedBackActivity.class.getName(), click(R.id.more_feedback).getComponent().getClassName());
        // The terms intent is built into a real WebClientActivity, so the title and the page come
        // from what the intent carries.
        Intent terms = click(R.id.more_service_role);
        WebClientActivity web = Robolectric.buildActivity(WebClientActivity.class, terms).setup().get();
        assertEquals(web.getString(R.string.more_d), ((TextView) web.findViewById(R.id.header_title)).getText().toString());
        // The loaded URL is fetched from the test server and must hold the same title as an h1, so
        // the page is served, not bundled.
        assertTrue(fetch(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl())
                .contains("<h1>" + web.getString(R.string.more_d) + "</h1>"));
        // Opened directly, the disclaimer screen shows the same title as the terms page.
        MoreDisclaimerActivity disclaimer = Robolectric.buildActivity(MoreDisclaimerActivity.class).setup().get();
        assertEquals(web.getString(R.string.more_d), ((TextView) disclaimer.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void feedbackReachesTheServerAndClosesTheScreen() throws Exception {
        final FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号页面太慢");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000000");
        ((RadioButton) ((RadioGroup) feedback.findViewById(R.id.feedback_type)).getChildAt(1)).setChecked(true);
        feedback.findViewById(R.id.feedback_submit).performClick();
        // Finishing marks the end of the request; the server row and the toast are checked only
        // after it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return feedback.isFinishing();
            }
        });
        // Row 0 is taken as this test's suggestion, so the table must start empty.
        JSONObject kept = server.rows("suggestions").getJSONObject(0);
        // startsWith rather than equals lets the app add text after the typed content.
        assertTrue(kept.getString("suggestion").startsWith("挂号页面太慢"));
        assertEquals("13800000000", kept.getString("contact"));
        assertEquals("1", kept.getString("type"));
        assertEquals(feedback.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackCanBeSentOnlyWithContent() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = (EditText) feedback.findViewById(R.id.feedback_content);
        // Submit starts disabled and follows the content field as it goes from empty to one
        // character and back.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        content.setText("a");
        assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
        content.setText("");
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
    }

    @Test
    public void aNewerVersionIsOfferedAndCanBePutOff() throws Exception {
        checkUpdate(2, "0");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertTrue(shadowOf(offer).getMessage().toString().contains("9.0"));
        // The negative button of an optional offer only dismisses it; idling the main looper runs
        // the posted click work before the checks.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertFalse(more.isFinishing());
    }

    @Test
    public void theSameVersionIsUpToDate() throws Exception {
        checkUpdate(1, "0");
        // Up to date shows no alert dialog at all, only the toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(more.getString(R.string.update_latest), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerClosesTheLoadingDialogWithAMessage() throws Exception {
        // The request cannot connect here, so checkUpdate's wait still ends with the loading
        // dialog closed, and a failure toast shows instead of an offer.
        System.setProperty("server.url", "http://localhost:1/api");
        checkUpdate(2, "0");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(more.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decliningAForcedUpdateLeavesThroughTheHomeScreen() throws Exception {
        // Home is built first, so it already exists to receive the exit intent through newIntent.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        checkUpdate(2, "1");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining a forced update finishes More itself, unlike the optional case above.
        assertTrue(more.isFinishing());
        Intent exit = shadowOf(more).getNextStartedActivity();
        // The intent More starts carries the boolean extra "exit"; given to home, it makes home
        // start LoginActivity and finish.
        assertTrue(exit.getBooleanExtra("exit", false));
        home.newIntent(exit);
        assertEquals(LoginActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.get().isFinishing());
    }
}

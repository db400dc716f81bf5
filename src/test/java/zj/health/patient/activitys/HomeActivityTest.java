/*
 * Drives HomeActivity through its ActivityController: open builds, resumes and idles it, and click
 * taps a view and returns the intent it started. The tests cover the two tabs and their
 * indicators, the grid's targets with and without a login, the double back to exit, and a dialog
 * from an incoming intent. They also cover the auto-advancing banner and its dots, leaving the
 * event bus, and the startup version check and silent login, which depend on what the server's
 * rows hold.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.basichosptial.call.CallNumberQueueActivity;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.AppTest;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.uitls.AesUtils;

public class HomeActivityTest extends AppTest {
    /**
     * Kept so that tests can drive later lifecycle steps, such as newIntent, pause, stop and
     * destroy, on the same instance.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    private void open() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Setup leaves work queued on the main looper; idling once runs it before the first
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so it gives null when the click
        // started nothing new.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startsWithBothTabsTheBannerAndTheGrid() throws Exception {
        open();
        FragmentTabHost tabs = (FragmentTabHost) home.findViewById(android.R.id.tabhost);
        // The current tab tag is the home fragment's tag, so the grid fragment is the one showing.
        assertEquals("HomePageFragment", tabs.getCurrentTabTag());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomePageFragment").isVisible());
        assertTrue(((TextView) home.findViewById(R.id.activity_1)).isEnabled());
        assertFalse(((TextView) home.findViewById(R.id.activity_2)).isEnabled());
        // The header is the head_text format filled with the hospital_name string.
        assertEquals(home.getString(R.string.head_text, home.getString(R.string.hospital_name)),
                ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
        for (int id : new int[]{R.id.home_item_1, R.id.home_item_2, R.id.home_item_3, R.id.home_item_4, R.id.home_item_5,
                R.id.home_item_6, R.id.home_item_7, R.id.home_item_8, R.id.home_item_9, R.id.home_item_10}) {
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void aTabButtonSwitchesTheTabAndTheIndicator() throws Exception {
        open();
        home.findViewById(R.id.layout_btn_2).performClick();
        // FragmentTabHost switches by committing a fragment transaction, which runs only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.findViewById(R.id.activity_1).isEnabled());
        assertTrue(home.findViewById(R.id.activity_2).isEnabled());
        // The second tab's content, with its login button, is now on screen.
        assertTrue(home.findViewById(R.id.user_center_login).isShown());
        home.findViewById(R.id.layout_btn_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.activity_1).isEnabled());
        assertFalse(home.findViewById(R.id.activity_2).isEnabled());
        assertTrue(home.findViewById(R.id.home_item_1).isShown());
    }

    @Test
    public void theGridOpensItsScreensAndAsksForLoginFirstWhereNeeded() throws Exception {
        open();
        // Each pair is a clickable view id and the activity it must start while logged out; items
        // 2, 4 and 10 need a login, so they send the user to LoginActivity instead.
        Object[][] open = {{R.id.home_item_1, RegisterNoteActivity.class}, {R.id.home_item_3, SymptomCheckActivity.class},
                {R.id.home_item_5, DepartmentListActivity.class}, {R.id.home_item_6, HospitalWebDetailActivity.class},
                {R.id.home_item_7, ArticleTabCategroryActivity.class}, {R.id.home_item_8, HealthCategoryActivity.class},
                {R.id.home_item_9, MoreMainActivity.class}, {R.id.home_login, UserCenterActivity.class},
                {R.id.home_item_2, LoginActivity.class}, {R.id.home_item_4, LoginActivity.class},
                {R.id.home_item_10, LoginActivity.class}};
        for (Object[] entry : open) {
            Intent started = click((Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // Exactly one screen per click: a second queued intent would mean that the click
            // started two.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        // Once logged in as the seeded user, the same three items open their own screens.
        login("13800000000");
        Intent report = click(R.id.home_item_2);
        assertEquals(ReportSearchActivity.class.getName(), report.getComponent().getClassName());
        // Items 2 and 4 both open ReportSearchActivity and differ only by the int extra type: item
        // 4 sends 1, and item 2 sends none, so getIntExtra with a default of 0 reads 0.
        assertFalse(report.hasExtra("type"));
        Intent pay = click(R.id.home_item_4);
        assertEquals(ReportSearchActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("type", 0));
        assertEquals(CallNumberQueueActivity.class.getName(), click(R.id.home_item_10).getComponent().getClassName());
    }

    @Test
    public void backOnceShowsTheTipAndTwiceWithinThreeSecondsLeaves() throws Exception {
        open();
        // Set by hand so that the test can see the second back clear the login.
        AppContext.isLogin = true;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed: it shows the exit tip and keeps both the screen and the
        // login.
        assertTrue(home.dispatchKeyEvent(back));
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        assertTrue(AppContext.isLogin);
        // Sent at once, so it is well inside the window; it finishes the screen and clears
        // AppContext.isLogin.
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
        assertFalse(AppContext.isLogin);
    }

    @Test
    public void aScreenSendingTheUserHomeWithAMessageShowsIt() throws Exception {
        open();
        // newIntent delivers the intent to the running instance, and its extra_title and extra_mes
        // must become the dialog's title and message.
        controller.newIntent(new Intent(home, HomeActivity.class).putExtra("extra_title", "绑定成功").putExtra("extra_mes", "就诊卡已绑定"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("绑定成功", shadowOf(dialog).getTitle().toString());
        assertEquals("就诊卡已绑定", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theBannerAdvancesByItselfAndWrapsToTheFirstPage() throws Exception {
        open();
        AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
        ImageView dot1 = (ImageView) home.findViewById(R.id.home_header_dot_1);
        ImageView dot2 = (ImageView) home.findViewById(R.id.home_header_dot_2);
        assertEquals(0, pager.getCurrentItem());
        // Each 4000 ms idle moves the banner one page, and after page 2 the next step is page 0,
        // so the sequence 1, 2, 0, 1 covers the wrap and one step past it.
        for (int page : new int[]{1, 2, 0, 1}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
            assertEquals(page, pager.getCurrentItem());
        }
        // The pages still fill the banner, which is half as high as it is wide.
        assertEquals(pager.getWidth() / 2, pager.getHeight());
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(pager.getHeight(), pager.getChildAt(i).getHeight());
        }
        // After four steps the banner is on page 1, so dot 2 shows the focused drawable and dot 1
        // is back to normal.
        assertEquals(R.drawable.bg_dot_focused, shadowOf(dot2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bg_dot_normal, shadowOf(dot1.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theBannerLeavesTheEventBusWithTheScreen() throws Exception {
        open();
        PagerAdapter adapter = ((AutoLoopViewPager) home.findViewById(R.id.pager)).getAdapter();
        // Running the lifecycle through to destroy must take the banner's adapter off the shared
        // bus.
        controller.pause().stop().destroy();
        // The bus throws IllegalArgumentException for an object it doesn't hold, so the throw
        // shows that destroy already removed the adapter.
        assertThrows(IllegalArgumentException.class, () -> BusProvider.getInstance().unregister(adapter));
    }

    @Test
    public void theLaunchChecksSilentlyForANewerVersion() throws Exception {
        // The server's first app_versions row is edited before launch, so the startup check finds
        // version code 2.
        server.rows("app_versions").getJSONObject(0).put("version_code", 2);
        open();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        assertEquals(home.getString(R.string.update_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The check is silent: it shows the update dialog but no toast on the way.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredPasswordLogsInSilentlyAndKeepsTheProfile() throws Exception {
        // Stores the seeded phone and this password as remembered, so startup logs in by itself.
        storeLogin("123456");
        open();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppContext.isLogin;
            }
        });
        JSONObject user = server.find("users", "login_name", "13800000000");
        // A non-empty session shows that the server accepted the stored password.
        assertFalse(AppContext.session.isEmpty());
        AppConfig config = AppConfig.getInstance(home);
        // The profile that the app stored after the silent login must decrypt to the server's user
        // row.
        assertEquals(user.getString("name"), config.getDecrypt("real_name"));
        assertEquals(user.getString("id"), config.getDecrypt("id"));
    }

    @Test
    public void aWrongStoredPasswordLeavesTheUserLoggedOut() throws Exception {
        storeLogin("000000");
        open();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Any toast ends the wait; here it is the failed login's message.
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertFalse(AppContext.isLogin);
        // The real_name key stays unset, so a failed login writes no profile.
        assertNull(AppConfig.getInstance(home).get("real_name"));
    }

    /**
     * Writes the settings that startup reads for an automatic login: the remembered user name, the
     * re_pass and auto_login flags set to "1", and the password passed through
     * AesUtils.encryptValue together with the phone.
     */
    private void storeLogin(String password) {
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.setUserName("13800000000");
        config.set("re_pass", "1");
        config.set("auto_login", "1");
        config.set("pass_word", AesUtils.encryptValue("13800000000", password));
    }
}

/*
 * Drives the account screens end to end under Robolectric: each test starts real activities, types
 * into their views by id, clicks, and then checks both the UI and the rows held by the inherited
 * server object. The helpers chain screens together. next() reads the intent the previous activity
 * started and builds the target from it, so a test only goes on when the expected screen was
 * really launched. Login state lives in static fields of AppContext and in AppConfig, so tests
 * assert on those directly, and one resets them by hand to imitate a fresh launch. Asynchronous
 * replies are awaited with waitFor before any assertion that depends on them.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

/** The account jobs: log in, stay logged in, register, passwords, profile, log out. */
public class AccountTest extends AppTest {

    /**
     * Looks the config up on every call instead of caching it, so each assertion reads whatever
     * the code under test last stored.
     */
    private AppConfig config() {
        return AppConfig.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Starts the activity that the given one started last. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second next()
        // after a single launch gets null. The class-name check stops a test from quietly building
        // the wrong screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent carries its extras over. setup() runs create, start
        // and resume, so the views exist before type and click touch them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sets the text directly on the view; an id that is missing or not a TextView fails here with
     * an exception.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // performClick runs the listener at once on the test thread; any server reply it triggers
        // still has to be awaited with waitFor.
        a.findViewById(id).performClick();
    }

    private static String tv(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void waitToast(final String text) throws Exception {
        // String.valueOf turns a missing toast into the text "null", so the condition stays false
        // rather than throwing while no toast has appeared yet.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private String text(int id) {
        // Resolves resource strings, so assertions compare against the app's own messages.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The me page (second tab of the home screen). */
    private ActivityController<HomeActivity> mePage() {
        // Clicking layout_btn_2 switches to the second tab, and idling the main looper runs work
        // the switch posted before the test reads the tab's views.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.layout_btn_2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns the controller rather than the activity, so a caller can still drive pause and
        // resume.
        return home;
    }

    /**
     * Expects the caller to have just clicked something that starts LoginActivity. It submits but
     * does not wait, so each caller chooses whether to wait for the screen to finish or for an
     * error toast.
     */
    private LoginActivity login(Activity from, String phone, String pass) {
        LoginActivity login = next(from, LoginActivity.class);
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pass, pass);
        click(login, R.id.submit);
        return login;
    }

    @Test
    public void logInFromMePageShowsUserAndLogOut() throws Exception {
        ActivityController<HomeActivity> home = mePage();
        HomeActivity a = home.get();
        click(a, R.id.user_center_login);
        final LoginActivity login = login(a, "13800000000", "123456");
        // LoginActivity finishes only after a successful reply, so isFinishing is the signal that
        // login has completed.
        waitFor(login::isFinishing);
        assertTrue(AppContext.isLogin);
        assertEquals("张三", config().getDecrypt("real_name"));
        assertEquals("430102199001011234", config().getDecrypt("id_card"));
        // The header assertions come after a pause and resume, which gives the page a lifecycle
        // pass to pick up the new login state.
        home.pause().resume();
        assertEquals("13800000000", tv(a, R.id.user_center_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.submit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.user_center_login).getVisibility());
        click(a, R.id.user_center_name);
        assertEquals(UpdateUserInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logout is checked straight after the click with no waiting: isLogin, session and
        // auto_login are reset, and the buttons swap back.
        click(a, R.id.submit); // log out
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", config().get("auto_login"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.user_center_login).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void loginRefusesInvalidPhoneThenWrongPassword() throws Exception {
        HomeActivity a = mePage().get();
        click(a, R.id.user_center_login);
        // Seven digits fail the local phone check. The toast is read right after the click, so
        // this check runs synchronously.
        LoginActivity login = login(a, "1380000", "123456");
        assertEquals(text(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        click(login, R.id.user_password_find); // forgot password needs a valid phone too
        assertEquals(text(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        // An invalid phone must not open the password reset confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        type(login, R.id.user_name, "13800000000");
        type(login, R.id.user_pass, "999999");
        click(login, R.id.submit);
        // With a well-formed phone and a wrong password, the error only arrives after an
        // asynchronous reply, so it is awaited.
        waitToast("手机号或密码错误");
        assertFalse(AppContext.isLogin);
        assertFalse(login.isFinishing());
        // A refused login must leave no id in AppConfig. The auto-login test below depends on id
        // being set only after a successful login.
        assertNull(config().get("id"));
    }

    @Test
    public void autoLoginRemembersPasswordAndLogsInOnLaunch() throws Exception {
        HomeActivity a = mePage().get();
        click(a, R.id.user_center_login);
        LoginActivity login = next(a, LoginActivity.class);
        type(login, R.id.user_name, "13900000000");
        type(login, R.id.user_pass, "654321");
        // Ticking auto login also ticks remember password, as the next assertion requires.
        click(login, R.id.user_auto_login);
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.user_rember_psw)).isChecked());
        click(login, R.id.submit);
        waitFor(login::isFinishing);

        // next launch: the app logs in by itself with what LoginActivity stored
        AppContext.isLogin = false;
        // Clearing the statics and the stored id imitates a cold start but keeps the credentials
        // LoginActivity saved, so only the launch-time login can set id again.
        AppContext.session = null;
        config().set("id", null);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The id appearing again shows that the launch-time login has finished.
        waitFor(() -> config().get("id") != null);
        assertTrue(AppContext.isLogin);
        assertEquals("李四", config().getDecrypt("real_name"));
        // and the login screen fills the remembered password and logs in by itself
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("654321", tv(again, R.id.user_pass));
        // With auto login on, the login screen submits by itself without a click.
        waitFor(again::isFinishing);
    }

    @Test
    public void registerWithServerCodeLogsInAndOpensCardBinding() throws Exception {
        // Registration path: the SMS code is read back from the server's sms_codes row. A wrong
        // code is tried first and must create nothing; the right code then creates the user, logs
        // in and leads on to card binding.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.user_register);
        UserRegisterActivity reg = next(login, UserRegisterActivity.class);
        type(reg, R.id.user_phone, "13511112222");
        click(reg, R.id.user_config_num);
        waitToast(text(R.string.user_sms_msg));
        // Right after a successful send, the code button is disabled.
        assertFalse(reg.findViewById(R.id.user_config_num).isEnabled()); // counting down
        String code = server.find("sms_codes", "phone", "13511112222").getString("code");

        // Picks a code that surely differs from the real one: if the server issued 000000 it types
        // 111111, otherwise it types 000000.
        type(reg, R.id.user_ver, "000000".equals(code) ? "111111" : "000000");
        type(reg, R.id.user_pass, "abcdef");
        type(reg, R.id.user_config_pass, "abcdef");
        click(reg, R.id.submit);
        waitToast("验证码错误");
        assertNull(server.find("users", "login_name", "13511112222"));

        type(reg, R.id.user_ver, code);
        click(reg, R.id.submit);
        waitFor(() -> server.find("users", "login_name", "13511112222") != null);
        // Registration writes the user row and then starts the next screen, so it waits for both
        // steps separately.
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertTrue(AppContext.isLogin);
        // The server keeps the output of AesUtils.encryptPass. The app keeps pass_word encrypted
        // locally, and decryptValue with the phone number as its first argument must give back the
        // typed password.
        assertEquals(AesUtils.encryptPass("abcdef"), server.find("users", "login_name", "13511112222").getString("password"));
        assertEquals("abcdef", AesUtils.decryptValue("13511112222", config().get("pass_word")));

        // then the new user binds a card, and the home screen tells so
        UserTreateCardsAddActivity add = next(reg, UserTreateCardsAddActivity.class);
        // Reached from registration, the bind screen shows treate_card_get.
        assertEquals(View.VISIBLE, add.findViewById(R.id.treate_card_get).getVisibility());
        type(add, R.id.user_real_name, "王五");
        type(add, R.id.user_treate_card, "100004");
        type(add, R.id.user_treate_phone, "13700000000");
        click(add, R.id.submit);
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent home = shadowOf(add).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A successful bind returns to HomeActivity and carries the success message in the
        // extra_mes extra.
        assertEquals(text(R.string.tip_treate_card_bind_success_1), home.getStringExtra("extra_mes"));
        // The bindings row links card 100004 to the newly created user's id.
        assertEquals(server.find("users", "login_name", "13511112222").getString("id"),
                server.find("bindings", "card", "100004").getString("user_id"));
    }

    @Test
    public void registerChecksPhoneAndPasswordsFirst() throws Exception {
        // Every check here is local. Each toast is read straight after its click, and no sms_codes
        // row may exist at the end.
        UserRegisterActivity reg = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        // Ten digits starting with 2 are rejected before any code is requested.
        type(reg, R.id.user_phone, "2351111222");
        click(reg, R.id.user_config_num);
        assertEquals(text(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.user_phone, "13511112222");
        type(reg, R.id.user_ver, "123456");
        type(reg, R.id.user_pass, "abcdef");
        type(reg, R.id.user_config_pass, "abcdeg");
        click(reg, R.id.submit);
        assertEquals(text(R.string.valid_pass_same), ShadowToast.getTextOfLatestToast());
        // Length is checked before equality. abcdef against abcdeg passes length and fails as a
        // mismatch, but abc against abcdeg reports the length message.
        type(reg, R.id.user_pass, "abc");
        click(reg, R.id.submit);
        assertEquals(text(R.string.valid_pass), ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("sms_codes").length() == 0);
    }

    @Test
    public void forgotPasswordSetsNewOne() throws Exception {
        // With a valid phone, forgot password asks for confirmation in a dialog. After confirming,
        // user 1's stored hash must no longer equal the hash of 123456.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, "13800000000");
        click(login, R.id.user_password_find);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast(text(R.string.user_chane_pass_success));
        assertFalse(AesUtils.encryptPass("123456").equals(server.find("users", "id", "1").getString("password")));
    }

    @Test
    public void changePasswordThenOldOneFails() throws Exception {
        // Signs in through the inherited helper before the me page is built, so the
        // change-password entry opens its own screen.
        login("13800000000");
        HomeActivity a = mePage().get();
        click(a, R.id.user_change_pass);
        UpdatePassActivity up = next(a, UpdatePassActivity.class);
        type(up, R.id.user_old_pass, "123456");
        type(up, R.id.user_new_pass, "abcdef");
        type(up, R.id.user_config_pass, "abcdeg");
        click(up, R.id.submit);
        // The new password and its confirmation are compared locally, so this toast needs no
        // waiting.
        assertEquals(text(R.string.user_pass_not_same), ShadowToast.getTextOfLatestToast());
        type(up, R.id.user_config_pass, "abcdef");
        click(up, R.id.submit);
        waitFor(up::isFinishing);
        // A successful change finishes the screen with result code 1002, logs the user out and
        // sets re_pass to 0.
        assertEquals(1002, shadowOf(up).getResultCode());
        assertFalse(AppContext.isLogin);
        assertEquals("0", config().get("re_pass"));

        // Each attempt clicks the login entry again, so next() has a fresh LoginActivity intent to
        // consume. The old password must now fail and the new one must succeed.
        click(a, R.id.user_center_login);
        login(a, "13800000000", "123456");
        waitToast("手机号或密码错误");
        click(a, R.id.user_center_login);
        LoginActivity ok = login(a, "13800000000", "abcdef");
        waitFor(ok::isFinishing);
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        login("13800000000");
        // Built directly rather than through the me page. A wrong old password must leave the user
        // logged in and the stored hash unchanged.
        UpdatePassActivity up = Robolectric.buildActivity(UpdatePassActivity.class).setup().get();
        type(up, R.id.user_old_pass, "1234567");
        type(up, R.id.user_new_pass, "abcdef");
        type(up, R.id.user_config_pass, "abcdef");
        click(up, R.id.submit);
        waitToast("原密码错误");
        assertTrue(AppContext.isLogin);
        assertEquals(AesUtils.encryptPass("123456"), server.find("users", "id", "1").getString("password"));
    }

    @Test
    public void gatedEntryOpensLoginWhenLoggedOut() throws Exception {
        HomeActivity a = mePage().get();
        // While logged out, a gated entry opens LoginActivity instead of its own screen.
        click(a, R.id.user_treate_cards);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opened for a result and recreated, the profile screen still answers its caller after a save. */
    @Test
    public void recreatedProfileEditAnswersItsCaller() throws Exception {
        login("13800000000");
        // recreate() destroys and rebuilds the activity with the same intent, so the rebuilt
        // instance must still see the from extra and, after a save, finish with RESULT_CODE.
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class,
                new Intent().putExtra("from", 1)).setup().recreate().get();
        type(info, R.id.user_update_idcard, "430102199001011234");
        click(info, R.id.submit);
        waitFor(info::isFinishing);
        assertEquals(UpdateUserInfoActivity.RESULT_CODE, shadowOf(info).getResultCode());
    }

    @Test
    public void editProfileFromUserCenterReachesServer() throws Exception {
        login("13800000000");
        // Here the user center is reached through home_login on the home screen rather than
        // through the tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.home_login);
        UserCenterActivity center = next(home, UserCenterActivity.class);
        assertEquals("13800000000", tv(center, R.id.user_center_name));
        click(center, R.id.user_change_user_info);
        UpdateUserInfoActivity info = next(center, UpdateUserInfoActivity.class);
        type(info, R.id.user_update_name, "张三丰");
        // A 14-character id card fails the local check; the 18-character form ending in X passes.
        type(info, R.id.user_update_idcard, "43010219900101");
        click(info, R.id.submit);
        assertEquals(text(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());
        type(info, R.id.user_update_idcard, "43010219900101123X");
        type(info, R.id.user_update_address, "长沙市岳麓区");
        click(info, R.id.user_update_sex_1);
        click(info, R.id.submit);
        waitFor(info::isFinishing);
        JSONObject user = server.find("users", "id", "1");
        assertEquals("张三丰", user.getString("name"));
        assertEquals("43010219900101123X", user.getString("id_card"));
        assertEquals("长沙市岳麓区", user.getString("address"));
        // Clicking user_update_sex_1 stores sex 2 on the server.
        assertEquals("2", user.getString("sex"));
        // The saved address is also kept in AppConfig, read back decrypted under the key addresss.
        assertEquals("长沙市岳麓区", config().getDecrypt("addresss"));

        // Logging out from the user center finishes that screen as well as clearing isLogin.
        click(center, R.id.submit); // log out
        assertTrue(center.isFinishing());
        assertFalse(AppContext.isLogin);
    }
}

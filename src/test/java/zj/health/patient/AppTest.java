/*
 * Base of the app tests: each test gets a new HospitalServer, and the app is pointed at it through
 * the server.url system property before any screen starts. The login held in AppContext's static
 * fields is reset before each test, and screens still resumed are paused after it, so no test sees
 * the previous one's user or screens. Helpers log in as a seeded user without going through the
 * login screen, read a URL's body, and run the main looper until a condition holds.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import hospital.server.HospitalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh replacement server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HospitalServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so each test's server never collides with one
        // still bound.
        server = HospitalServer.start(0);
        System.setProperty("server.url", server.url());
        // These static fields outlive a test, so they are cleared before every test.
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // Screens left open would stay on the app's static event bus and answer the next test's
        // events; the host pauses a screen that is left.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        }
    }

    /**
     * Leaves the app logged in as the seeded user with this phone, as a login would: a session of
     * the server and the stored profile.
     */
    protected void login(String phone) throws Exception {
        // Takes the seeded user row with this login_name and asks the server for a session, which
        // the app then sends as if it had logged in itself.
        JSONObject user = server.find("users", "login_name", phone);
        AppContext.session = server.login(user);
        AppContext.isLogin = true;
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.setUserName(phone);
        // The profile is written with storeEncrypt under the keys id, login_name and real_name,
        // the same keys the tests later read back with getDecrypt.
        config.storeEncrypt("id", user.getString("id"));
        config.storeEncrypt("login_name", phone);
        config.storeEncrypt("real_name", user.getString("name"));
    }

    /** The page at the URL, which the server must answer with 200. */
    protected static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body makes next() throw.
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs every task queued on the main looper, delivering whatever other threads
            // posted to it since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The short sleep gives worker threads time to finish between passes; the deadline is
            // checked only before each pass.
            Thread.sleep(10);
        }
        fail("timed out");
    }
}

/*
 * Records the running Application instance in a static field on creation and reads the version
 * name once. The login flag and session are plain static fields that last only as long as the
 * process.
 */
package zj.health.patient;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The application: holds the login state of this run and the installed version name.
 */
public class AppContext extends Application {
    public static boolean isLogin;
    public static String session;
    public static String mVersion;

    private static AppContext appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        try {
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Leaves an empty version rather than null when the package lookup fails.
            mVersion = "";
        }
    }

    public static AppContext getAppContext() {
        return appContext;
    }

    public static AppContext appContext() {
        return appContext;
    }

    public String getSession() {
        return session;
    }
}

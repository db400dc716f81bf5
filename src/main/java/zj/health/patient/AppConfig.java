/*
 * Wraps one private SharedPreferences file of string values, and each getInstance call builds a
 * new wrapper over it. The encrypted pair passes the stored user name to AesUtils as its key, so
 * values must be read back under the same user name they were stored with.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrelor.hn.renming.patient.BuildConfig;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's stored settings. Encrypted values are keyed by the stored user name, as the password
 * that LoginActivity stores.
 */
public class AppConfig {
    public static final boolean DEBUG = BuildConfig.DEBUG;

    private static final String USER_NAME = "user_name";

    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static AppConfig getInstance(Context context) {
        return new AppConfig(context);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void set(String key, String value) {
        // commit writes synchronously, so the value is on disk when set returns.
        preferences.edit().putString(key, value).commit();
    }

    public void storeEncrypt(String key, String value) {
        set(key, AesUtils.encryptValue(getUserName(), value));
    }

    public String getDecrypt(String key) {
        return AesUtils.decryptValue(getUserName(), get(key));
    }

    public void setUserName(String userName) {
        set(USER_NAME, userName);
    }

    public String getUserName() {
        return get(USER_NAME);
    }
}

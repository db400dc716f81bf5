/*
 * Stores the symptom check's sex and age in a private preferences file named "symptom", under the
 * keys "sex" and "age".
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sex and age chosen on the symptom check, kept between uses.
 */
public final class SharedPresUtils {
    private static final String NAME = "symptom";

    private SharedPresUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * true for a man (the default).
     */
    public static boolean getSymptomSex(Context context) {
        return prefs(context).getBoolean("sex", true);
    }

    public static void saveSymptomSex(Context context, boolean isMan) {
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        prefs(context).edit().putBoolean("sex", isMan).commit();
    }

    /**
     * One of the symptom_ages values, "30" until one is chosen.
     */
    public static String getSymptomAge(Context context) {
        return prefs(context).getString("age", "30");
    }

    public static void saveSymptomAge(Context context, String age) {
        // Any text is stored; nothing here checks it against symptom_ages.
        prefs(context).edit().putString("age", age).commit();
    }
}

/*
 * Checks form inputs by their format alone.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

/**
 * Input rules of the forms.
 */
public final class ValidUtils {

    private ValidUtils() {
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isValidPhoneNumber(String phone) {
        // matches needs the whole text to fit, so "12345678901" passes and a 12-digit number
        // fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 6 to 16 characters.
     */
    public static boolean isValidPass(String pass) {
        return pass != null && pass.length() >= 6 && pass.length() <= 16;
    }

    public static boolean isSame(String a, String b) {
        // Two nulls count as the same; a single null does not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 15 digits, or 17 digits and a last digit or X.
     */
    public static boolean isValidIdCard(EditText idCard) {
        String text = idCard.getText().toString().trim();
        // After trimming, 17 digits followed by a lowercase x also pass.
        return text.matches("\\d{15}|\\d{17}[\\dXx]");
    }
}

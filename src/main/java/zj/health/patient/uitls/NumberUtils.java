/*
 * Parses numbers from text without throwing.
 */
package zj.health.patient.uitls;

public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The number in text, 0 when it is null or not a number.
     */
    public static double d(String text) {
        try {
            // null throws NullPointerException and "abc" throws NumberFormatException; both are
            // RuntimeExceptions, so either gives 0.
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

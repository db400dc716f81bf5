/*
 * Checks the form rules in ValidUtils, AesUtils' password and stored-value encryption, and
 * DateUtils' timestamp format.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

import zj.health.patient.AppTest;

public class RulesTest extends AppTest {

    @Test
    public void formsAcceptOnlyValidPhonesPasswordsAndIdCards() {
        assertTrue(ValidUtils.isValidPhoneNumber("13800000000"));
        // Ten digits, and a leading 2, are both refused; null gives false rather than throwing.
        assertFalse(ValidUtils.isValidPhoneNumber("1380000000"));
        assertFalse(ValidUtils.isValidPhoneNumber("23800000000"));
        assertFalse(ValidUtils.isValidPhoneNumber(null));
        assertTrue(ValidUtils.isValidPass("123456"));
        assertFalse(ValidUtils.isValidPass("12345"));
        // Five characters and seventeen are both refused, while six is accepted.
        assertFalse(ValidUtils.isValidPass("12345678901234567"));
        assertTrue(ValidUtils.isSame("a", "a"));
        assertFalse(ValidUtils.isSame("a", "b"));
        EditText idCard = new EditText(RuntimeEnvironment.getApplication());
        // 18 digits, 17 digits with a final X, and the 15-digit form are all accepted; 17 digits
        // alone are refused.
        for (String valid : new String[] {"110101199001011234", "11010119900101123X", "110101900101123"}) {
            idCard.setText(valid);
            assertTrue(valid, ValidUtils.isValidIdCard(idCard));
        }
        idCard.setText("11010119900101123");
        assertFalse(ValidUtils.isValidIdCard(idCard));
    }

    @Test
    public void passwordsAreSentTheSameEveryTimeAndStoredValuesReadBackOnlyWithTheirKey() {
        // The same password encrypts to the same text on every call.
        assertEquals(AesUtils.encryptPass("123456"), AesUtils.encryptPass("123456"));
        assertNotEquals(AesUtils.encryptPass("123456"), AesUtils.encryptPass("654321"));
        String stored = AesUtils.encryptValue("13800000000", "123456");
        assertEquals("123456", AesUtils.decryptValue("13800000000", stored));
        // A wrong key, text that was never encrypted, and null all give null rather than throwing.
        assertNull(AesUtils.decryptValue("13900000000", stored));
        assertNull(AesUtils.decryptValue("13800000000", "not encrypted"));
        assertNull(AesUtils.decryptValue("13800000000", null));
    }

    @Test
    public void timestampsTellTheAfternoonFromTheMorning() {
        // GregorianCalendar months start at 0, so 11 is December; 15:30 printed as "15:30:00"
        // shows a 24-hour clock.
        assertEquals("2026-12-15 15:30:00", DateUtils.yearMonthDayHMS(new GregorianCalendar(2026, 11, 15, 15, 30).getTime()));
    }
}

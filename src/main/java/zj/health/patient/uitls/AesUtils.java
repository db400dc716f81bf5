/*
 * Encrypts and decrypts short texts with AES. Both directions derive the key in cipher from a key
 * text, so a value decrypts only with the key text it was encrypted with. Any failure gives null
 * instead of an exception.
 */
package zj.health.patient.uitls;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5) with a 128-bit key taken from the MD5 of a key text; results in Base64.
 */
public final class AesUtils {
    private static final String APP_KEY = "zj.health.patient";

    private AesUtils() {
    }

    /**
     * The password as the server stores and compares it: the same text always gives the same
     * result.
     */
    public static String encryptPass(String pass) {
        return encryptValue(APP_KEY, pass);
    }

    public static String encryptValue(String key, String value) {
        if (value == null) {
            return null;
        }
        try {
            // The text is encoded as UTF-8, and the ciphertext is put into Base64 with NO_WRAP, so
            // the result has no line breaks.
            byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes("UTF-8"));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null when value is null or was not encrypted with this key.
     */
    public static String decryptValue(String key, String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(data, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // MD5 always gives 16 bytes, which is exactly a 128-bit AES key; String.valueOf turns a
        // null key into the text "null".
        byte[] raw = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }
}

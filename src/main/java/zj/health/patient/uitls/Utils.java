/*
 * Provides small helpers for reading form input and for gating screens on the login state.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.lanrelor.basichosptial.user.LoginActivity;

import zj.health.patient.AppContext;

public final class Utils {

    /**
     * Returns null both for a missing view and for empty text, so callers test one value.
     * Whitespace-only text is returned unchanged.
     */
    public static String getText(EditText editText) {
        if (editText == null) return null;
        String s = editText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return s;
    }

    /**
     * Reads the shared AppContext.isLogin flag. When it is false, this also starts LoginActivity
     * from the given context before returning false.
     */
    public static boolean isLogin(Context context) {
        if (AppContext.isLogin)
            return true;
        else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return false;
        }
    }
}

/*
 * Builds loading dialogs from the LoadingDialog widget with a message string resource; the
 * one-argument form uses dialog_loading_text. The dialog is returned unshown, so the caller shows
 * and dismisses it.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LoadingDialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static Dialog loadingDialog(Context c) {
        return loadingDialog(c, R.string.dialog_loading_text);
    }
    public static Dialog loadingDialog(Context c, int resId) {
        LoadingDialog loadingDialog = new LoadingDialog(c);
        loadingDialog.setResId(resId);
        return loadingDialog;
    }
}

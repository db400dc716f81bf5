/*
 * Creates its dialog lazily on the first show and reuses it for later requests; dismiss closes it
 * only when it exists and is showing.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Message;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * A screen that shows a loading dialog while its request runs.
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {
    private Dialog loading;

    @Override
    public void show() {
        if (loading == null) {
            // getLoadingText is read only once, when the dialog is first built, so a changed text
            // does not appear on later requests.
            loading = DialogHelper.loadingDialog(this, getLoadingText());
        }
        loading.show();
    }

    @Override
    public void dismiss(Message msg) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }
}

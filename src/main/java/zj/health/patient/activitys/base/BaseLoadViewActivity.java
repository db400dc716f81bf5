/*
 * Subclasses give the ids of the two views. show hides the content and reveals the loading view,
 * and dismiss does the reverse whatever the message holds.
 */
package zj.health.patient.activitys.base;

import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * A screen whose layout holds a loading view and a content view: the loading view shows while
 * its request runs, the content after it.
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected abstract int loadResId();

    protected abstract int contentResId();

    @Override
    public void show() {
        // Both views are looked up on every call, so the layout must be set before the first
        // request.
        ViewUtils.setGone(findViewById(loadResId()), false);
        ViewUtils.setGone(findViewById(contentResId()), true);
    }

    @Override
    public void dismiss(Message msg) {
        ViewUtils.setGone(findViewById(loadResId()), true);
        ViewUtils.setGone(findViewById(contentResId()), false);
    }

    @Override
    public int getLoadingText() {
        // No text is needed here, because the loading view comes from the layout.
        return 0;
    }
}

/*
 * Holds the activity and the target that a subclass delivers results to. beforeRequest and
 * finishRequest forward to the target only when it implements OnLoadingDialogListener, so other
 * targets get no loading UI. Subclasses supply the parsing and the delivery of the result.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * One kind of request of a screen: it parses the server's reply and hands the result to its
 * target. A target that is an OnLoadingDialogListener is told when the request starts and ends.
 */
public abstract class RequestCallBackAdapter<T> {
    protected Activity mActivity;
    /**
     * Untyped so that any screen or fragment can be the target. Subclasses cast it to the concrete
     * type in result, and that cast throws ClassCastException if the wrong kind of target was
     * passed.
     */
    protected Object mTarget;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.mActivity = activity;
        this.mTarget = target;
    }

    public Object getTarget() {
        return mTarget;
    }

    /**
     * The string shown on success, 0 for none.
     */
    public abstract int getSuccess();

    /**
     * The string shown on failure; -1 shows the server's message.
     */
    public abstract int getError();

    public abstract T parse(JSONObject object) throws AppPaserException;

    public abstract void result(T t);

    public void beforeRequest() {
        // instanceof is false for a null target, so a null target simply skips the loading UI.
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener<?>) mTarget).show();
        }
    }

    public void finishRequest(Message msg) {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener<?>) mTarget).dismiss(msg);
        }
    }
}

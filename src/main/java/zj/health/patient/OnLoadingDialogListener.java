/*
 * Implemented by the screens and fragments that are targets of a RequestCallBackAdapter, which
 * calls show and dismiss around each request.
 */
package zj.health.patient;

import android.os.Message;

/**
 * What a screen shows while a request runs: show() before it, dismiss(msg) after it (msg.what is
 * 200 on success), then onLoadFinish with the parsed result.
 */
public interface OnLoadingDialogListener<T> {
    void show();

    void dismiss(Message msg);

    void onLoadFinish(T t);

    int getLoadingText();
}

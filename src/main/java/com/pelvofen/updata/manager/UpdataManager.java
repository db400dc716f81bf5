/*
 * Checks the server for a newer app version. request posts only the api name on a new thread.
 * answer then runs on the main thread, passes the reply through the optional ParseInfoListener,
 * and compares the entry's version_code with the installed versionCode. A newer entry opens a
 * dialog: its positive button opens the url in another app, and its negative button calls
 * OnExitListener for a forced update. One shared instance holds the context and listeners set
 * last, and request takes a snapshot of them.
 */
package com.pelvofen.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.tools.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/**
 * 版本更新: asks the server (the api "api.hnsrmyy.app.version" at the system property
 * "server.url") for the app's version list, lets the app pick its entry
 * ({"version_code", "version_name", "url", "content", "force"}) and offers a newer version in a
 * dialog.
 */
public class UpdataManager {
    private static final String API_NAME = "api.hnsrmyy.app.version";

    /**
     * Created on first use and kept for the life of the process.
     */
    private static UpdataManager instance;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Context mContext;
    private ParseInfoListener parseInfoListener;
    private OnExitListener onExitListener;

    public static UpdataManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdataManager();
        }
        // The context is replaced on every call, so the most recent caller's context is the one
        // the next request uses.
        instance.mContext = context;
        return instance;
    }

    public void setParseInfoListener(ParseInfoListener listener) {
        parseInfoListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
    }

    /**
     * Fetches off the main thread; isShow also tells "up to date" and failures to the user.
     */
    public void request(final boolean isShow) {
        // Each request keeps the context and listeners it was started with.
        final Context context = mContext;
        final ParseInfoListener parser = parseInfoListener;
        final OnExitListener exit = onExitListener;
        new Thread() {
            @Override
            public void run() {
                // post is called directly, so no session_id is added and no request callback runs;
                // a null body means the server could not be reached.
                final String body = AppHttpRequest.post(Collections.singletonMap("api", API_NAME));
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        answer(context, parser, exit, body, isShow);
                    }
                });
            }
        }.start();
    }

    private void answer(final Context context, ParseInfoListener parser, final OnExitListener exit, String body, boolean isShow) {
        // Without a parser, the whole reply must itself be the version entry; the parser also runs
        // when body is null.
        String info = parser == null ? body : parser.onParseInfo(body);
        // An activity that is already closing gets neither a toast nor a dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        JSONObject version = null;
        try {
            // Text that is not a JSON object leaves version null, and it is then treated as having
            // no entry.
            version = info == null ? null : new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a strictly greater version_code offers an update, and a missing one reads 0.
        // Example: installed 12 and entry 12 give the up-to-date path.
        if (version == null || version.optInt("version_code") <= installedCode(context)) {
            if (isShow) {
                // A null reply shows update_failed; a reply with no newer entry, or with an entry
                // the parser dropped, shows update_latest.
                Toast.makeText(context, body == null ? R.string.update_failed : R.string.update_latest, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final String url = version.optString("url");
        // Only the string "1" forces an update; forcing makes the dialog not cancelable and turns
        // the negative button into an exit.
        final boolean force = "1".equals(version.optString("force"));
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.update_title)
                .setMessage(context.getString(R.string.update_message, version.optString("version_name"), version.optString("content")))
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Nothing is downloaded here; the url goes to whatever app handles
                            // ACTION_VIEW, and if there is none the failure is only logged.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(force ? R.string.update_exit : R.string.update_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A forced update that is declined leaves the app.
                        if (force && exit != null) {
                            exit.exit();
                        }
                    }
                });
        builder.show();
    }

    private static int installedCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Any lookup failure counts as 0, so any positive version_code will be offered.
            return 0;
        }
    }

    public interface ParseInfoListener {
        /**
         * Gets the reply's text (null on a network failure) and returns the JSON text of the app's
         * version entry, or null when there is none.
         */
        String onParseInfo(String response);
    }

    /**
     * Called only when a forced update is declined; the app decides how to leave.
     */
    public interface OnExitListener {
        void exit();
    }
}

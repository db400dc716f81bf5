/*
 * Sends one form POST on a shared thread pool and hands the reply back on the main thread. send
 * adds session_id to a copy of params, post encodes and sends it, and deliver turns the JSON reply
 * into a Message for callback.finishRequest. On success deliver then shows a toast and passes the
 * parsed result to callback.result. Subclasses choose the values through copyParams and follow
 * successful replies through onSuccess. params persist across calls, so one request object can be
 * sent again with the same values.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvofen.tools.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;

/**
 * One call of the hospital's API: a form POST of the api name, the added values and the session
 * to the server's URL. The reply is a JSON object with ret_code (0 on success) and ret_info; the
 * callback parses it and gets its result on the main thread.
 */
public class AppHttpRequest<T> {
    /**
     * The server is set by the system property "server.url".
     */
    public static final String DEFAULT_URL = "http://localhost:8086/api";
    /**
     * This is the msg.what value deliver uses for ret_code 0; any other value passed on is the
     * server's own ret_code or -1.
     */
    public static final int SUCCESS = 200;

    /**
     * One pool serves all requests; threads are created as needed and reused when idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Carries deliver back to the main thread, where toasts and callbacks must run.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    protected final RequestCallBackAdapter<T> callback;
    /**
     * The map keeps insertion order, so form fields go out in the order they were added; a
     * repeated key keeps its first place and takes the last value.
     */
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public AppHttpRequest(Activity activity, RequestCallBackAdapter<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setApiName(String apiName) {
        add("api", apiName);
    }

    public void add(String key, Object value) {
        // A null value becomes an empty field rather than the text "null".
        params.put(key, value == null ? "" : String.valueOf(value));
    }

    public void request() {
        send(copyParams());
    }

    protected Map<String, String> copyParams() {
        // Returns a copy, so the session_id and page fields that send and subclasses add never
        // stick to params.
        return new LinkedHashMap<String, String>(params);
    }

    /**
     * Tells the callback that the request starts, then posts params off the main thread.
     */
    protected void send(final Map<String, String> values) {
        // Runs on the calling thread before anything is posted, so the caller can show its loading
        // state first.
        callback.beforeRequest();
        if (AppContext.session != null) {
            values.put("session_id", AppContext.session);
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String body = post(values);
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(body);
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread with the reply's text, null when the server could not be reached.
     */
    private void deliver(String body) {
        Message msg = Message.obtain();
        msg.what = -1;
        T result = null;
        try {
            // A body that is not a JSON object throws here and ends in the catch with -1.
            JSONObject object = new JSONObject(body);
            // A missing ret_code counts as -1, a failure.
            int code = object.optInt("ret_code", -1);
            msg.obj = object.optString("ret_info");
            if (code == 0) {
                // If parse throws, onSuccess is skipped and the catch sets msg.what to -1.
                result = callback.parse(object);
                onSuccess(object);
                msg.what = SUCCESS;
            } else {
                msg.what = code;
            }
        } catch (Exception e) {
            // No reply, no JSON, or a reply the callback can not parse.
            msg.what = -1;
        }
        // finishRequest sees the message before any toast or result; msg.obj holds ret_info, or an
        // empty string when the reply has none.
        callback.finishRequest(msg);
        if (msg.what == SUCCESS) {
            // getSuccess is passed as a string resource id; 0 means no success toast.
            if (callback.getSuccess() != 0) {
                Toast.makeText(activity, callback.getSuccess(), Toast.LENGTH_SHORT).show();
            }
            callback.result(result);
        } else if (callback.getError() != -1) {
            Toast.makeText(activity, callback.getError(), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty((String) msg.obj)) {
            Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, R.string.http_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called with a successful reply before the callback gets its result.
     */
    protected void onSuccess(JSONObject reply) {
    }

    /**
     * Posts the values as a form to the server; the reply's text, null when the server could not
     * be reached.
     */
    public static String post(Map<String, String> values) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            byte[] data = form.toString().getBytes("UTF-8");
            // The URL is read on every call, so a change to server.url applies to later requests.
            connection = (HttpURLConnection) new URL(System.getProperty("server.url", DEFAULT_URL)).openConnection();
            // Allows 15 s to connect and 30 s to read; a timeout throws and the method returns
            // null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            // getInputStream throws for an HTTP error status, so such replies also return null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The bytes are collected first and decoded once, so a multi-byte character split
            // across two reads stays whole.
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including after a failure.
                connection.disconnect();
            }
        }
    }
}

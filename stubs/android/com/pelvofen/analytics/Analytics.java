/*
 * Stand-in for the client of the maker's outside analytics service (com.pelvofen.analytics),
 * whose library is not in this tree and whose service this build cannot reach. It sends nothing:
 * it only logs the session start and end. Only the members this app calls exist.
 */
package com.pelvofen.analytics;

import android.content.Context;
import android.util.Log;

public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void onStartSession(Context context) {
        Log.d(TAG, "session start: " + context.getClass().getName());
    }

    public static void onEndSession(Context context) {
        Log.d(TAG, "session end: " + context.getClass().getName());
    }
}

/*
 * Starts an activity from another activity with CLEAR_TOP and SINGLE_TOP set, and can let the
 * caller fill the intent first.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    /**
     * Protected, so the class can be subclassed but not created directly.
     */
    protected ActivityUtils() {
    }

    /**
     * Lets the caller add extras to the intent before it is sent.
     */
    public interface OnIntentPutListener {
        void put(Intent intent);
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        // A null listener sends the intent with no extras.
        startActivity(activity, cls, null);
    }

    /**
     * A running instance of cls is brought back with the screens above it closed, and gets the
     * intent in onNewIntent.
     */
    public static void startActivity(Activity activity, Class<?> cls, OnIntentPutListener listener) {
        Intent intent = new Intent(activity, cls);
        if (listener != null)
            listener.put(intent);
        // The flags are added after the listener runs, so any flags the listener set are kept
        // alongside them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}

/*
 * Static helpers that cannot be instantiated; openUrl hands a URL to whichever app handles
 * ACTION_VIEW.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class Utils {
    private Utils() {
    }

    /**
     * Opens url in a browser outside the app. Nothing happens when no app can show it.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an activity has no task to start in, so the intent needs NEW_TASK
        // or startActivity throws.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Utils", "no app opens " + url);
        }
    }
}

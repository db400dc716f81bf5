package zj.health.patient.uitls;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen on top of an existing instance of it: the screens above it close and it gets
 * the intent in onNewIntent.
 */
public class ActivityUtils {

    public interface OnIntentPutListener {
        void put(Intent intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, OnIntentPutListener listener) {
        Intent intent = new Intent(context, cls);
        if (listener != null) {
            listener.put(intent);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}

/*
 * Decodes drawable resources into BitmapDrawables with full or reduced colour depth, and frees
 * their bitmaps on request.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Loads drawable resources as bitmaps the caller owns and recycles.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static BitmapDrawable loadDrawable(Context context, int resId) {
        return load(context, resId, new BitmapFactory.Options());
    }

    /**
     * Uses 2 bytes a pixel (RGB_565) instead of 4.
     */
    public static BitmapDrawable loadLowDrawable(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Example: a 100 by 100 image takes 20,000 bytes in RGB_565, against 40,000 at the default
        // four bytes a pixel. RGB_565 has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return load(context, resId, options);
    }

    private static BitmapDrawable load(Context context, int resId, BitmapFactory.Options options) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void recycle(BitmapDrawable drawable) {
        // These checks let recycle be called with null, on a drawable without a bitmap, or twice.
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }
}

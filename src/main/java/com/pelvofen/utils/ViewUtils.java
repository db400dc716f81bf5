/*
 * Holds one static visibility helper; the protected constructor allows subclasses but no direct
 * instances.
 */
package com.pelvofen.utils;

import android.view.View;

public class ViewUtils {
    protected ViewUtils() {
    }

    /**
     * true hides the view (GONE), false shows it; a null view is ignored.
     */
    public static void setGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }
}

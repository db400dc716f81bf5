/*
 * Adds setInvisible, which hides a view while keeping its layout space and ignores a null view.
 */
package zj.health.patient.uitls;

import android.view.View;

/**
 * The maker's ViewUtils, with setInvisible.
 */
public class ViewUtils extends com.pelvofen.utils.ViewUtils {

    public static void setInvisible(View view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }
}

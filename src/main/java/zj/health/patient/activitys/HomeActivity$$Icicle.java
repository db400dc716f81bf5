/*
 * Copies HomeActivity's position field into a Bundle under a class-qualified key and back;
 * restoring from a null bundle leaves position unchanged, and a bundle without the key yields 0.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

final class HomeActivity$$Icicle
{

    private final static String BASE_KEY
        = "zj.health.patient.activitys.HomeActivity$$Icicle.";

    private HomeActivity$$Icicle()
    {
    }

    static public void saveInstanceState(final HomeActivity target, Bundle bundle)
    {
        bundle.putInt(BASE_KEY + "position", target.position);
    }

    static public void restoreInstanceState(final HomeActivity target, Bundle bundle)
    {
        if (bundle == null) {
            return;
        }

        target.position = bundle.getInt(BASE_KEY + "position");
    }

}

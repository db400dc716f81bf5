/*
 * Saves and restores the fatty-liver quiz's progress across recreation. saveInstanceState writes
 * the question position and the running score into the Bundle. restoreInstanceState reads them
 * back into the activity's fields, which must stay visible to this package.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

final class ToolFattyLiverActivity$$Icicle
{

    /**
     * Key prefix carries the class name so these entries do not clash with other keys in the
     * bundle.
     */
    private final static String BASE_KEY
        = "zj.health.patient.activitys.healthpedia.tools.ToolFattyLiverActivity$$Icicle.";

    private ToolFattyLiverActivity$$Icicle()
    {
    }

    static public void saveInstanceState(final ToolFattyLiverActivity target, Bundle bundle)
    {
        // Save and restore use the same key names, so renaming one side without the other loses
        // the value.
        bundle.putInt(BASE_KEY + "position", target.position);
        bundle.putInt(BASE_KEY + "score", target.score);
    }

    static public void restoreInstanceState(final ToolFattyLiverActivity target, Bundle bundle)
    {
        // A null bundle keeps the first question and a zero score.
        if (bundle == null) {
            return;
        }

        target.position = bundle.getInt(BASE_KEY + "position");
        // Bundle.getInt gives 0 for a key that is absent, so a Bundle saved elsewhere resets the
        // score to 0.
        target.score = bundle.getInt(BASE_KEY + "score");
    }

}

/*
 * Saves and restores the prostatitis quiz's state across recreation. It keeps four ints: the
 * question position, the total score, everyScore and checkedPosition. restoreInstanceState writes
 * all four back into the activity's fields, which must stay visible to this package.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

final class ToolProstatitisActivity$$Icicle
{

    /**
     * Key prefix carries the class name so these entries do not clash with other keys in the
     * bundle.
     */
    private final static String BASE_KEY
        = "zj.health.patient.activitys.healthpedia.tools.ToolProstatitisActivity$$Icicle.";

    private ToolProstatitisActivity$$Icicle()
    {
    }

    static public void saveInstanceState(final ToolProstatitisActivity target, Bundle bundle)
    {
        bundle.putInt(BASE_KEY + "position", target.position);
        bundle.putInt(BASE_KEY + "score", target.score);
        // everyScore and checkedPosition are kept alongside the totals, so the state of the
        // current question comes back as well.
        bundle.putInt(BASE_KEY + "everyScore", target.everyScore);
        bundle.putInt(BASE_KEY + "checkedPosition", target.checkedPosition);
    }

    static public void restoreInstanceState(final ToolProstatitisActivity target, Bundle bundle)
    {
        // A null bundle keeps the first question and a zero score.
        if (bundle == null) {
            return;
        }

        // Each getInt gives 0 for an absent key, so a Bundle without these entries resets all four
        // fields to 0.
        target.position = bundle.getInt(BASE_KEY + "position");
        target.score = bundle.getInt(BASE_KEY + "score");
        target.everyScore = bundle.getInt(BASE_KEY + "everyScore");
        target.checkedPosition = bundle.getInt(BASE_KEY + "checkedPosition");
    }

}

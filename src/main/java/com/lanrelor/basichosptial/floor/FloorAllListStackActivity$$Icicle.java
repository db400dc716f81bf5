package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

/**
 * Icicle class for com.lanrelor.basichosptial.floor.FloorAllListStackActivity.
 * @generated
 */
final class FloorAllListStackActivity$$Icicle {
    private FloorAllListStackActivity$$Icicle() { }

    private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.FloorAllListStackActivity$$Icicle.";

    /**
     * Stores data in a {@link android.os.Bundle} bundle, presumably {@code outState}.
     */
    public static void saveInstanceState(final FloorAllListStackActivity target, final Bundle outState) {
        outState.putString(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "name", target.name);
    }

    /**
     * Restores the state of the supplied object from a {@code Bundle} which maybe {@code null}.
     * @param target The target object to restore the state of.
     * @param savedInstanceState The state to restore, or {@code null} if none.
     */
    public static void restoreInstanceState(final FloorAllListStackActivity target, final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        target.id = savedInstanceState.getString(BASE_KEY + "id");
        target.name = savedInstanceState.getString(BASE_KEY + "name");
    }

}

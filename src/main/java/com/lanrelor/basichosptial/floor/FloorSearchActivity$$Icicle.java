package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

/**
 * Icicle class for com.lanrelor.basichosptial.floor.FloorSearchActivity.
 * @generated
 */
final class FloorSearchActivity$$Icicle {
    private FloorSearchActivity$$Icicle() { }

    private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.FloorSearchActivity$$Icicle.";

    /**
     * Stores data in a {@link android.os.Bundle} bundle, presumably {@code outState}.
     */
    public static void saveInstanceState(final FloorSearchActivity target, final Bundle outState) {
        outState.putString(BASE_KEY + "keywrod", target.keywrod);
    }

    /**
     * Restores the state of the supplied object from a {@code Bundle} which maybe {@code null}.
     * @param target The target object to restore the state of.
     * @param savedInstanceState The state to restore, or {@code null} if none.
     */
    public static void restoreInstanceState(final FloorSearchActivity target, final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
    }

}

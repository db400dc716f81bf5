/*
 * isUsable is true only while the fragment has an activity and is added, so a late result can be
 * ignored instead of touching views.
 */
package zj.health.patient.ui;

import android.support.v4.app.Fragment;

/**
 * A fragment that may still receive a request's result after it has left its activity.
 */
public abstract class DialogFragment extends Fragment {

    protected boolean isUsable() {
        return getActivity() != null && isAdded();
    }
}

/*
 * Stores class_id in the arguments through withClass, and onCreate reads it back for the
 * subclass's loader. A row tap posts that row's item object, and the bus routes it by its runtime
 * type to the screen's matching subscriber.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ui.PagedItemFragment;

/**
 * A paged encyclopedia list of one category (class_id, 0 for none); a tapped row's item is posted
 * on the bus for the screen to open.
 */
public abstract class PediaListFragment<V> extends PagedItemFragment<V> {
    protected long classId;

    /**
     * Replaces any arguments the fragment already had, so callers add their own keys after this
     * call, as CategoryListFragment does.
     */
    protected static <F extends PediaListFragment<?>> F withClass(F f, long classId) {
        Bundle args = new Bundle();
        args.putLong("class_id", classId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classId = getArguments().getLong("class_id");
    }

    @Override
    protected List<V> createListData() {
        return new ArrayList<V>();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition returns the adapter's object, so the posted event type is the row
            // model's class, for example ListItemAssayModel.
            BusProvider.getInstance().post(l.getItemAtPosition(position));
        }
    }
}

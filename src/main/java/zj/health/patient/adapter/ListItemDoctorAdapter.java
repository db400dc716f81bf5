/*
 * Lists doctors and filters them by name. FactoryAdapter shows the current items list with one
 * ViewHolder per row, and getFilter hands out a single DoctorFilter. That filter replaces items
 * with the doctors whose name contains the query, ignoring case, matched against the list saved on
 * its first run. Filter runs performFiltering on a worker thread and publishResults on the UI
 * thread, so mLock guards the shared full-list reference between them.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> implements Filterable {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }


    @Override protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    /**
     * Guards the first write and each read of mOriginalValues, which performFiltering touches on
     * the filter's worker thread.
     */
    private final Object mLock = new Object();

    /**
     * Full list: the items list that the loads fill, kept on the first filter, even while still
     * empty. Every later filter works from it, not from the filtered items.
     */
    private List<ListItemDoctor> mOriginalValues;
    private DoctorFilter mFilter;

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so successive queries go through one Filter, which drops
        // a pending request when a newer one arrives.
        if (mFilter == null) {
            mFilter = new DoctorFilter();
        }
        return mFilter;
    }

    @SuppressLint("DefaultLocale") private class DoctorFilter extends Filter {

        @Override protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = items;
                }
            }

            // A null or empty query restores the whole original list itself.
            if (prefix == null || prefix.length() == 0) {
                List<ListItemDoctor> list;
                synchronized (mLock) {
                    list = mOriginalValues;
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ListItemDoctor> values;
                synchronized (mLock) {
                    // Copying under the lock lets the scan below run without holding it.
                    values = new ArrayList<ListItemDoctor>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ListItemDoctor> newValues = new ArrayList<ListItemDoctor>();

                for (int i = 0; i < count; i++) {
                    final ListItemDoctor value = values.get(i);
                    // Both sides are lower-cased, so the query "AB" becomes "ab" and matches
                    // "xAbx" and "abc" but not "a b".
                    final String valueText = value.name.toLowerCase();
                    // Match the text anywhere in the whole name
                    if (valueText.contains(prefixString))
                        newValues.add(value);
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items = (List<ListItemDoctor>) results.values;
            // Any match refreshes the rows normally; zero matches calls notifyDataSetInvalidated,
            // which tells the list view that the data is no longer valid rather than just changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {

        @InjectView(R.id.doctor_photo) NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_position) TextView position;
        @InjectView(R.id.doctor_name) TextView name;
        @InjectView(R.id.doctor_good_at) TextView goodAt;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * The photo loads from e.photo, with bg_default_doctor shown until it is ready;
         * especial_skill fills the good-at line.
         */
        @Override public void init(ListItemDoctor e) {
            image.loadImage(e.photo, new PicassoBitmapOptions(image)
                    .placeholder(R.drawable.bg_default_doctor), null);
            name.setText(e.name);
            position.setText(e.position);
            goodAt.setText(e.especial_skill);
        }
    }
}

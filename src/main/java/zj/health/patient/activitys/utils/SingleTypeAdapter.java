/*
 * Base adapter for lists whose rows all use one layout. A subclass gives the layout id, the ids of
 * the child views it binds and update. getView inflates a row only when no view is recycled, and
 * finds its child views once and keeps them in the row's tag. It then points childViews at that
 * row's views before calling update, so setText and imageView inside update act on the row being
 * bound. The adapter keeps its own item list, which only setItems replaces.
 */
package zj.health.patient.activitys.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter of one row layout whose child views the subclass names by index of
 * getChildViewIds().
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutResourceId;
    private final List<V> items = new ArrayList<V>();
    /**
     * Valid only during the update call of the row being bound; after that it still points at the
     * last row bound.
     */
    private View[] childViews;

    public SingleTypeAdapter(Context context, int layoutResourceId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutResourceId = layoutResourceId;
    }

    protected abstract int[] getChildViewIds();

    protected abstract void update(int position, V item);

    /**
     * Keeps a copy of the given items.
     */
    public void setItems(Collection<? extends V> newItems) {
        // A null collection leaves the adapter empty rather than failing.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * childIndex is a position in the getChildViewIds array, not a view id; the cast throws if
     * that child is not an ImageView.
     */
    protected ImageView imageView(int childIndex) {
        return (ImageView) childViews[childIndex];
    }

    protected TextView setText(int childIndex, CharSequence text) {
        TextView view = (TextView) childViews[childIndex];
        view.setText(text);
        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public V getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the items change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResourceId, parent, false);
            // The array has the same order as getChildViewIds, which is why subclasses address
            // children by that index.
            int[] ids = getChildViewIds();
            View[] views = new View[ids.length];
            for (int i = 0; i < ids.length; i++) {
                views[i] = convertView.findViewById(ids[i]);
            }
            // Keeping the found views in the tag means a recycled row never repeats findViewById.
            convertView.setTag(views);
        }
        // Must be set before update, or update's setText and imageView would act on the previous
        // row.
        childViews = (View[]) convertView.getTag();
        update(position, getItem(position));
        return convertView;
    }
}

/*
 * Base adapter for lists that bind each row through a view holder. A subclass gives the row layout
 * and createFactory. getView inflates a row only when none is recycled, keeps the new holder in
 * the row's tag, and calls its init with the item, position and adapter for every bind. The item
 * list is held by reference, not copied, and subclasses may swap it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are bound by a view holder that the subclass makes for each inflated
 * row.
 */
public abstract class FactoryAdapter<E> extends BaseAdapter {

    /**
     * Gets the position and the adapter as well as the item, for holders that need more than the
     * item to bind a row.
     */
    public interface ViewHolderFactory<E> {
        void init(E item, int position, FactoryAdapter<E> adapter);
    }

    /**
     * A holder that needs only the item.
     */
    public static abstract class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {

        /**
         * Drops the position and the adapter so that subclasses only implement init(item).
         */
        @Override
        public void init(E item, int position, FactoryAdapter<E> adapter) {
            init(item);
        }

        public abstract void init(E item);
    }

    /**
     * An item shown by its one text.
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }

    /**
     * Not final and held by reference: whoever passed the list in shares it, and DepartListAdapter
     * replaces it when filtering.
     */
    protected List<E> items;
    protected final LayoutInflater inflater;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList<E>());
    }

    public FactoryAdapter(Context context, List<E> items) {
        // The given list is stored as is, so later changes to it show after notifyDataSetChanged.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract int getLayoutResourceId();

    protected abstract ViewHolderFactory<E> createFactory(View view);

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem does not guard against null, so it is only safe
        // while the count is above zero.
        return items == null ? 0 : items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<E> factory;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            factory = createFactory(convertView);
            // The holder is kept in the tag so that a recycled row is bound without calling
            // createFactory again.
            convertView.setTag(factory);
        } else {
            factory = (ViewHolderFactory<E>) convertView.getTag();
        }
        factory.init(getItem(position), position, this);
        return convertView;
    }
}

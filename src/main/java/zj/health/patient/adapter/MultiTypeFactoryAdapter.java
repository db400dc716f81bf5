/*
 * Extends FactoryAdapter to lists with more than one row type. Each item's TypeModel.type chooses
 * both the layout and the view holder when a row is inflated. The single-layout hooks of the base
 * class are closed off, because this getView never calls them.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * A FactoryAdapter with a layout and a view holder per row type; by default an item's type is
 * its TypeModel.type.
 */
public abstract class MultiTypeFactoryAdapter<E extends TypeModel> extends FactoryAdapter<E> {

    /**
     * Gets the adapter as a wildcard, so a holder can serve adapters of any item type.
     */
    public interface MultiTypeViewHolderFactory<E> {
        void init(E item, int position, MultiTypeFactoryAdapter<?> adapter);
    }

    public MultiTypeFactoryAdapter(Context context, List<E> items) {
        super(context, items);
    }

    protected abstract int getChildLayoutId(int viewType);

    protected abstract MultiTypeViewHolderFactory<E> createViewHolder(View view, int viewType);

    @Override
    public int getItemViewType(int position) {
        // The value is used directly as the view type, so subclasses must keep every item's type
        // between 0 and their getViewTypeCount minus one.
        return getItem(position).type;
    }

    /**
     * Final and never used, because getView here chooses the layout by row type instead.
     */
    @Override
    protected final int getLayoutResourceId() {
        return 0;
    }

    @Override
    protected final ViewHolderFactory<E> createFactory(View view) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiTypeViewHolderFactory<E> factory;
        // The type is worked out only when a new row is inflated; ListView recycles rows by view
        // type, so a recycled row already has the layout and holder for its type.
        if (convertView == null) {
            int type = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(type), parent, false);
            factory = createViewHolder(convertView, type);
            convertView.setTag(factory);
        } else {
            factory = (MultiTypeViewHolderFactory<E>) convertView.getTag();
        }
        factory.init(getItem(position), position, this);
        return convertView;
    }
}

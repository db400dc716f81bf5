/*
 * Narrows ItemListFragment so that its adapter must be a MultiTypeFactoryAdapter and each row a
 * TypeModel carrying its type.
 */
package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;

/**
 * An ItemListFragment whose rows have more than one layout.
 */
public abstract class ItemListMultiTypeFragment<E extends List<V>, V extends TypeModel> extends ItemListFragment<E, V> {

    @Override
    protected abstract MultiTypeFactoryAdapter<V> createAdapter(List<V> items);
}

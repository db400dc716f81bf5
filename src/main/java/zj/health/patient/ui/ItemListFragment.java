/*
 * Shows a list that a ListPagerRequestListener fills page by page. onViewCreated finds the views
 * and sets a HeaderFooterListAdapter over createAdapter(items). onActivityCreated starts the first
 * request only when there are no items yet, so items kept across a view rebuild are shown without
 * reloading. The loader reports through show, dismiss and onLoadFinish, which switch between the
 * progress bar, the list and the empty text.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * A list fragment fed by a ListPagerRequestListener: the progress bar shows until the first
 * result, then the list, or the empty text when there is nothing. Each result is appended.
 */
public abstract class ItemListFragment<E extends List<V>, V> extends DialogFragment implements
        OnLoadingDialogListener<E> {
    /**
     * The fragment owns these items and keeps them when the view is destroyed; results are
     * appended to them.
     */
    protected E items;
    protected ListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    /**
     * Made in onActivityCreated, and only when there were no items.
     */
    protected ListPagerRequestListener loader;

    protected abstract E createListData();

    protected abstract ListPagerRequestListener createLoader();

    protected abstract FactoryAdapter<V> createAdapter(List<V> items);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        configureList(getActivity(), listView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late results may still arrive; with these fields null, setListShown and setEmptyText do
        // nothing instead of touching dead views.
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    /**
     * The list data is made once; the adapter is wrapped so that a footer can be added.
     */
    protected void configureList(Activity activity, ListView listView) {
        // Runs from onViewCreated, so items exists before onActivityCreated and before any result
        // reaches onLoadFinish.
        if (items == null) {
            items = createListData();
        }
        listView.setAdapter(new HeaderFooterListAdapter<FactoryAdapter<V>>(listView, createAdapter(items)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: if the view is rebuilt while 10 items are kept, no request is sent and the list
        // is shown at once.
        if (isEmpty()) {
            loader = createLoader();
            loader.requestIndex();
        } else {
            setListShown(true, false);
        }
    }

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    public ListView getListView() {
        return listView;
    }

    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void show() {
        // Only the first load hides the list behind the progress bar; later pages leave the shown
        // rows in place.
        if (isEmpty()) {
            setListShown(false);
        }
    }

    @Override
    public void dismiss(Message msg) {
        // On any result other than success, rows already shown are redrawn, and an empty list
        // shows its empty text instead of the progress bar.
        if (msg.what != AppHttpRequest.SUCCESS) {
            if (!isEmpty()) {
                notifyDataSetChanged();
            } else {
                setListShown(true);
            }
        }
    }

    @Override
    public void onLoadFinish(E newItems) {
        // Each page is appended to the rows already there; only forceRefresh clears them.
        items.addAll(newItems);
        setListShown(true);
        notifyDataSetChanged();
    }

    /**
     * Loads the next page.
     */
    protected void refresh() {
        loader.requestNext();
    }

    /**
     * Empties the list and loads it again from the first page.
     */
    public void forceRefresh() {
        // Clearing and notifying first lets the adapter drop the old rows before the progress bar
        // covers the list.
        items.clear();
        notifyDataSetChanged();
        setListShown(false);
        loader.requestIndex();
    }

    @SuppressWarnings("unchecked")
    protected HeaderFooterListAdapter<FactoryAdapter<V>> getListAdapter() {
        if (listView == null) {
            return null;
        }
        ListAdapter adapter = listView.getAdapter();
        // A ListView that has its own header or footer views wraps the adapter in a
        // HeaderViewListAdapter, so that wrapper is removed to reach ours.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (HeaderFooterListAdapter<FactoryAdapter<V>>) adapter;
    }

    public ItemListFragment<E, V> notifyDataSetChanged() {
        HeaderFooterListAdapter<FactoryAdapter<V>> root = getListAdapter();
        if (root != null) {
            // Notifies the inner FactoryAdapter; the observer in HeaderFooterListAdapter passes
            // the change on to the ListView.
            root.getWrappedAdapter().notifyDataSetChanged();
        }
        return this;
    }

    protected ItemListFragment<E, V> setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
        return this;
    }

    protected ItemListFragment<E, V> setEmptyText(String text) {
        if (emptyView != null) {
            emptyView.setText(text);
        }
        return this;
    }

    public ItemListFragment<E, V> setListShown(boolean shown) {
        return setListShown(shown, true);
    }

    /**
     * Shows the list (or the empty text when there are no items), or else the progress bar.
     */
    public ItemListFragment<E, V> setListShown(boolean shown, boolean animate) {
        if (!isUsable() || listView == null) {
            return this;
        }
        ViewUtils.setGone(progressBar, shown);
        ViewUtils.setGone(listView, !shown || isEmpty());
        ViewUtils.setGone(emptyView, !shown || !isEmpty());
        return this;
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }
}

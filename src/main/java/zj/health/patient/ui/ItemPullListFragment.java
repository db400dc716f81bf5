/*
 * Shows a list of items in a pull-to-refresh list view and switches between a progress bar, an
 * empty-text view and the list. Subclasses supply the backing list, the row adapter and the
 * loader. Results come back through the OnLoadingDialogListener callbacks: onLoadFinish merges
 * each page into items, and dismiss ends the request and repaints. One list object lives across
 * view recreation: configData creates it once, and notifyDataSetChanged reaches the row adapter
 * through the header/footer wrapper. A pull gesture or refresh() asks the loader for the first
 * page, while refresh(false) asks for the next one.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * E is the concrete list type holding the V rows, so subclasses can keep their own List
 * implementation.
 */
public abstract class ItemPullListFragment<E extends List<V>, V> extends DialogFragment implements
        OnLoadingDialogListener<E> {
    private static final String TAG = "ItemPullListFragment";
    private static final boolean DEBUG = AppConfig.DEBUG;

    /**
     * Set by the pull gesture so that onLoadFinish clears items before adding the new page;
     * dismiss also resets it after a failed request.
     */
    protected boolean pullRefresh;
    /**
     * True after content (list or empty text) was shown, false while the progress bar is up; reset
     * in onDestroyView so a new view starts in the loading state.
     */
    protected boolean listShown;
    protected ProgressBar progressBar;
    protected PullToRefreshListView listView;
    protected TextView emptyView;

    /**
     * The same object is handed to createAdapter(items), so the adapter reads it directly; it
     * survives onDestroyView, which lets a recreated view reuse loaded rows.
     */
    protected E items;


    /**
     * Assigned only in onActivityCreated when the list is empty; the pull listener and refresh
     * both dereference it.
     */
    protected ListPagerRequestListener loader;

    /**
     * Must not return null, or configData throws NullPointerException.
     */
    protected abstract E createListData();

    /**
     * Receives the items list itself, so changes to items followed by notifyDataSetChanged appear
     * in the rows.
     */
    protected abstract FactoryAdapter<V> createAdapter(List<V> items);


    protected abstract ListPagerRequestListener createLoader();

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    /**
     * True both before items exists and when it holds no elements.
     */
    protected boolean isEmpty() {
        return (items == null || items.isEmpty());
    }

    /**
     * Creates items only on the first call; later calls keep the existing list and its data.
     */
    private void configData() {
        if (items == null) {
            items = createListData();
            if (items == null) {
                throw new NullPointerException("createListData can not return  null");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only an empty list gets a new loader and a first-page request; returning with data keeps
        // the old loader and items untouched.
        if (isEmpty()) {
            loader = createLoader();
            refresh();
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void dismiss(Message msg) {
        loadComplete();
        setEmpty();
        if (msg.what != AppHttpRequest.SUCCESS) {
            if (!items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                setListShown(true);
            }
            pullRefresh = false;
        }
    }

    @Override
    public abstract int getLoadingText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_pull_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listShown = false;
        progressBar = null;
        emptyView = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pull wrapper; its inner ListView from getRefreshableView holds the adapter and the
        // long-click listener.
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemPullListFragment.this.onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return ItemPullListFragment.this.onListItemLongClick((ListView) parent, view, position, id);
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // Must follow the listView assignment because getListView dereferences it; this is also
        // where items gets created.
        configureList(getActivity(), getListView());
        listView.setScrollEmptyView(false);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the pull header with the current date and time before the request.
                setLastTime();
                // Makes the coming onLoadFinish replace the items instead of appending to them.
                pullRefresh = true;
                if (DEBUG) {
                    Log.d(TAG, "onRefresh start request");
                }
                loader.requestIndex();
            }
        });
    }

    /**
     * Creates items if needed and installs the wrapped adapter; subclasses extend this to attach
     * footers once the adapter exists.
     */
    protected void configureList(Activity activity, ListView listView) {
        configData();
        listView.setAdapter(createAdapter());
    }

    private void setLastTime() {
        // Abbreviated date plus time, formatted for the device locale.
        String label = DateUtils.formatDateTime(getActivity(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_ABBREV_ALL);
        listView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void onLoadFinish(E newItems) {
        if (items != null) {
            if (pullRefresh) {
                pullRefresh = false;
                items.clear();
            }
            items.addAll(newItems);
        }
        showList();
        notifyDataSetChanged();
    }

    private void setEmpty() {
        // Sets the empty view only once; later calls see one already on the inner ListView.
        if (listView != null && listView.getRefreshableView().getEmptyView() == null) {
            listView.setEmptyView(emptyView);
        }
    }

    /**
     * Wraps the subclass adapter so that headers and footers can be added; getListAdapter and
     * notifyDataSetChanged later unwrap it.
     */
    protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
        final FactoryAdapter<V> wrapped = createAdapter(items);
        if (wrapped == null) {
            throw new NullPointerException("adapter can not null");
        }
        return new HeaderFooterListAdapter<FactoryAdapter<V>>(getListView(), wrapped);
    }

    public ItemPullListFragment<E, V> setListShown(boolean shown) {
        setListShown(shown, true);
        return this;
    }

    /**
     * Animates only when the fragment is resumed, so content that arrives before resume appears
     * without a fade.
     */
    protected void showList() {
        setListShown(true, isResumed());
    }

    /**
     * Does nothing unless isUsable(). If the state is unchanged and shown, it only picks list or
     * empty view by whether items is empty, which is how repeated dismiss and onLoadFinish calls
     * repaint. Otherwise it records the new state and swaps the progress bar for content or back.
     */
    public ItemPullListFragment<E, V> setListShown(boolean shown, boolean animate) {

        if (isUsable()) {
            if (shown == listShown) {
                if (shown) {
                    if (items.isEmpty()) {
                        hide(listView).show(emptyView);
                    } else {
                        hide(emptyView).show(listView);
                    }
                }
                return this;
            }
            listShown = shown;
            if (shown) {
                if (!items.isEmpty()) {
                    // fadeIn only starts or clears the animation, and show does the visibility
                    // change.
                    hide(progressBar).hide(emptyView).fadeIn(listView, animate).show(listView);
                } else {
                    hide(progressBar).hide(listView).fadeIn(emptyView, animate)
                            .show(emptyView);
                }
            } else {
                hide(listView).hide(emptyView).fadeIn(progressBar, animate)
                        .show(progressBar);
            }
        }
        return this;
    }

    /**
     * hide, show and fadeIn return this so the visibility steps can be chained.
     */
    private ItemPullListFragment<E, V> hide(View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    private ItemPullListFragment<E, V> show(View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private ItemPullListFragment<E, V> fadeIn(View view, boolean animate) {
        if (view != null) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }
        return this;
    }

    /**
     * Throws NullPointerException between onDestroyView and the next onViewCreated, because
     * listView is null then.
     */
    public ListView getListView() {
        return listView.getRefreshableView();
    }

    /**
     * Returns null when there is no view. When the inner ListView reports a HeaderViewListAdapter,
     * it unwraps one level before the unchecked cast.
     */
    protected HeaderFooterListAdapter<FactoryAdapter<V>> getListAdapter() {
        HeaderFooterListAdapter<FactoryAdapter<V>> adapter;
        if (listView != null) {
            final ListAdapter listAdapter = listView.getRefreshableView().getAdapter();
            if (listAdapter instanceof HeaderViewListAdapter) {
                @SuppressWarnings("unchecked")
                HeaderFooterListAdapter<FactoryAdapter<V>> adap = (HeaderFooterListAdapter<FactoryAdapter<V>>) ((HeaderViewListAdapter) listAdapter)
                        .getWrappedAdapter();
                adapter = adap;
            } else {
                @SuppressWarnings("unchecked")
                HeaderFooterListAdapter<FactoryAdapter<V>> adap = (HeaderFooterListAdapter<FactoryAdapter<V>>) listAdapter;
                adapter = adap;
            }
        } else {
            adapter = null;
        }
        return adapter;
    }

    /**
     * Notifies the inner row adapter rather than the wrapper, and is a no-op when no view exists.
     */
    public ItemPullListFragment<E, V> notifyDataSetChanged() {

        final HeaderFooterListAdapter<FactoryAdapter<V>> root = getListAdapter();
        if (root != null) {

            final FactoryAdapter<V> adapter = root.getWrappedAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return this;
    }

    protected ItemPullListFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        return this;
    }

    protected void refresh() {
        refresh(true);
    }

    /**
     * true shows the pull header and asks for the first page, and false asks for the next page.
     * This path does not set pullRefresh, so the returned page is appended to the existing items.
     */
    protected void refresh(boolean forceRefresh) {
        if (forceRefresh) {
            listRefresh();
            loader.requestIndex();
        } else {
            loader.requestNext();
        }
    }

    protected void listRefresh() {
        if (listView != null) {
            listView.setRefreshing();
        }
    }

    /**
     * Ends the pull header animation; dismiss calls it first.
     */
    protected void loadComplete() {
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    /**
     * Ignored while no view exists, so call it after onViewCreated.
     */
    protected ItemPullListFragment<E, V> setEmptyText(String emptyText) {
        if (emptyView != null) {
            emptyView.setText(emptyText);
        }
        return this;
    }

    protected ItemPullListFragment<E, V> setEmptyText(int resourceId) {
        if (emptyView != null) {
            emptyView.setText(resourceId);
        }
        return this;
    }


    public void onListItemClick(ListView l, View v, int position, long id) {
    }


    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }


}

/*
 * Base fragment for a pull-to-refresh list whose data comes from a paging loader, with progress
 * reported through the listener callbacks show, dismiss and onLoadFinish. Subclasses supply the
 * backing list, the loader and the item adapter. In onViewCreated the base wraps the adapter in a
 * HeaderFooterListAdapter and keeps one items instance from then on, so each load changes that
 * list in place and then notifies the adapter. onActivityCreated fetches the first page only when
 * items is empty; pulling down reloads the first page, refresh() asks for the next page, and
 * forceRefresh() clears the list and reloads it.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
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

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * Fragment that displays a progress indicator and a pull-to-refresh {@link ListView}
 * with a {@link View} to set as an empty list indicator.
 * <p>
 * Dependencies:
 * - {@link ViewUtils}
 *
 * @param <E> type of items being paged over
 * @param <V> type of items being displayed
 */
public abstract class ItemListRefreshFragment<E extends List<V>, V> extends DialogFragment implements OnLoadingDialogListener<E> {
    protected PullToRefreshListView listView;
    protected E items;
    protected ListPagerRequestListener loader;
    /**
     * Set while a pull-down request is running so that a second pull starts no new request;
     * loadComplete clears it.
     */
    protected boolean pullRefresh;
    /**
     * True only while a next-page request started by refresh() is pending; onLoadFinish and a
     * failed dismiss reset it.
     */
    private boolean nextPage;

    protected TextView emptyView;
    protected ProgressBar progressBar;


    private static final String FORCE_REFRESH = "forceRefresh";

    protected static boolean isForceRefresh(Bundle args) {
        return args != null && args.getBoolean(FORCE_REFRESH, false);
    }

    private void configData() {
        // The list is created only once, so the instance handed to the adapter stays the one that
        // later loads fill.
        if (items == null) {
            items = createListData();
        }
    }

    /**
     * @return the loader
     */
    public ListPagerRequestListener getLoader() {
        return loader;
    }

    protected abstract E createListData();

    protected abstract ListPagerRequestListener createLoader();


    protected boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When items already hold data, the list is shown at once without animation and no request
        // is made. This is the only place loader is assigned, and it runs after onViewCreated, so
        // the adapter already exists when results arrive.
        if (!isEmpty()) {
            setListShown(true, false);
        } else {
            loader = createLoader();
            loader.requestIndex();
        }
    }

    @Override
    public void show() {
        // Called as a request starts: hides the list and the empty view and shows the progress
        // bar.
        setListShown(false);
    }

    @Override
    public void dismiss(Message msg) {
        // The pull state ends on every result. On failure a pending next page is dropped and
        // existing rows are redrawn, or the empty list is shown again. On success onLoadFinish
        // does the work.
        loadComplete();
        if (msg.what != AppHttpRequest.SUCCESS) {
            nextPage = false;
            if (!items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                setListShown(true);
            }
        }
    }

    /**
     * Ends the pull-to-refresh state.
     */
    protected void loadComplete() {
        if (listView != null) {
            pullRefresh = false;
            listView.onRefreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_refresh, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that setListShown toggles visibility on the next view, since it ignores calls
        // that match the stored state.
        listShown = false;
        emptyView = null;
        progressBar = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
        listView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onListItemLongClick((ListView) parent, view, position, id);
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Ignores further pulls until loadComplete clears pullRefresh.
                if (!pullRefresh) {
                    pullRefresh = true;
                    loader.requestIndex();
                }
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.pull_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        // getListView reads listView, so it must be assigned first, as it is above.
        configureList(getActivity(), getListView());

    }

    protected void configureList(Activity activity, ListView listView) {
        configData();
        listView.setAdapter(createAdapter());
    }

    public void forceRefresh() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FORCE_REFRESH, true);
        refresh(bundle);
    }

    public void refresh() {
        refresh(null);
    }

    private void refresh(Bundle args) {
        if (isUsable()) {

            if (isForceRefresh(args)) {
                // Forced reload: empties the rows, shows the progress bar and requests the first
                // page; nextPage stays false, so onLoadFinish replaces the list.
                items.clear();
                notifyDataSetChanged();
                setListShown(false);
                loader.requestIndex();
            } else {
                // Marks the request as a next page so that onLoadFinish appends the results
                // instead of replacing the list.
                nextPage = true;
                loader.requestNext();
            }
        }
    }


    @Override
    public void onLoadFinish(E data) {
        // A first page refills the list in place, keeping the instance that was passed to
        // createAdapter; a next page is appended.
        if (items != null) {
            // With 20 rows shown and a next page of 10, nextPage is true and the list grows to 30;
            // after a first load or a pull it is false, so the list becomes just the 10 new rows.
            if (!nextPage) {
                items.clear();
            }
            nextPage = false;
            items.addAll(data);
        }
        // The list fades in only when the fragment is resumed.
        showList();
        notifyDataSetChanged();
        setEmpty();
    }


    private void setEmpty() {
        // The empty view is attached only after a load finishes, so the empty text does not show
        // during the first request.
        listView.setEmptyView(emptyView);
    }


    protected abstract FactoryAdapter<V> createAdapter(List<V> items);

    protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
        // Built on the same items instance that onLoadFinish later fills; getListAdapter and
        // notifyDataSetChanged expect this wrapper to be the root adapter.
        FactoryAdapter<V> wrapped = createAdapter(items);
        return new HeaderFooterListAdapter<FactoryAdapter<V>>(getListView(), wrapped);
    }

    protected void showList() {
        setListShown(true, isResumed());
    }

    public ListView getListView() {
        return listView.getRefreshableView();
    }

    protected HeaderFooterListAdapter<FactoryAdapter<V>> getListAdapter() {
        ListAdapter adapter = null;
        if (listView != null) {
            adapter = listView.getRefreshableView().getAdapter();
            // ListView wraps its adapter in a HeaderViewListAdapter when headers or footers exist,
            // so one level is unwrapped to reach the HeaderFooterListAdapter.
            if (adapter instanceof HeaderViewListAdapter)
                adapter = (HeaderFooterListAdapter) ((HeaderViewListAdapter) adapter)
                        .getWrappedAdapter();
        }

        return (HeaderFooterListAdapter) adapter;
    }

    /**
     * @return this fragment
     */
    public ItemListRefreshFragment<E, V> notifyDataSetChanged() {
        // Goes through the wrapper to notify the subclass adapter; nothing happens while no view
        // or adapter exists.
        HeaderFooterListAdapter<FactoryAdapter<V>> root = getListAdapter();
        if (root != null) {
            FactoryAdapter<V> typeAdapter = root.getWrappedAdapter();
            if (typeAdapter != null)
                typeAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * @param adapter
     * @return this fragment
     */
    protected ItemListRefreshFragment<E, V> setListAdapter(ListAdapter adapter) {
        if (this.listView != null) {
            this.listView.setAdapter(adapter);
        }
        return this;
    }

    /**
     * 点击事件
     *
     * @param l
     * @param v
     * @param position
     * @param id
     */
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
    }

    /**
     * 长按事件
     *
     * @param l
     * @param v
     * @param position
     * @param id
     * @return
     */
    public boolean onListItemLongClick(final ListView l, final View v, final int position,
                                       final long id) {
        return false;
    }

    private ItemListRefreshFragment<E, V> fadeIn(final View view, final boolean animate) {
        if (view != null) {
            // Animated calls fade the view in; otherwise any running animation is cleared so the
            // view appears at once.
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }

        return this;
    }

    private ItemListRefreshFragment<E, V> show(final View view) {
        ViewUtils.setGone(view, false);
        return this;
    }

    private ItemListRefreshFragment<E, V> hide(final View view) {
        ViewUtils.setGone(view, true);
        return this;
    }

    protected boolean listShown;

    /**
     * @param shown
     * @return this fragment
     */
    public ItemListRefreshFragment<E, V> setListShown(final boolean shown) {
        // This overload always animates.
        return setListShown(shown, true);
    }

    /**
     * @param shown
     * @param animate
     * @return this fragment
     */
    public ItemListRefreshFragment<E, V> setListShown(final boolean shown, final boolean animate) {
        // Nothing happens when the fragment is unusable or already in the requested state, so
        // repeated calls do not restart the fade.
        if (isUsable() && shown != listShown) {
            listShown = shown;
            if (shown) {
                if (!items.isEmpty()) {
                    hide(progressBar).fadeIn(listView, animate).show(listView);
                } else {
                    hide(progressBar).fadeIn(listView, animate).show(listView);
                }
            } else {
                // Hiding the list also hides the empty view, leaving only the progress bar
                // visible.
                hide(listView).hide(emptyView).fadeIn(progressBar, animate).show(progressBar);
            }
        }
        return this;
    }

    /**
     * @param message
     * @return this fragment
     */
    protected ItemListRefreshFragment<E, V> setEmptyText(final String message) {
        // The text is dropped when no view exists (before onViewCreated or after onDestroyView).
        if (emptyView != null) {
            emptyView.setText(message);
        }

        return this;
    }

    /**
     * @param resId
     * @return this fragment
     */
    protected ItemListRefreshFragment<E, V> setEmptyText(final int resId) {
        // Like the String overload, this only takes effect while emptyView exists.
        if (emptyView != null) {
            emptyView.setText(resId);
        }

        return this;
    }

    @Override
    public abstract int getLoadingText();
}

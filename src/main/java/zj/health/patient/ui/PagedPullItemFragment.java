/*
 * Adds scroll paging to ItemPullListFragment. configureList binds a ResourceLoadingIndicator
 * footer without adding it, and onActivityCreated makes this fragment the scroll listener. show
 * sets hasRunning and dismiss clears it, so onScroll waits for the current request and for any
 * pending pull refresh. When scrolling reaches the footer, showMore calls refresh(false), which
 * makes the loader request its next page.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

public abstract class PagedPullItemFragment<V> extends ItemPullListFragment<List<V>, V> implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;
    private boolean hasRunning;

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        if (loadingIndicator != null) {
            // Both branches bind without adding, so the footer stays detached until
            // setVisible(true).
            loadingIndicator.setList(getListAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(
                    activity, getLoadingText());
            loadingIndicator.setList(getListAdapter(), false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Stays idle while a request or a pull refresh is pending, because either would change
        // items under the check below.
        if (isUsable() && !isEmpty() && loader != null
                && !hasRunning && !pullRefresh) {
            // Acts only with 20 or more items and hasMore() false. A hidden footer is shown first.
            // Later, reaching position items.size(), for example 20 with 20 rows, calls showMore.
            if (items.size() >= 20 && !loader.hasMore()) {
                if (!loadingIndicator.isShow()) {
                    loadingIndicator.setVisible(!loader.hasMore());
                } else {
                    ListView l = listView.getRefreshableView();
                    if (listView != null
                            && l.getLastVisiblePosition() >= items.size()) {
                        showMore();
                    }
                }
            }

        }

    }

    /**
     * refresh(false) calls loader.requestNext() and does not show the pull header.
     */
    protected void showMore() {
        refresh(false);
    }

    @Override
    public void show() {
        // Does not call super, which is empty in ItemPullListFragment.
        this.hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // The footer is attached exactly when the loader has no more.
        loadingIndicator.setVisible(!loader.hasMore());
    }

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;

    }


}

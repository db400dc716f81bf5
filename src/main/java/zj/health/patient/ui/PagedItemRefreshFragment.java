/*
 * Adds scroll paging to ItemListRefreshFragment. Unlike the other paged fragments, the footer is
 * bound but never added in configureList, so the first qualifying scroll or dismiss decides
 * whether it appears. hasRunning, set in show and cleared in dismiss, and the pull flag both stop
 * onScroll from starting a request while another load is in progress.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

/**
 * ListView分页和刷新的Fragment封装
 */
public abstract class PagedItemRefreshFragment<V> extends ItemListRefreshFragment<List<V>, V> implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;
    private boolean hasRunning;

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // Both branches bind with isAdd false, so the footer starts out detached.
        if (loadingIndicator != null) {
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
        // Also waits while pullRefresh is set, so a pull load and a page load do not overlap.
        if (isUsable() && !isEmpty() && loader != null
                && !hasRunning && !pullRefresh) {
            // With at least 20 items and the loader reporting no more, a hidden footer is first
            // shown. Later, a scroll that reaches position items.size(), the footer row, calls
            // refresh().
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

    private void showMore() {
        refresh();
    }

    @Override
    public void show() {
        // Keeps the parent's show behaviour before marking the request as running.
        super.show();
        this.hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // After any result, the footer is present exactly when hasMore() is false.
        loadingIndicator.setVisible(!loader.hasMore());
    }

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }

}

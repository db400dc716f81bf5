/*
 * Adds a paging footer to an ItemListFragment list. configureList attaches a
 * ResourceLoadingIndicator to the wrapped adapter, and onActivityCreated registers this fragment
 * as the scroll listener. show and dismiss bracket each request through hasRunning, which keeps
 * onScroll from starting another. After a request, dismiss sets the footer from loader.hasMore().
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

public abstract class PagedItemFragment<V> extends ItemListFragment<List<V>, V> implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;
    private boolean hasRunning;

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // On a recreated view the existing indicator is rebound with isAdd false, so it counts as
        // hidden and no footer is added.
        if (loadingIndicator != null) {
            loadingIndicator.setList(getListAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(
                    activity, getLoadingText());
            loadingIndicator.setList(getListAdapter());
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
        // Only acts with at least 20 items while the loader reports no more. The first such scroll
        // adds the footer. A later scroll whose last visible position reaches items.size(), such
        // as position 20 with 20 rows, which is the footer row, calls refresh().
        if (isUsable() && !isEmpty() && loader != null && !hasRunning) {
            if (items.size() >= 20 && !loader.hasMore()) {
                if (!loadingIndicator.isShow()) {
                    loadingIndicator.setVisible(!loader.hasMore());
                } else {
                    if (listView != null
                            && listView.getLastVisiblePosition() >= items.size()) {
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
        // onScroll ignores scrolling until dismiss clears this.
        this.hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // The footer is shown exactly when the loader reports no more.
        loadingIndicator.setVisible(!loader.hasMore());
    }

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;

    }
}

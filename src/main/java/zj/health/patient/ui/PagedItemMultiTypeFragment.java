/*
 * Paging variant of ItemListMultiTypeFragment, whose rows are TypeModel values. configureList
 * hangs a ResourceLoadingIndicator footer on the wrapped adapter, and onActivityCreated registers
 * scrolling. onScroll may request more once the footer row is visible. show and dismiss bracket
 * each request through hasRunning, so scrolling starts nothing while one runs, and dismiss then
 * sets the footer from loader.hasMore().
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.TypeModel;

public abstract class PagedItemMultiTypeFragment<V extends TypeModel> extends ItemListMultiTypeFragment<List<V>, V> implements
        AbsListView.OnScrollListener {
    private ResourceLoadingIndicator loadingIndicator;
    private boolean hasRunning;

    @Override
    protected void configureList(Activity activity, ListView listView) {
        super.configureList(activity, listView);
        // A recreated view rebinds the existing indicator without adding the footer, which leaves
        // it flagged as hidden.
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
        // Requires at least 20 items and a loader reporting no more. If the footer is hidden the
        // scroll only shows it. Otherwise refresh() runs when the last visible position reaches
        // items.size(); with 20 rows that is position 20, the footer.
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
        // Blocks onScroll until dismiss runs.
        this.hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        hasRunning = false;
        // The footer appears exactly when hasMore() is false.
        loadingIndicator.setVisible(!loader.hasMore());
    }

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;

    }

}

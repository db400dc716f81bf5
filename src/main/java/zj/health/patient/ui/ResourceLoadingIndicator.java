/*
 * Keeps a text footer row for a HeaderFooterListAdapter and tracks whether it is attached. setList
 * binds the adapter and may add the footer right away. setVisible adds or removes it only when the
 * requested state differs from the recorded one.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

public class ResourceLoadingIndicator {

    private boolean showing;

    private final View view;
    private final TextView textView;

    private HeaderFooterListAdapter<?> adapter;

    public ResourceLoadingIndicator(Context context, int loadingResId) {
        // Inflated without a parent so the adapter can place it as a footer; loadingResId becomes
        // its text.
        view = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
        textView = (TextView) view.findViewById(R.id.list_foot_loading_text);
        textView.setText(loadingResId);
    }

    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter) {
        return setList(adapter, true);
    }


    /**
     * With isAdd false the adapter is only remembered and the footer counts as hidden, so a later
     * setVisible(true) adds it once.
     */
    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter, boolean isAdd) {
        this.adapter = adapter;
        if (isAdd) {
            adapter.addFooter(view);
        }
        showing = isAdd;
        return this;
    }

    public ResourceLoadingIndicator setVisible(boolean visible) {

        // Skipping unchanged states keeps the same view from being added twice; with no adapter
        // bound, only the flag changes.
        if (showing != visible) {
            if (adapter != null) {
                if (visible) {
                    adapter.addFooter(view);
                } else {
                    adapter.removeFooter(view);
                }
            }
        }
        showing = visible;
        return this;
    }

    public boolean isShow() {
        return showing;
    }

}

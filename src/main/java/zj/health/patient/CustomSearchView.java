/*
 * Binds the search_edit and search_button views of the activity's current layout, so
 * setContentView must run before construction. Each text change goes to the optional Filter. A
 * button click and the keyboard's search action both run the same search step, which trims the
 * text and then either toasts the empty message or asks the listener to verify and search. The
 * setters return this so they can be chained after construction.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * The search bar included in a screen's layout. The text filters the list as it is typed; the
 * button or the keyboard's search key hands it to the OnSearchListener.
 */
public class CustomSearchView {

    /**
     * Implemented by the screen; verify is asked first and can stop the search.
     */
    public interface OnSearchListener {
        void search(String text);

        boolean verify(String text);
    }

    private final Activity activity;
    private final EditText edit;
    private final Button button;
    /**
     * String resource toasted on an empty search; 0, the default, means no toast.
     */
    private int emptyResId;
    private OnSearchListener listener;
    /**
     * Null until setFilter is called; after that every text change is passed to it untrimmed.
     */
    private Filter filter;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        button = (Button) activity.findViewById(R.id.search_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions lets the
                // editor handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (filter != null) {
                    filter.filter(s.toString());
                }
            }
        });
    }

    private void search() {
        // Trimming makes input of only spaces, such as "  ", count as empty, so it never reaches
        // the listener.
        String text = edit.getText().toString().trim();
        if (text.length() == 0) {
            if (emptyResId != 0) {
                Toaster.show(activity, emptyResId);
            }
        } else if (listener != null && listener.verify(text)) {
            listener.search(text);
        }
    }

    public CustomSearchView setGoneButton(boolean gone) {
        ViewUtils.setGone(button, gone);
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    public CustomSearchView setEmpty(int resId) {
        emptyResId = resId;
        return this;
    }

    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }
}

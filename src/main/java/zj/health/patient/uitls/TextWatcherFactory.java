/*
 * Ties form fields to a submit view. One shared watcher runs valid after every edit of any added
 * field, and setSubmit runs it once so the view starts in the right state.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables the submit view only while every added field holds text.
 */
public class TextWatcherFactory {
    private final List<EditText> edits = new ArrayList<EditText>();
    private View submit;

    private final TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            valid();
        }
    };

    public TextWatcherFactory addEdit(EditText edit) {
        edits.add(edit);
        edit.addTextChangedListener(watcher);
        return this;
    }

    public void setSubmit(View submit) {
        this.submit = submit;
        valid();
    }

    public void valid() {
        // Edits made before setSubmit change nothing; setSubmit then runs the check.
        if (submit == null) {
            return;
        }
        boolean filled = true;
        for (EditText edit : edits) {
            // Text made only of spaces counts as empty; with no fields added, the submit view is
            // enabled.
            if (edit.getText().toString().trim().length() == 0) {
                filled = false;
                break;
            }
        }
        submit.setEnabled(filled);
    }
}

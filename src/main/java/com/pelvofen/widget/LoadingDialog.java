/*
 * Builds a dialog from the layout_widget_loading layout and the loading_dialog style, and lets its
 * text be changed by resource id.
 */
package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelvofen.tools.R;

/**
 * 加载中对话框: a spinner with a line of text under it.
 */
public class LoadingDialog extends Dialog {
    private final TextView mText;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.layout_widget_loading);
        // The layout must contain widget_loading_text, because setResId calls it without a null
        // check.
        mText = (TextView) findViewById(R.id.widget_loading_text);
    }

    /**
     * Sets the text from a string resource.
     */
    public void setResId(int resId) {
        mText.setText(resId);
    }
}

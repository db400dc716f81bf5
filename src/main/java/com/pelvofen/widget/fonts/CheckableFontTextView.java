/*
 * Shows a ballot-box character as the view's whole text, picked from the enabled flag: an empty
 * box while enabled, a ticked box while disabled.
 */
package com.pelvofen.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A check box drawn as a text glyph. Its enabled state is the unchecked look (an empty box),
 * disabled the checked one (a ticked box); the glyph replaces any text set on it.
 */
public class CheckableFontTextView extends TextView {
    private static final String UNCHECKED = "\u2610";
    private static final String CHECKED = "\u2611";

    public CheckableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(isEnabled() ? UNCHECKED : CHECKED);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The glyph is written only here and in the constructor, so text set in between stays
        // until the next setEnabled call.
        setText(enabled ? UNCHECKED : CHECKED);
    }
}

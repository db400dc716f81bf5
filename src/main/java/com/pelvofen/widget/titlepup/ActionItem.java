/*
 * An immutable holder of one popup entry's text, which TitlePopup shows in its list rows.
 */
package com.pelvofen.widget.titlepup;

/**
 * One entry of a {@link TitlePopup}.
 */
public class ActionItem {
    private final CharSequence text;

    public ActionItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}

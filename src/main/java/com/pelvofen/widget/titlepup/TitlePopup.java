/*
 * Shows a focusable popup window whose content view is inflated once, in the constructor. On each
 * show, the list inside it is looked up again and refilled from the accumulated ActionItems. The
 * three resource ids must be set before show, since the list, row layout and text view are looked
 * up only then. A row tap maps the list position back to its item, calls the listener, then
 * dismisses the popup. The popup is placed below, left of, above or right of the anchor according
 * to mDirection.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup list of {@link ActionItem}s next to a view. The popup layout holds a ListView (id set
 * with {@link #setListresId}); each row is inflated from {@link #setItemLayoutId} and shows its
 * text in the TextView {@link #setItemContentId}. Tapping a row tells the listener, then closes
 * the popup.
 */
public class TitlePopup extends PopupWindow {
    private final Context mContext;
    private final View mContent;
    private final ArrayList<ActionItem> mActions = new ArrayList<ActionItem>();
    private OnItemOnClickListener mListener;
    /**
     * Any value other than 1, 2 or 4 places the popup to the right of the anchor.
     */
    private int mDirection = 4;
    private int mListResId;
    private int mItemLayoutId;
    private int mItemContentId;

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    public TitlePopup(Context context, int layoutResId) {
        super(context);
        mContext = context;
        mContent = LayoutInflater.from(context).inflate(layoutResId, null);
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is what lets a touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        mListener = listener;
    }

    /**
     * Side of the anchor the popup opens on: 1 left, 2 above, 3 right, 4 (default) below.
     */
    public void setDirection(int direction) {
        mDirection = direction;
    }

    public void setListresId(int listResId) {
        mListResId = listResId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    public void setItemContentId(int itemContentId) {
        mItemContentId = itemContentId;
    }

    /**
     * Adds one item per text, in order; positions count from the first item ever added.
     */
    public void addActions(String[] texts) {
        for (String text : texts) {
            mActions.add(new ActionItem(text));
        }
    }

    /**
     * Opens the popup beside anchor, as wide as widthOf.
     */
    public void show(View anchor, View widthOf) {
        ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
        for (ActionItem item : mActions) {
            texts.add(item.getText());
        }
        ListView list = (ListView) mContent.findViewById(mListResId);
        // A new adapter on each show picks up items added since the last show.
        list.setAdapter(new ArrayAdapter<CharSequence>(mContext, mItemLayoutId, mItemContentId, texts));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null)
                    mListener.onItemClick(mActions.get(position), position);
                dismiss();
            }
        });
        int width = widthOf.getWidth();
        // A widthOf view not yet laid out has width 0, so the popup falls back to wrapping its
        // content.
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);

        // Below uses the window's own drop-down placement. The other sides need the content's
        // size, so it is measured first.
        if (mDirection == 4) {
            showAsDropDown(anchor);
            return;
        }
        // Measures at the final width when that is known, so the measured height matches what will
        // be shown. The height is left unbounded.
        mContent.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Shifts the anchor's top-left screen corner: left moves it back by the popup width, above
        // moves it up by the popup height, and right moves it across by the anchor width. For
        // example, an anchor at x 200 that is 100 wide puts a right-side popup at x 300.
        if (mDirection == 1)
            x -= mContent.getMeasuredWidth();
        else if (mDirection == 2)
            y -= mContent.getMeasuredHeight();
        else
            x += anchor.getWidth();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}

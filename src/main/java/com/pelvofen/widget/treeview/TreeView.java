/*
 * Draws a sticky group header over an expandable list. After the rows are drawn, configureHeader
 * uses the first visible position to decide whether an open group's header should be pinned, asks
 * the adapter to bind it and lays it out, and dispatchDraw draws it on top. dispatchTouchEvent
 * keeps touches that start on that header away from the list and turns a completed tap into a
 * collapse. The header view and its position are fields shared by drawing and touch handling, so
 * touches are judged against the most recent frame.
 */
package com.pelvofen.widget.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An {@link ExpandableListView} for a {@link BaseTreeViewAdapter}. A tap on a group row calls the
 * adapter's onHeaderClick with 1 to open a closed group or 0 to close an open one. While the rows
 * of an open group fill the list top, that group's header stays pinned there; tapping it closes
 * the group.
 */
public class TreeView extends ExpandableListView {
    private View mHeader;
    private boolean mHeaderVisible;
    private int mHeaderGroup;
    private boolean mHeaderPressed;

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                BaseTreeViewAdapter adapter = treeAdapter();
                if (adapter == null)
                    return false;
                // Returning true stops the list's own toggle, leaving the expand or collapse to
                // the adapter's onHeaderClick.
                adapter.onHeaderClick(groupPosition, isGroupExpanded(groupPosition) ? 0 : 1);
                return true;
            }
        });
    }

    private BaseTreeViewAdapter treeAdapter() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        return adapter instanceof BaseTreeViewAdapter ? (BaseTreeViewAdapter) adapter : null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        configureHeader();
        if (mHeaderVisible)
            drawChild(canvas, mHeader, getDrawingTime());
    }

    /**
     * Decides whether the header is pinned, binds it to the group at the list top and places it,
     * pushed up by the next group's row when that row reaches it.
     */
    private void configureHeader() {
        // Cleared first so that every early return below leaves the header hidden for this frame.
        mHeaderVisible = false;
        BaseTreeViewAdapter adapter = treeAdapter();
        if (adapter == null || getChildCount() == 0)
            return;
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int type = getPackedPositionType(packed);
        if (type == PACKED_POSITION_TYPE_NULL)
            return;
        int group = getPackedPositionGroup(packed);
        if (!isGroupExpanded(group))
            return;
        // The group's own row still wholly in view needs no copy over it.
        if (type == PACKED_POSITION_TYPE_GROUP && getChildAt(0).getTop() >= getPaddingTop())
            return;
        int child = type == PACKED_POSITION_TYPE_CHILD ? getPackedPositionChild(packed) : -1;

        // Passes the previous header back as convertView so the adapter can reuse it between
        // frames.
        mHeader = adapter.getGroupView(group, true, mHeader, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeader.getMeasuredHeight();
        // A zero-height header is not pinned, which also keeps the division by height below from
        // being zero.
        if (height == 0)
            return;

        int top = getPaddingTop();
        if (group + 1 < adapter.getGroupCount()) {
            // Gives the next group's row as an index among the visible children. It matters only
            // when that row is on screen.
            int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - first;
            if (next >= 0 && next < getChildCount()) {
                int nextTop = getChildAt(next).getTop();
                // Pushes the header up so its bottom meets the next group's row. With padding 0,
                // height 40 and the next row at 30, the header top becomes -10.
                if (nextTop < top + height)
                    top = nextTop - height;
            }
        }
        // Gives the share of the header still below the top padding, scaled to 0 to 255. In the
        // example above, 255 * 30 / 40 gives 191.
        int alpha = 255 * (top + height - getPaddingTop()) / height;
        adapter.updateHeader(mHeader, group, child, Math.max(0, Math.min(255, alpha)));
        mHeader.layout(getPaddingLeft(), top, getPaddingLeft() + width, top + height);
        mHeaderGroup = group;
        mHeaderVisible = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The pressed state is decided only on down, so a gesture that starts on the header
            // stays with it until up or cancel and never reaches the list.
            mHeaderPressed = mHeaderVisible && ev.getY() >= mHeader.getTop()
                    && ev.getY() < mHeader.getBottom();
        }
        if (!mHeaderPressed)
            return super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mHeaderPressed = false;
            BaseTreeViewAdapter adapter = treeAdapter();
            // A tap counts only if the finger is still over a visible header when lifted. A cancel
            // just ends the capture.
            if (action == MotionEvent.ACTION_UP && mHeaderVisible && adapter != null
                    && ev.getY() >= mHeader.getTop() && ev.getY() < mHeader.getBottom()) {
                playSoundEffect(SoundEffectConstants.CLICK);
                int group = mHeaderGroup;
                adapter.onHeaderClick(group, 0);
                // Selects the collapsed group so the list brings its row into view.
                setSelectedGroup(group);
            }
        }
        return true;
    }
}

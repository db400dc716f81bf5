/*
 * Ties an expandable list adapter to the TreeView it feeds, so header taps expand or collapse
 * groups on that view. Subclasses style the pinned header copy.
 */
package com.pelvofen.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter of a {@link TreeView}. A tap on a group's header opens or closes the group through
 * {@link #onHeaderClick}; {@link #updateHeader} fits the header pinned over the list top.
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {
    private final TreeView mTreeView;

    /**
     * The TreeView is kept for the adapter's whole life, and onHeaderClick acts on it directly.
     */
    public BaseTreeViewAdapter(TreeView treeView) {
        mTreeView = treeView;
    }

    /**
     * action 1 opens the group, 0 closes it. Subclasses overriding this call super first, so the
     * group is already open or closed when their own code runs.
     */
    public void onHeaderClick(int groupPosition, int action) {
        // Any action other than 1 collapses the group, so 0 is never checked for.
        if (action == 1)
            mTreeView.expandGroup(groupPosition);
        else
            mTreeView.collapseGroup(groupPosition);
    }

    /**
     * Called before the pinned header is drawn. header is a view from getGroupView for
     * groupPosition; childPosition is the child row at the list top, -1 for the group's own row;
     * alpha goes from 255 down to 0 as the next group's row pushes the header out.
     */
    public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}

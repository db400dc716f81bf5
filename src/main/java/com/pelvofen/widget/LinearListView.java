/*
 * Renders every item of a ListAdapter as a child of this LinearLayout, so all rows are built at
 * once and none are recycled while scrolling. Setting the adapter, or the adapter reporting a
 * change, calls setupChildren, which removes all children and asks the adapter for each position
 * again. The view built for a position last time is passed back as convertView. Per-position click
 * listeners are cached and forward to the item listeners with position and adapter id. When there
 * is no adapter or it is empty, an optional empty view is shown in place of this layout.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * <ul>
 * <li>Name：LinearListView
 * <li>Description：使用LinearLayout实现的ListView
 * </ul>
 */
public class LinearListView extends LinearLayout {
	private ListAdapter mAdapter;
	private OnItemClickListener mOnItemClickListener;
	private OnItemLongClickListener mOnItemLongClickListener;
	private View mEmptyView;

	/**
	 * Views built last time, keyed by position and handed back to getView as convertView on the
	 * next rebuild, so the adapter can reuse them.
	 */
	private SparseArray<View> cacheView;
	/**
	 * One click listener per position, kept across rebuilds; only its stored position is reset
	 * each time.
	 */
	private SparseArray<InternalOnClickListener> cacheClick;
	private SparseArray<InternalOnLongClickListener> cacheLongClick;

	/**
	 * Both a change and an invalidation rebuild all children from the adapter.
	 */
	private DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	public LinearListView(Context context) {
		super(context);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListAdapter getAdapter() {
		return mAdapter;
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		mOnItemClickListener = l;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener l) {
		mOnItemLongClickListener = l;
	}

	public final OnItemClickListener getOnItemClickListener() {
		return mOnItemClickListener;
	}

	public void setEmptyView(View emptyView) {
		mEmptyView = emptyView;

		// Visibility is recomputed at once, so the empty view works whether it is set before or
		// after setAdapter.
		final ListAdapter adapter = getAdapter();
		final boolean empty = ((adapter == null) || adapter.isEmpty());
		updateEmptyStatus(empty);
	}

	public void setAdapter(ListAdapter adapter) {
		// The old adapter is unregistered first so its later changes no longer rebuild this view.
		if (mAdapter != null)
			mAdapter.unregisterDataSetObserver(mDataObserver);

		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataObserver);
			if (cacheView == null) {
				cacheView = new SparseArray<View>(mAdapter.getCount());
			} else {
				// Cached views belong to the previous adapter and are dropped. The listener caches
				// are kept because they hold only a position.
				cacheView.clear();
			}
			if (cacheClick == null) {
				cacheClick = new SparseArray<InternalOnClickListener>(mAdapter
						.getCount());
			}
			if (cacheLongClick == null) {
				cacheLongClick = new SparseArray<InternalOnLongClickListener>(
						mAdapter.getCount());
			}
		}

		setupChildren();
	}

	private void setupChildren() {
		// Every child is removed and recreated on each change, so the cost grows with getCount().
		removeAllViews();

		updateEmptyStatus((mAdapter == null) || mAdapter.isEmpty());

		if (mAdapter != null) {
			for (int i = 0; i < mAdapter.getCount(); i++) {
				// On the first build cacheView.get(i) is null, so the adapter has to create a new
				// view.
				View child = mAdapter.getView(i, cacheView.get(i), this);
				if (mAdapter.isEnabled(i)) {
					child.setClickable(true);
					child.setLongClickable(true);
					InternalOnClickListener internal = cacheClick.get(i);
					InternalOnLongClickListener longInternal = cacheLongClick
							.get(i);
					if (internal == null) {
						internal = new InternalOnClickListener();
						cacheClick.put(i, internal);
					}
					if (longInternal == null) {
						longInternal = new InternalOnLongClickListener();
						cacheLongClick.put(i, longInternal);
					}
					internal.setPosition(i);
					longInternal.setPosition(i);
					child.setOnClickListener(internal);
					child.setOnLongClickListener(longInternal);
				} else {
					// A reused view may still carry listeners from when its item was enabled, so
					// they are cleared here.
					child.setOnClickListener(null);
					child.setOnLongClickListener(null);
					child.setClickable(false);
					child.setLongClickable(false);
				}
				cacheView.put(i, child);
				addView(child);
			}
		}
	}

	private void updateEmptyStatus(boolean empty) {
		// When empty and an empty view is set, this layout is GONE and the empty view VISIBLE.
		// Without an empty view this layout stays visible with no children.
		if (empty) {
			if (mEmptyView != null) {
				mEmptyView.setVisibility(View.VISIBLE);
				setVisibility(View.GONE);
			} else {
				setVisibility(View.VISIBLE);
			}
		} else {
			if (mEmptyView != null)
				mEmptyView.setVisibility(View.GONE);
			setVisibility(View.VISIBLE);
		}
	}

	private class InternalOnClickListener implements View.OnClickListener {
		int mPosition;

		public void setPosition(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View v) {
			if (mOnItemClickListener != null && mAdapter != null) {
				// The id is looked up from the current adapter at click time, using the position
				// stored at the last rebuild.
				mOnItemClickListener.onItemClick(LinearListView.this, v,
						mPosition, mAdapter.getItemId(mPosition));
			}
		}
	}

	private class InternalOnLongClickListener implements OnLongClickListener {
		int mPosition;

		public void setPosition(int position) {
			mPosition = position;
		}

		@Override
		public boolean onLongClick(View v) {
			if (mOnItemLongClickListener != null && mAdapter != null) {
				mOnItemLongClickListener.onItemLongClick(LinearListView.this,
						v, mPosition, mAdapter.getItemId(mPosition));
			}
			// Returns true even without a listener, so the long press is consumed and no ordinary
			// click follows it.
			return true;
		}
	}

	public interface OnItemClickListener {
		public void onItemClick(LinearListView parent, View view, int position,
				long id);
	}

	public interface OnItemLongClickListener {
		public void onItemLongClick(LinearListView parent, View view,
				int position, long id);
	}

}

/*
 * Makes a ViewPager wrap around by giving it a LoopAdapter whose positions are shifted by one.
 * Position 0 holds a copy of the last real page and position count + 1 a copy of the first. toReal
 * and toVirtual convert between the two numberings. The inner listener converts positions for the
 * outer one and, once scrolling goes idle, jumpFromEnd leaves a copy page without animation. With
 * zero or one real page, no copies are added and positions are not shifted.
 */
package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可循环滑动的{@link ViewPager}<br>
 * The adapter is wrapped with one extra page at each end: page 0 shows the last real page and page
 * count + 1 the first. When scrolling stops on one of them the pager jumps, without animation, to
 * the real page it shows. Positions seen from outside (getCurrentItem, setCurrentItem, the
 * listener) are real positions 0..count-1.
 */
public class LoopViewPager extends ViewPager {
    private PagerAdapter mAdapter;
    private LoopAdapter mLoopAdapter;
    private OnPageChangeListener mOuterListener;
    /**
     * Holds the last real position reported to the outer listener. It is -1 until one is reported
     * and is reset by setAdapter, so the first selection on a new adapter is always passed on.
     */
    private int mLastReal = -1;

    private final OnPageChangeListener mInnerListener = new OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            int real = toReal(position);
            // The jump from an end page to its twin selects the same real page again.
            if (real != mLastReal) {
                mLastReal = real;
                if (mOuterListener != null)
                    mOuterListener.onPageSelected(real);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mOuterListener != null)
                mOuterListener.onPageScrolled(toReal(position), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Jumping on idle rather than on selection lets the swipe onto a copy page finish its
            // animation first.
            if (state == SCROLL_STATE_IDLE)
                jumpFromEnd();
            if (mOuterListener != null)
                mOuterListener.onPageScrollStateChanged(state);
        }
    };

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered through super because this class's override only stores the caller's
        // listener, so that listener can never replace this one.
        super.setOnPageChangeListener(mInnerListener);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Unhooks the old wrapper from its adapter so that adapter's data changes no longer reach
        // this pager.
        if (mLoopAdapter != null)
            mLoopAdapter.detach();
        mAdapter = adapter;
        mLoopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        mLastReal = -1;
        super.setAdapter(mLoopAdapter);
        if (mLoopAdapter != null)
            super.setCurrentItem(toVirtual(0), false);
    }

    /**
     * Returns the adapter given to {@link #setAdapter}, not the looping wrapper.
     */
    @Override
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCurrentItem() {
        return toReal(super.getCurrentItem());
    }

    /**
     * item may run one past either end: count moves forward onto the first page, -1 moves back
     * onto the last one. Other values are taken modulo count.
     */
    @Override
    public void setCurrentItem(int item) {
        int count = realCount();
        if (count == 0)
            return;
        // Leaving a copy page first makes the move start from the matching real page's position.
        jumpFromEnd();
        // Keeps -1 and count as they are so the shift lands on a copy page and the pager scrolls
        // the short way. With count 3, item 3 goes to virtual 4, the copy of page 0, and the idle
        // jump then moves to virtual 1.
        if (count == 1 || item < -1 || item > count)
            item = ((item % count) + count) % count;
        // With a single page there are no end pages, so positions are not shifted.
        super.setCurrentItem(count == 1 ? item : item + 1);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOuterListener = listener;
    }

    private int realCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private int toReal(int virtual) {
        int count = realCount();
        if (count <= 1)
            return virtual;
        // Shifts back by one and wraps, keeping the result non-negative. With count 3, virtual 0
        // gives 2 and virtual 4 gives 0.
        return ((virtual - 1) % count + count) % count;
    }

    private int toVirtual(int real) {
        return realCount() <= 1 ? real : real + 1;
    }

    /**
     * Leaves an end page for the real page it mirrors.
     */
    private void jumpFromEnd() {
        int count = realCount();
        if (count <= 1)
            return;
        int virtual = super.getCurrentItem();
        // Only the two copy pages move. With count 3, virtual 4 maps to real 0 and then back to
        // virtual 1.
        if (virtual == 0 || virtual == count + 1)
            super.setCurrentItem(toVirtual(toReal(virtual)), false);
    }

    /**
     * Presents the real adapter with an extra page before and after it.
     */
    private class LoopAdapter extends PagerAdapter {
        private final PagerAdapter mReal;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter real) {
            mReal = real;
            mReal.registerDataSetObserver(mObserver);
        }

        void detach() {
            mReal.unregisterDataSetObserver(mObserver);
        }

        @Override
        public int getCount() {
            int count = mReal.getCount();
            // Zero or one page gets no copies, matching the no-shift rule in toReal and toVirtual.
            return count <= 1 ? count : count + 2;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mReal.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A copy and its real page ask for the same real position. With two real pages, the
            // three pages kept around virtual 1 map to real 1, 0 and 1, so the real adapter must
            // serve one position for two pages at once.
            return mReal.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mReal.destroyItem(container, toReal(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mReal.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mReal.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mReal.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = mReal.getItemPosition(object);
            // Negative results such as POSITION_UNCHANGED and POSITION_NONE pass through
            // unchanged. A real position maps to its main page, never to a copy.
            return position < 0 ? position : toVirtual(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mReal.getPageTitle(toReal(position));
        }

        @Override
        public float getPageWidth(int position) {
            return mReal.getPageWidth(toReal(position));
        }
    }
}

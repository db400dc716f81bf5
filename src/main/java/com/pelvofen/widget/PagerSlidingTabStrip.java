/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager installs a PageListener and builds
 * one TextView tab per adapter page inside an inner LinearLayout. While the pager scrolls, the
 * listener updates mPosition and mOffset. onDraw turns these into an underline between two tabs,
 * and scrollToTab turns them into a horizontal scroll. mSelected tracks the chosen page for the
 * text colours. Tabs are rebuilt only by setViewPager and setShouldExpand, so a later adapter
 * change needs setViewPager again.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a {@link ViewPager} titled by the adapter's getPageTitle, with an
 * underline that follows the pager while it scrolls. Tapping a tab shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final int INDICATOR_COLOR = 0xFF2E9FE6;
    private static final int TEXT_COLOR = 0xFF666666;

    private final LinearLayout mTabs;
    private final Paint mPaint = new Paint();
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private ViewPager mPager;
    private boolean mShouldExpand;
    /** The underline lies mOffset of the way from tab mPosition to the next one. */
    private int mPosition;
    private float mOffset;
    private int mSelected;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the tab row at least as wide as the strip, so expanded tabs can fill it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Scroll containers skip onDraw by default, and the underline is drawn there.
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        // This is the only child, since a HorizontalScrollView allows just one.
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A 3 dp underline and 16 dp padding on each side of a tab's text, converted to pixels for
        // this screen.
        mIndicatorHeight = dp(3);
        mTabPadding = dp(16);
        mPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * true makes the tabs share the strip's width equally instead of scrolling.
     */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        // Before a pager is set there is nothing to rebuild; setViewPager uses the flag when it
        // builds the tabs.
        if (mPager != null)
            buildTabs();
    }

    /**
     * The pager must have its adapter already. This takes the pager's OnPageChangeListener.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // Any listener already on the pager is replaced, and a listener set later would replace
        // this one and stop the strip following the pager.
        pager.setOnPageChangeListener(new PageListener());
        // The underline and highlight start on the current page with no offset.
        mPosition = mSelected = pager.getCurrentItem();
        mOffset = 0;
        buildTabs();
    }

    private void buildTabs() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        // A pager without an adapter gives an empty strip.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only moves the pager; the strip follows through PageListener.
                    mPager.setCurrentItem(position);
                }
            });
            // Expanded tabs get zero width and equal weight so they split the strip evenly;
            // otherwise each tab is as wide as its title plus padding.
            LinearLayout.LayoutParams lp = mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabs.addView(tab, lp);
        }
        updateTabColors();
        // Redraws the underline for the new tabs.
        invalidate();
    }

    private void updateTabColors() {
        // The selected tab takes the underline colour and all others are grey.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == mSelected ? INDICATOR_COLOR : TEXT_COLOR);
        }
    }

    private void scrollToTab() {
        View tab = mTabs.getChildAt(mPosition);
        if (tab == null)
            return;
        // Keeps the underlined tab in the middle of the strip as far as the ends allow.
        int x = tab.getLeft() + (int) (mOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        // The value is clamped at 0, and HorizontalScrollView's scrollTo limits the right end.
        // Example: a tab at left 300, 100 wide, offset 0.5, in a 400-wide strip gives 300 + 50 -
        // 150 = 200.
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabs.getChildCount();
        // mPosition can point past the tabs after a rebuild with fewer pages; nothing is drawn
        // then.
        if (count == 0 || mPosition >= count)
            return;
        View tab = mTabs.getChildAt(mPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between pages, both edges move linearly toward the next tab. Example: left 0 and next
        // left 120 at offset 0.25 give 30.
        if (mOffset > 0f && mPosition < count - 1) {
            View next = mTabs.getChildAt(mPosition + 1);
            left += mOffset * (next.getLeft() - left);
            right += mOffset * (next.getRight() - right);
        }
        int height = getHeight();
        // Tab coordinates are used as they are because the canvas is already shifted by the
        // scroll; the bar sits along the bottom edge.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }

    private int dp(int value) {
        // The result is rounded down by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        /**
         * Starts idle, so a selection made before any drag moves the underline at once.
         */
        private int mState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page left of the current scroll, and positionOffset is the fraction
            // from 0 to 1 toward the next page.
            mPosition = position;
            mOffset = positionOffset;
            scrollToTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            updateTabColors();
            // A jump without scrolling reports no onPageScrolled, so the underline moves here.
            if (mState == ViewPager.SCROLL_STATE_IDLE) {
                mPosition = position;
                mOffset = 0;
                scrollToTab();
                invalidate();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Kept so onPageSelected can tell a settled jump from a selection that is still
            // animating.
            mState = state;
        }
    }
}

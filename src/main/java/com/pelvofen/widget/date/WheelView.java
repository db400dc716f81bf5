/*
 * Shows a NumericWheelAdapter's items on a vertical wheel and keeps currentItem in step with the
 * rows' drag. Touches go to a GestureDetector, and both onScroll and the Scroller started by
 * onFling feed scrollRows. scrollRows turns pixels into whole-item steps plus a leftover
 * scrollingOffset and reports changes through changeCurrentItem. justify snaps the leftover to
 * zero when a drag ends or a fling runs out. onDraw draws rows around currentItem, shifted by
 * scrollingOffset.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the current item sits in the middle row between two lines, followed
 * by the label, with neighbouring items above and below. Dragging or flinging turns the wheel;
 * when it stops, the row nearest the middle becomes current.
 */
public class WheelView extends View {
    /**
     * The number of rows the measured height makes room for; onDraw also draws one extra row above
     * and below.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_COLOR = 0xFF999999;
    private static final int VALUE_COLOR = 0xFF333333;
    private static final int LINE_COLOR = 0xFFCCCCCC;

    private NumericWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    private final Paint itemsPaint;
    private final Paint valuePaint;
    private final Paint labelPaint;
    private final Paint linePaint;
    /**
     * One row's height: text ascent to descent plus a gap above and below.
     */
    private final int itemHeight;
    /**
     * 6 dp, used around rows, between number and label, and as side margin.
     */
    private final int gap;

    /** How far the rows are dragged down from their rest place, less than one row either way. */
    private int scrollingOffset;
    private final Scroller scroller;
    /**
     * The scroller's last y, so computeScroll can pass only the change since the previous frame.
     */
    private int lastScrollY;
    private final GestureDetector gestureDetector;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics());
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        itemsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemsPaint.setTextSize(textSize);
        itemsPaint.setTextAlign(Paint.Align.CENTER);
        itemsPaint.setColor(ITEM_COLOR);
        valuePaint = new Paint(itemsPaint);
        valuePaint.setColor(VALUE_COLOR);
        labelPaint = new Paint(valuePaint);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        linePaint = new Paint();
        linePaint.setColor(LINE_COLOR);
        Paint.FontMetricsInt fm = itemsPaint.getFontMetricsInt();
        itemHeight = fm.descent - fm.ascent + 2 * gap;
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling where it is.
                scroller.forceFinished(true);
                // Keeps an enclosing scroll view from taking the drag.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so it is negated to move the
                // rows with the finger.
                scrollRows((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The fling runs along y only and without bounds, so the wheel's ends are applied
                // in scrollRows rather than by the scroller.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /**
     * A new adapter with fewer items moves the current item to its last one.
     */
    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // With a null adapter the count is 0, and changeCurrentItem then does nothing.
        if (currentItem >= itemsCount())
            changeCurrentItem(itemsCount() - 1);
        // Layout is requested again because the width depends on the adapter's widest number.
        requestLayout();
        invalidate();
    }

    /**
     * A cyclic wheel goes from its last item on to its first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Text drawn after the current item, e.g. a unit.
     */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out of range indexes wrap round on a cyclic wheel and are clamped on others.
     */
    public void setCurrentItem(int index) {
        // Stops any fling and drops any partial drag, so the new item rests exactly in the middle.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0)
            return;
        if (cyclic)
            index = ((index % count) + count) % count;
        else
            index = Math.max(0, Math.min(index, count - 1));
        // An unchanged index does not notify listeners.
        if (index == currentItem)
            return;
        int old = currentItem;
        currentItem = index;
        // Listeners run synchronously in the order they were added, with currentItem already
        // updated.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /**
     * Moves the rows dy pixels down (up when negative). Each whole row passed makes the item
     * above (below) current; a non-cyclic wheel stops at its ends.
     */
    private void scrollRows(int dy) {
        int count = itemsCount();
        if (count == 0)
            return;
        int offset = scrollingOffset + dy;
        // Integer division truncates toward zero, so the leftover keeps the sign of offset.
        // Example: itemHeight 50 and offset 120 give 2 steps and a leftover of 20.
        int steps = offset / itemHeight;
        // Dragging down shows earlier items, so the index goes down.
        int item = currentItem - steps;
        offset -= steps * itemHeight;
        if (!cyclic) {
            // At the first item only an upward (negative) leftover is kept, so the wheel cannot be
            // pulled past its top. At the last item only a downward leftover is kept. A one-item
            // wheel keeps none.
            if (item <= 0) {
                item = 0;
                offset = Math.min(offset, 0);
            }
            if (item >= count - 1) {
                item = count - 1;
                offset = Math.max(offset, 0);
            }
        }
        scrollingOffset = offset;
        // The index is wrapped or clamped again, and listeners are told once about the whole jump.
        changeCurrentItem(item);
        invalidate();
    }

    /**
     * Brings the row nearest the middle to rest there.
     */
    private void justify() {
        // Past half a row, the wheel rolls on to the next item. Example: itemHeight 50 and offset
        // 30 scroll 20 more, which makes the item above current.
        if (scrollingOffset > itemHeight / 2)
            scrollRows(itemHeight - scrollingOffset);
        else if (scrollingOffset < -itemHeight / 2)
            scrollRows(-itemHeight - scrollingOffset);
        // The leftover is zeroed in every case, including a leftover kept by the end clamp.
        scrollingOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null)
            return false;
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A fling is handled and settles in computeScroll; a plain drag settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !handled)
            justify();
        // Always consumes the event, so the detector sees the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the fling is running, including the frame in which it finishes.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Passes only the movement since the last frame, because scrollRows adds dy to the
            // current offset.
            scrollRows(y - lastScrollY);
            lastScrollY = y;
            // When the fling ends, the wheel snaps to the nearest row.
            if (scroller.isFinished())
                justify();
            else
                postInvalidateOnAnimation();
        }
    }

    private String itemText(int index) {
        int count = itemsCount();
        if (count == 0)
            return null;
        if (cyclic)
            index = ((index % count) + count) % count;
        else if (index < 0 || index >= count)
            return null;
        // A non-cyclic wheel leaves rows beyond its ends blank, because null is returned for them
        // before this line.
        return adapter.getItem(index);
    }

    private float numberWidth() {
        // Without an adapter, room for two digits is assumed.
        int length = adapter == null ? 2 : adapter.getMaximumLength();
        // The width is the digit 0's width times the character count.
        return length * itemsPaint.measureText("0");
    }

    private float labelWidth() {
        // The gap separates the label from the number.
        return label == null ? 0 : gap + labelPaint.measureText(label);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds the number and label widths, two gaps on each side, and the padding; resolveSize
        // lets the parent's spec limit the result.
        int width = (int) Math.ceil(numberWidth() + labelWidth()) + 4 * gap
                + getPaddingLeft() + getPaddingRight();
        // Example: an itemHeight of 40 gives 200 plus padding.
        int height = VISIBLE_ITEMS * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float numberWidth = numberWidth();
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - numberWidth - labelWidth()) / 2;
        float numberCenter = left + numberWidth / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        Paint.FontMetrics fm = itemsPaint.getFontMetrics();
        // Shifts the baseline so the text is centred on centerY; ascent is negative, so the sum is
        // usually negative.
        float baseline = centerY - (fm.ascent + fm.descent) / 2;

        // Two 1-pixel lines frame the middle row.
        canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2 + 1, linePaint);
        canvas.drawRect(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2 + 1, linePaint);

        // One extra row each side fills the gap while the rows are dragged.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = itemText(currentItem + i);
            if (text == null)
                continue;
            // Every row shifts by scrollingOffset, so a partial drag moves them all together.
            float y = baseline + i * itemHeight + scrollingOffset;
            // Only the middle row's text gets the darker colour.
            canvas.drawText(text, numberCenter, y, i == 0 ? valuePaint : itemsPaint);
        }
        // The label stays on the middle row's baseline while the numbers move.
        if (label != null)
            canvas.drawText(label, left + numberWidth + gap, baseline, labelPaint);
    }
}

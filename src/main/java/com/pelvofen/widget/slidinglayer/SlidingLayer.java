/*
 * Slides a frame layout on and off its parent's right edge by animating translationX between 0
 * (open) and closedOffset(), and hides it while closed. mOpened is set at once on each call,
 * before any animation runs. As a result, isOpened reports the requested state, and the close
 * listener can tell whether an open arrived during its slide.
 */
package com.pelvofen.widget.slidinglayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layer that slides in over its parent from the parent's right edge. It starts closed, that is
 * hidden beyond that edge.
 */
public class SlidingLayer extends FrameLayout {
    private static final int DURATION = 300;

    private boolean mOpened;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void openLayer(boolean smooth) {
        mOpened = true;
        // Cancelling a running close fires that close's end listener, which sees mOpened already
        // true and so leaves the layer visible. Clearing the listener below keeps that listener
        // off the opening slide.
        animate().cancel();
        setVisibility(VISIBLE);
        if (smooth) {
            animate().translationX(0).setDuration(DURATION).setListener(null);
        } else {
            setTranslationX(0);
        }
    }

    public void closeLayer(boolean smooth) {
        mOpened = false;
        animate().cancel();
        if (smooth) {
            animate().translationX(closedOffset()).setDuration(DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (!mOpened)
                                setVisibility(INVISIBLE);
                        }
                    });
        } else {
            setTranslationX(closedOffset());
            setVisibility(INVISIBLE);
        }
    }

    /**
     * The shift that puts the layer's left edge on its parent's right edge.
     */
    private float closedOffset() {
        View parent = (View) getParent();
        int right = parent == null ? getRight() : parent.getWidth();
        // Takes at least the layer's own width. With left 100 in a 400-wide parent and width 250,
        // the result is max(300, 250) = 300.
        return Math.max(right - getLeft(), getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Re-applying the offset on every layout keeps a closed layer hidden when the parent or
        // layer changes size.
        super.onLayout(changed, left, top, right, bottom);
        // The closed position depends on the size, known only now.
        if (!mOpened)
            setTranslationX(closedOffset());
    }
}

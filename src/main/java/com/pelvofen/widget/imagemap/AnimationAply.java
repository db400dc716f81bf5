/*
 * Flips between two images in two timed halves. The first animation turns the source image
 * edge-on. Its end listener then swaps the two views' visibility and starts the second animation
 * on the target, which turns it from the mirrored angle back to the start. Both halves share one
 * rotation centre, taken from the source view's size, so the two views must lie in the same place
 * and be laid out before the call.
 */
package com.pelvofen.widget.imagemap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Turns one image over to show another, as the two faces of a card.
 */
public final class AnimationAply {
    private static final long HALF_DURATION = 300;

    private AnimationAply() {
    }

    /**
     * Rotates from's image about its vertical axis from start to end degrees (e.g. 0 to -90),
     * then hides it and turns to's image, lying in the same place, from -end back to start. At
     * the end from's image is GONE and to's VISIBLE.
     */
    public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, final float start,
            final float end) {
        final ImageView fromView = from.getImageView();
        final ImageView toView = to.getImageView();
        // These are half the current width and height. A view not yet laid out has zero size,
        // which puts the pivot at its top-left corner.
        final float centerX = fromView.getWidth() / 2f;
        final float centerY = fromView.getHeight() / 2f;

        Rotate3dAnimation first = new Rotate3dAnimation(start, end, centerX, centerY);
        first.setDuration(HALF_DURATION);
        // Keeps the source at its edge-on end angle after the first half, so it does not flash
        // back to flat before the listener hides it.
        first.setFillAfter(true);
        first.setInterpolator(new AccelerateInterpolator());
        first.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
                // Starting at -end continues the turn from the far side in the same direction of
                // spin: for start 0 and end -90, the target goes from 90 to 0.
                Rotate3dAnimation second = new Rotate3dAnimation(-end, start, centerX, centerY);
                second.setDuration(HALF_DURATION);
                second.setInterpolator(new DecelerateInterpolator());
                toView.startAnimation(second);
            }
        });
        fromView.startAnimation(first);
    }

    /**
     * Rotation about the vertical line through (centerX, centerY), seen in perspective.
     */
    private static class Rotate3dAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private final Camera camera = new Camera();

        Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Interpolates the angle linearly over the already-eased time: from 0 to -90, time 0.5
            // gives -45.
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
            Matrix matrix = t.getMatrix();
            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            // Moves the pivot to the origin before the camera's rotation and back after it, so the
            // turn is about (centerX, centerY) rather than the view's top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}

package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import com.rd.animation.controller.ValueController;
import com.rd.animation.data.type.WormAnimationValue;

/**
 * Animates a range in two sequential halves: one child moves one end of value, then the other child
 * moves the other end.
 */
public class WormAnimation extends BaseAnimation<AnimatorSet> {

    public int coordinateStart;
    public int coordinateEnd;
    public int radius;
    public boolean isRightSide;
    public int rectLeftEdge;
    public int rectRightEdge;
    public WormAnimationValue value;

    public WormAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
        value = new WormAnimationValue();
    }

    @NonNull
    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Example with coordinateStart=10, coordinateEnd=20, radius=5: forward gives 5→15 then 15→25; reverse gives 15→25 then 5→15.
     */
    @NonNull
    public RectValues createRectValues(boolean isReverse) {
        int fromStart;
        int fromEnd;
        int toStart;
        int toEnd;

        if (isReverse) {
             fromStart = coordinateStart + radius;
             fromEnd = coordinateEnd + radius;
             toStart = coordinateStart - radius;
             toEnd = coordinateEnd - radius;
        } else {
             fromStart = coordinateStart - radius;
             fromEnd = coordinateEnd - radius;
             toStart = coordinateStart + radius;
             toEnd = coordinateEnd + radius;
        }
        return new RectValues(fromStart, fromEnd, toStart, toEnd);
    }

    public ValueAnimator createWormAnimator(final int from, final int to, long duration, final boolean reverse, final WormAnimationValue controller) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onAnimateUpdated(controller, animation, reverse);
            }
        });

        return valueAnimator;
    }

    /**
     * Overridden only so chained calls keep the WormAnimation type.
     */
    @Override
    public WormAnimation duration(long duration) {
        super.duration(duration);
        return this;
    }

    /**
     * True when any argument differs from the stored state, so with rebuilds only on a change.
     */
    public boolean hasChanges(int fPosition, int sPosition, int off, boolean isReverse) {
        if (coordinateStart != fPosition) {
            return true;
        }

        if (coordinateEnd != sPosition) {
            return true;
        }

        if (radius != off) {
            return true;
        }

        if (isRightSide != isReverse) {
            return true;
        }

        return false;
    }

    /**
     * Forward mode: the first animator (reverse false) drives start and the second drives end;
     * isRightSide swaps the two.
     */
    public final void onAnimateUpdated(@NonNull WormAnimationValue controller, @NonNull ValueAnimator valueAnimator, boolean reverse) {
        int progress = (int) valueAnimator.getAnimatedValue();

        if (isRightSide) {
            if (!reverse) {
                controller.setRectEnd(progress);
            } else {
                controller.setRectStart(progress);
            }
        } else {
            if (!reverse) {
                controller.setRectStart(progress);
            } else {
                controller.setRectEnd(progress);
            }
        }

        if (listener != null) {
            listener.onValueUpdated(controller);
        }
    }


    @Override
    public WormAnimation progress(float progress) {
        if (animator == null) {
            return this;
        }

        // Splits elapsed time across sequential children; progress 0.75 of 400 gives 300, so two
        // 200 children get 200 then 100.
        long totalDuration = (long) (progress * animationDuration);
        for (Animator child : animator.getChildAnimations()) {
            // The cast holds because with adds only ValueAnimators to animator.
            ValueAnimator valueAnimator = (ValueAnimator) child;
            long duration = valueAnimator.getDuration();

            if (totalDuration <= duration) {
                duration = totalDuration;
            }

            valueAnimator.setCurrentPlayTime(duration);
            totalDuration -= duration;
        }

        return this;
    }

    public WormAnimation with(int firstPosition, int secondPosition, int offset, boolean isReverse) {
        if (hasChanges(firstPosition, secondPosition, offset, isReverse)) {
            // A fresh set is built so children from the previous range are not kept.
            animator = createAnimator();

            coordinateStart = firstPosition;
            coordinateEnd = secondPosition;
            radius = offset;
            isRightSide = isReverse;

            // value gets both ends before either animator runs, so the first update changes one end of
            // a complete range.
            rectLeftEdge = firstPosition - offset;
            rectRightEdge = firstPosition + offset;

            value.setRectStart(rectLeftEdge);
            value.setRectEnd(rectRightEdge);

            final RectValues rangeValues = createRectValues(isReverse);
            // Each half gets animationDuration / 2 with integer division, so an odd 301 gives 150 each and 300 in
            // total.
            ValueAnimator first = createWormAnimator(rangeValues.fromX, rangeValues.toX, animationDuration / 2, false, value);
            ValueAnimator second = createWormAnimator(rangeValues.reverseFromX, rangeValues.reverseToX, animationDuration / 2, true, value);
            animator.playSequentially(first, second);
        }

        return this;
    }

    /**
     * Holds the two ranges from createRectValues: fromX→toX for the first animator, reverseFromX→reverseToX for the second.
     */
    public class RectValues {
        public final int fromX;
        public final int toX;
        public final int reverseFromX;
        public final int reverseToX;

        public RectValues(int fromStart, int fromEnd, int toStart, int toEnd) {
            this.fromX = fromStart;
            this.toX = fromEnd;
            this.reverseFromX = toStart;
            this.reverseToX = toEnd;
        }
    }
}

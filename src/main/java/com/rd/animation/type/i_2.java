package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import data.Bean;
import listener.ResultListener;

/**
 * Animates a range in two sequential halves: one child moves one end of k, then the other child
 * moves the other end.
 */
public class i_2 extends a_2<AnimatorSet> {

    public int e;
    public int f;
    public int g;
    public boolean h;
    public int i;
    public int j;
    public Bean k;

    public i_2(@NonNull ResultListener.Listener listener) {
        super(listener);
        k = new Bean();
    }

    @NonNull
    @Override
    public AnimatorSet a() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Example with e=10, f=20, g=5: forward gives 5→15 then 15→25; reverse gives 15→25 then 5→15.
     */
    @NonNull
    public b_2 h(boolean isReverse) {
        int fromStart;
        int fromEnd;
        int toStart;
        int toEnd;

        if (isReverse) {
             fromStart = e + g;
             fromEnd = f + g;
             toStart = e - g;
             toEnd = f - g;
        } else {
             fromStart = e - g;
             fromEnd = f - g;
             toStart = e + g;
             toEnd = f + g;
        }
        return new b_2(fromStart, fromEnd, toStart, toEnd);
    }

    public ValueAnimator i(final int from, final int to, long duration, final boolean reverse, final Bean controller) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                l(controller, animation, reverse);
            }
        });

        return valueAnimator;
    }

    /**
     * Overridden only so chained calls keep the i_2 type.
     */
    @Override
    public i_2 b(long duration) {
        super.b(duration);
        return this;
    }

    /**
     * True when any argument differs from the stored state, so n rebuilds only on a change.
     */
    public boolean k(int fPosition, int sPosition, int off, boolean isReverse) {
        if (e != fPosition) {
            return true;
        }

        if (f != sPosition) {
            return true;
        }

        if (g != off) {
            return true;
        }

        if (h != isReverse) {
            return true;
        }

        return false;
    }

    /**
     * Forward mode: the first animator (reverse false) drives start and the second drives end; h
     * swaps the two.
     */
    public final void l(@NonNull Bean controller, @NonNull ValueAnimator valueAnimator, boolean reverse) {
        int progress = (int) valueAnimator.getAnimatedValue();

        if (h) {
            if (!reverse) {
                controller.setEnd(progress);
            } else {
                controller.setStart(progress);
            }
        } else {
            if (!reverse) {
                controller.setStart(progress);
            } else {
                controller.setEnd(progress);
            }
        }

        if (b_4 != null) {
            b_4.onValueChanged(controller);
        }
    }


    @Override
    public i_2 d(float progress) {
        if (c == null) {
            return this;
        }

        // Splits elapsed time across sequential children; progress 0.75 of 400 gives 300, so two
        // 200 children get 200 then 100.
        long totalDuration = (long) (progress * a);
        for (Animator animator : c.getChildAnimations()) {
            // The cast holds because n adds only ValueAnimators to c.
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            long duration = valueAnimator.getDuration();

            if (totalDuration <= duration) {
                duration = totalDuration;
            }

            valueAnimator.setCurrentPlayTime(duration);
            totalDuration -= duration;
        }

        return this;
    }

    public i_2 n(int firstPosition, int secondPosition, int offset, boolean isReverse) {
        if (k(firstPosition, secondPosition, offset, isReverse)) {
            // A fresh set is built so children from the previous range are not kept.
            c = a();

            e = firstPosition;
            f = secondPosition;
            g = offset;
            h = isReverse;

            // k gets both ends before either animator runs, so the first update changes one end of
            // a complete range.
            i = firstPosition - offset;
            j = firstPosition + offset;

            k.setStart(i);
            k.setEnd(j);

            final b_2 rangeValues = h(isReverse);
            // Each half gets a / 2 with integer division, so an odd 301 gives 150 each and 300 in
            // total.
            ValueAnimator first = i(rangeValues.a, rangeValues.b, a / 2, false, k);
            ValueAnimator second = i(rangeValues.c, rangeValues.d, a / 2, true, k);
            c.playSequentially(first, second);
        }

        return this;
    }

    /**
     * Holds the two ranges from h: a→b for the first animator, c→d for the second.
     */
    public class b_2 {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public b_2(int fromStart, int fromEnd, int toStart, int toEnd) {
            this.a = fromStart;
            this.b = fromEnd;
            this.c = toStart;
            this.d = toEnd;
        }
    }
}

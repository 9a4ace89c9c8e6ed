/*
 * Stand-in for PageIndicatorView's (com.romandanylyk:pageindicatorview, not served) base of its
 * indicator animations: an animator with a duration that reports its values to a listener. Only
 * the members that the app's copy of WormAnimation uses.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

public abstract class BaseAnimation<T extends Animator> {

    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected long animationDuration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected T animator;

    public BaseAnimation(@NonNull ValueController.UpdateListener listener) {
        this.listener = listener;
        animator = createAnimator();
    }

    @NonNull
    public abstract T createAnimator();

    public abstract BaseAnimation progress(float progress);

    public BaseAnimation duration(long duration) {
        animationDuration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(animationDuration);
        }
        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.end();
            animator.start();
        }
    }

    public void end() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}

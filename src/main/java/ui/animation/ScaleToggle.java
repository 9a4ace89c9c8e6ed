/*
 * Shows and hides a view by animating its horizontal and vertical scale together over 300 ms. Each
 * animation starts from the current horizontal scale, so reversing part-way continues from where
 * the view is. state records the last requested direction as soon as an animation starts, and the
 * progress and state setters do nothing.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

// Scale 切换
public class ScaleToggle implements ViewToggle {
    public View view;
    public int state = STATE_SHOWN;

    public ScaleToggle(View view) {
        this.view = view;
    }

    public static ScaleToggle create(View view) {
        return new ScaleToggle(view);
    }

    @Override
    public void show() {
        // Vertical scale is driven by the same value as horizontal, so if the two differ, the
        // vertical scale jumps to match on the first frame.
        ValueAnimator animator = ValueAnimator.ofFloat(view.getScaleX(), 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        animator.setDuration(300);
        animator.start();
        // Set when the animation starts, not when it ends, so getState already reports shown while
        // the view is still growing.
        state = STATE_SHOWN;
    }

    @Override
    public void hide() {
        // Ends at scale 0, which shrinks the view to nothing while leaving its visibility
        // unchanged.
        ValueAnimator animator = ValueAnimator.ofFloat(view.getScaleX(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        animator.setDuration(300);
        animator.start();
        state = STATE_HIDDEN;
    }

    @Override
    public void setProgress(float progress) {

    }

    @Override
    public void setState(int state) {

    }


    @Override
    public int getState() {
        return state;
    }
}

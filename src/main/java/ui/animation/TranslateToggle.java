/*
 * Moves a view vertically inside a CoordinatorLayout with 300 ms animations of its y position. The
 * position field, set through setState to STATE_HIDDEN2 or STATE_SHOWN2, picks which pair of moves
 * show and hide use. From STATE_HIDDEN2, show moves the view to y 0 and hide slides it above the
 * top. From STATE_SHOWN2, show returns it to its starting y and hide slides it down by its height
 * plus margins. state holds the shown or hidden flag that getState reports.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// Translate 变换
public class TranslateToggle implements ViewToggle {
    public View view;
    public int state = STATE_SHOWN;
    public float verticalMargin;
    public float originalY = 0;
    public float progress = 0;

    /**
     * These codes differ from STATE_HIDDEN and STATE_SHOWN; passing either of those to setState
     * matches neither branch, so show and hide then do nothing.
     */
    public static int STATE_HIDDEN2 = 233;
    public static int STATE_SHOWN2 = 2333;
    public int position = STATE_HIDDEN2;


    public TranslateToggle(View view) {
        this.view = view;
        // The starting y is captured once here, so the view should already be laid out; if y is
        // still 0 at this point, restore moves the view to the top.
        this.originalY = view.getY();
        // The casts require CoordinatorLayout params, and any other parent type throws
        // ClassCastException; for example, margins of 8px and 16px give 24.
        verticalMargin = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).topMargin +
                ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    public static TranslateToggle create(View view) {
        return new TranslateToggle(view);
    }

    @Override
    public void show() {
        if (position == STATE_HIDDEN2) {
            moveToTop();
        } else if (position == STATE_SHOWN2) {
            restore();
        }
    }


    @Override
    public void hide() {
        if (position == STATE_HIDDEN2) {
            slideUp();
        } else if (position == STATE_SHOWN2) {
            slideDown();
        }

    }

    @Override
    public void setProgress(float progress) {
        // Stored only; nothing in this class reads progress.
        this.progress = progress;
    }

    @Override
    public void setState(int state) {
        position = state;
    }

    /**
     * Sets the reported state without moving the view.
     */
    public final void setState2(int state) {
        this.state = state;
    }

    public final void slideUp() {
        // Ends at minus the view's height; for example, a 200px view ends at y = -200, just above
        // the parent's top edge.
        ValueAnimator animator = ValueAnimator.ofFloat(view.getY(), -view.getHeight());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float) animation.getAnimatedValue());
            }
        });
        animator.start();
        state = STATE_HIDDEN;
    }

    public final void slideDown() {
        // For example, with originalY 1000, height 200 and margins 24, the view ends at y 1224.
        ValueAnimator animator = ValueAnimator.ofFloat(view.getY(), originalY + view.getHeight() + verticalMargin);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float) animation.getAnimatedValue());
            }
        });
        animator.start();
        // Both slide moves mark the view hidden, and restore and moveToTop mark it shown.
        state = STATE_HIDDEN;
    }

    public final void restore() {
        ValueAnimator animator = ValueAnimator.ofFloat(view.getY(), originalY);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float) animation.getAnimatedValue());
            }
        });
        animator.start();
        state = STATE_SHOWN;
    }

    public final void moveToTop() {
        ValueAnimator animator = ValueAnimator.ofFloat(view.getY(), 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float) animation.getAnimatedValue());
            }
        });
        animator.start();
        state = STATE_SHOWN;
    }


    @Override
    public int getState() {
        return state;
    }
}

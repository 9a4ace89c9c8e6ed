/*
 * Wraps a ModeSelectVIew in an overlay that slides the panel in and out of a ViewAnimator and
 * fades the background view ll_select_out. show() works as a toggle: if the overlay is visible it
 * dismisses, and otherwise it makes the overlay visible, fades the background in, flips the
 * animator, refreshes the inner panel and posts HomeBottomCircleMode(true). dismiss() always posts
 * HomeBottomCircleMode(false), then either hides at once or plays the slide-out and fade and hides
 * when the slide ends. The inner panel's own dismiss and a tap on the overlay both lead into the
 * animated dismiss.
 */
package com.zx.a2_melvatec.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.event.HomeBottomCircleMode;

import manager.EventBus;

import androidx.annotation.Nullable;

public class ModeSelectVIewOut extends LinearLayout {

    public ModeSelectVIew modeSelectView;
    private ViewAnimator viewAnimator;
    public View ll_select_out;

    public ModeSelectVIewOut(Context context) {
        this(context, null);
    }

    public ModeSelectVIewOut(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mode_select_out, this, true);
        modeSelectView = (ModeSelectVIew) findViewById(R.id.view_select_mode);
        viewAnimator = (ViewAnimator) findViewById(R.id.anim_mode_select);
        ll_select_out = findViewById(R.id.ll_select_out);
        viewAnimator.setInAnimation(context, R.anim.popwindow_bottom_quick_in);
        viewAnimator.setOutAnimation(context, R.anim.popwindow_bottom_quick_out);
        // Sends the inner panel's close into the animated path, so the panel does not set itself
        // GONE on its own.
        modeSelectView.setCallDismissListener(() -> dismiss(false));
        // A tap on the overlay outside the inner panel's rows closes the whole overlay.
        setOnClickListener(v -> {
            dismiss(false);
        });
    }


    public void dismiss(boolean isInit) {
        // The false event is posted before the branch, so it goes out even when isInit skips the
        // animation.
        EventBus.Holder.getInstance().post(new HomeBottomCircleMode(false));
        if (isInit) {
            /**
             * 不需要动画，直接设置隐藏
             */
            setVisibility(GONE);
        } else {
            if (viewAnimator != null && modeSelectView != null) {
                // The ViewAnimator returns the same out-animation object each time, and each
                // dismiss replaces its listener, so only the most recent listener hides the
                // overlay.
                Animation outAnimation = viewAnimator.getOutAnimation();
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The overlay stays VISIBLE until the slide ends, so isShowing() is still
                        // true during the slide, and a show() call in that time dismisses again.
                        setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                modeSelectView.setAnimation(outAnimation);
                modeSelectView.startAnimation(outAnimation);

                //背景渐变动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(ll_select_out, "alpha", 1F,0F);
                animator.setDuration(200);
                animator.start();
            }
        }
    }


    /**
     * Only VISIBLE counts as showing; INVISIBLE and GONE both return false.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }


    public void show() {
        // A second show() while the overlay is visible acts as a close, which makes this a toggle.
        if (getVisibility() == VISIBLE) {
            dismiss(false);
            return;
        }
        setVisibility(VISIBLE);

        //背景渐变动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_select_out, "alpha", 0F,1F);
        animator.setDuration(200);
        animator.start();

        // showNext applies the bottom in-animation to the child the ViewAnimator switches to.
        viewAnimator.showNext();
        // Refreshes the inner panel so it reflects the current login state and network mode each
        // time the overlay opens.
        modeSelectView.show();

        /**
         * 动画处理好后发送消息
         */
        EventBus.Holder.getInstance().post(new HomeBottomCircleMode(true));
    }


}

package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import display.ScreenSize;

import motion.AnimKind;

import physics.AnimSpring;
import physics.SpringAdapter;
import physics.SpringParams;
import physics.SpringPool;

/**
 * 执行入场或出场动画
 */

public class BannerAnimator {

    public static BannerAnimator instance;

    public static SpringPool springSystem;
    public SpringParams springConfig = SpringParams.of(8, 2);

    public static BannerAnimator getInstance() {
        if (springSystem == null) {
            springSystem = SpringPool.create();
        }
        if (instance == null) {
            instance = new BannerAnimator();
        }
        return instance;
    }

    public void show(int position, final RelativeLayout layout, double tension, double friction) {
        springConfig = SpringParams.of(tension, friction);
        if (AnimKind.isEdgeType(position)) {
            slideFromEdge(position, layout);
        } else if (AnimKind.isAngleType(position)) {
            slideIn(position, layout);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void slideIn(int position, final RelativeLayout layout) {
        int screenHeight = ScreenSize.height;
        int screenWidth = ScreenSize.width;
        double d = Math.sqrt(screenHeight * screenHeight + screenWidth * screenWidth);
        double y1 = -(Math.sin(Math.toRadians(position)) * d);
        double x1 = Math.cos(Math.toRadians(position)) * d;
        //start spring animator
        final AnimSpring topSpring = springSystem.newSpring();
        final AnimSpring rightSpring = springSystem.newSpring();
        topSpring.addListener(new SpringAdapter() {
            @Override
            public void onActivate(AnimSpring spring) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUpdate(AnimSpring spring) {
                float value = (float) spring.getCurrentValue();
                layout.setTranslationX(value);
            }

        });

        rightSpring.addListener(new SpringAdapter() {
            @Override
            public void onActivate(AnimSpring spring) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUpdate(AnimSpring spring) {
                float value = (float) spring.getCurrentValue();
                layout.setTranslationY(value);
            }
        });
        topSpring.setConfig(springConfig);
        rightSpring.setConfig(springConfig);
        topSpring.setCurrentValue(x1);
        topSpring.setEndValue(0);
        rightSpring.setCurrentValue(y1);
        rightSpring.setEndValue(0);
    }

    public void slideFromEdge(int position, final RelativeLayout layout) {
        if (position == -12) {
            slideIn(270, layout);
        } else if (position == -11) {
            slideIn(90, layout);
        } else if (position == -13) {
            slideIn(180, layout);
        } else if (position == -14) {
            slideIn(0, layout);
        } else if (position == -15) {
            slideIn(135, layout);
        } else if (position == -16) {
            slideIn(45, layout);
        } else if (position == -17) {
            slideIn(225, layout);
        } else if (position == -18) {
            slideIn(315, layout);
        }
    }

    /**
     * banner关闭动画
     */
    public void hideBanner(int animatorState, final com.uuch.adlibrary.b_2 banner) {
        if (banner == null) return;
        if (animatorState == 2) {
            banner.g().animate().alpha(0f).setListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            banner.f().removeView(banner.i());
                            banner.s(false);
                        }
                    }).setDuration(500).setInterpolator(new AccelerateInterpolator()).start();
        } else {
            banner.f().removeView(banner.i());
            banner.s(false);
        }
    }
}

/*
 * Drives a banner layout's entrance with spring physics and its exit with a fade or an instant
 * removal. show chooses by position code: edge codes become angles in slideFromEdge, circle codes
 * are used directly as angles by slideIn, and any other code just makes the layout visible.
 * slideIn places the layout one screen diagonal away along the angle and springs both translations
 * back to zero. getInstance must run first, because it creates the shared SpringSystem that
 * slideIn uses.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.uuch.adlibrary.AdConstant;
import com.uuch.adlibrary.AnimDialogUtils;
import com.uuch.adlibrary.utils.DisplayUtil;

/**
 * 执行入场或出场动画
 */

public class BannerAnimator {

    public static BannerAnimator instance;

    public static SpringSystem springSystem;
    public SpringConfig springConfig = SpringConfig.fromBouncinessAndSpeed(8, 2);

    /**
     * Lazily creates the shared SpringSystem and the single instance, so springSystem stays null
     * until this method has run once.
     */
    public static BannerAnimator getInstance() {
        if (springSystem == null) {
            springSystem = SpringSystem.create();
        }
        if (instance == null) {
            instance = new BannerAnimator();
        }
        return instance;
    }

    /**
     * tension and friction go to fromBouncinessAndSpeed as bounciness and speed. The result
     * replaces springConfig for this call and for later ones.
     */
    public void show(int position, final RelativeLayout layout, double tension, double friction) {
        springConfig = SpringConfig.fromBouncinessAndSpeed(tension, friction);
        if (AdConstant.isConstantAnim(position)) {
            slideFromEdge(position, layout);
        } else if (AdConstant.isCircleAnim(position)) {
            slideIn(position, layout);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void slideIn(int position, final RelativeLayout layout) {
        int screenHeight = DisplayUtil.screenhightPx;
        int screenWidth = DisplayUtil.screenWidthPx;
        // d is the screen diagonal, so a start point d away at any angle is off screen. Angles are
        // in degrees, counterclockwise from the right, and y is negated because screen Y grows
        // downward. For position 90, sin is 1 and cos is 0, so x1 = 0 and y1 = -d, and the layout
        // drops in from above.
        double d = Math.sqrt(screenHeight * screenHeight + screenWidth * screenWidth);
        double y1 = -(Math.sin(Math.toRadians(position)) * d);
        double x1 = Math.cos(Math.toRadians(position)) * d;
        //start spring animator
        final Spring topSpring = springSystem.createSpring();
        final Spring rightSpring = springSystem.createSpring();
        topSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                layout.setTranslationX(value);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                // A new pair of springs is made on every call, so each one is removed from the
                // system once it settles.
                spring.destroy();
            }

        });

        rightSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float value = (float) spring.getCurrentValue();
                layout.setTranslationY(value);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                spring.destroy();
            }
        });
        topSpring.setSpringConfig(springConfig);
        rightSpring.setSpringConfig(springConfig);
        // Each current value is set before its end value, so the spring starts at the offset and
        // moves toward zero.
        topSpring.setCurrentValue(x1);
        topSpring.setEndValue(0);
        rightSpring.setCurrentValue(y1);
        rightSpring.setEndValue(0);
    }

    public void slideFromEdge(int position, final RelativeLayout layout) {
        // Maps each edge code to a slideIn angle: -11 above (90), -12 below (270), -13 left (180),
        // -14 right (0), and -15 to -18 the upper-left, upper-right, lower-left and lower-right
        // corners. Any other code animates nothing and leaves visibility as it was.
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
    public void hideBanner(int animatorState, final AnimDialogUtils banner) {
        // A null banner is ignored. State 2 fades the container to transparent over 500 ms,
        // accelerating, and detaches the root view only when the fade ends. Any other state
        // detaches it at once. Both paths clear the showing flag after the removal.
        if (banner == null) return;
        if (animatorState == 2) {
            banner.getAnimContainer().animate().alpha(0f).setListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            banner.getAndroidContentView().removeView(banner.getRootView());
                            banner.setShowing(false);
                        }
                    }).setDuration(500).setInterpolator(new AccelerateInterpolator()).start();
        } else {
            banner.getAndroidContentView().removeView(banner.getRootView());
            banner.setShowing(false);
        }
    }
}

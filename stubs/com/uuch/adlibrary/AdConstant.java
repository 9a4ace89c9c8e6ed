package com.uuch.adlibrary;

/**
 * Stand-in for the animation kinds of the popup ad-dialog library (com.uuch.adlibrary; not served
 * by any registry), as the app's copy of its animator (app.anim.BannerAnimator) reads them:
 * -11 to -18 slide in from one of eight edges and corners, 0 to 360 slide in from that angle in
 * degrees; any other value shows the dialog without animation.
 */
public class AdConstant {
    public static boolean isConstantAnim(int animType) {
        return animType <= -11 && animType >= -18;
    }

    public static boolean isCircleAnim(int animType) {
        return animType >= 0 && animType <= 360;
    }
}

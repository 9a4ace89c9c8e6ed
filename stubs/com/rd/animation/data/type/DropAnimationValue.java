package com.rd.animation.data.type;

/**
 * Stand-in for a value type of PageIndicatorView (com.romandanylyk:pageindicatorview, not served
 * by any registry): the current values of one indicator animation. The app only creates it
 * (app.holder.ComponentHolder, the library's AnimationValue); none of its members are read.
 */
public class DropAnimationValue {
}

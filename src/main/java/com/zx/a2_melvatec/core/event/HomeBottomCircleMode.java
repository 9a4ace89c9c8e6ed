/*
 * Immutable event telling the home screen whether to show its bottom circle.
 */
package com.zx.a2_melvatec.core.event;

/**
 * 首页底部圆圈是否显示
 */
public class HomeBottomCircleMode {

    private final boolean show;

    public HomeBottomCircleMode(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}

package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Whether a web page is scrolled to the top, reported by the page.
 */
public class ScrollTopZero {
    private boolean scrollTopZero;

    public boolean isScrollTopZero() {
        return scrollTopZero;
    }
}

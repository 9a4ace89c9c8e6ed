/*
 * Immutable event; the no-argument constructor sets complete to true, and the other lets a sender
 * pass false.
 */
package com.zx.a2_melvatec.core.event;

/**
 * 线路配置加载完成，首页可以恢复加速按钮的动画
 */
public class ResumeAnimation {

    private final boolean complete;

    public ResumeAnimation() {
        this.complete = true;
    }

    public ResumeAnimation(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}

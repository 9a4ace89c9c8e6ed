package com.rd.animation.controller;

import com.rd.draw.data.Indicator;

/**
 * Stand-in for PageIndicatorView's animation controller (com.romandanylyk:pageindicatorview, not
 * served by any registry), as app.overlay.OverlayController (the library's AnimationManager)
 * drives it: basic() starts the indicator's animation, interactive(progress) sets it to a point
 * between 0 and 1, end() stops it. It keeps that state; nothing is drawn.
 */
public class AnimationController {
    private final Indicator indicator;
    private final ValueController.UpdateListener listener;
    private boolean running;
    private float progress;

    public AnimationController(Indicator indicator, ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.listener = listener;
    }

    public void basic() {
        running = true;
        progress = 0f;
    }

    public void interactive(float progress) {
        running = true;
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public void end() {
        running = false;
    }
}

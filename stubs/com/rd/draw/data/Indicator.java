package com.rd.draw.data;

/**
 * Stand-in for PageIndicatorView's indicator settings (com.romandanylyk:pageindicatorview, not
 * served by any registry); the app only hands it on (app.overlay.OverlayController, the library's
 * AnimationManager) and reads none of its members.
 */
public class Indicator {
}

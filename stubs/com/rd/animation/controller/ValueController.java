package com.rd.animation.controller;

/**
 * Stand-in for PageIndicatorView's animation value controller (com.romandanylyk:pageindicatorview,
 * not served by any registry): only its listener type, which the app hands on.
 */
public class ValueController {

    /** Told of each new animation value; the app calls none of its members. */
    public interface UpdateListener {
    }
}

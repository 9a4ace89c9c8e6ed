package com.uuch.adlibrary.utils;

import android.content.res.Resources;

/**
 * Stand-in for the screen-size helper of the popup ad-dialog library (com.uuch.adlibrary; not
 * served by any registry): the screen's height and width in pixels.
 */
public class DisplayUtil {
    public static int screenhightPx = Resources.getSystem().getDisplayMetrics().heightPixels;
    public static int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
}

package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Event with no data; only its type matters to subscribers.
 * Posted after a new wallpaper theme was chosen.
 */
public class ThemeRefresh {
}

package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Event with no data; only its type matters to subscribers.
 * Posted when no area is usable for the user.
 */
public class NoArea {
}

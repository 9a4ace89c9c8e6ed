package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Event with no data; only its type matters to subscribers.
 * Asks for the cached default lines to be checked for deleted lines.
 */
public class IsDeleteLine {
}

package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Event with no data; only its type matters to subscribers.
 * Posted once the deleted-line check has finished.
 */
public class IsDeleteResult {
}

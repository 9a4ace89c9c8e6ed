package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Event with no data; only its type matters to subscribers.
 * Posted after the user chose to rate the app.
 */
public class EvaluateUpdate {
}

package com.alipay.face.log;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The level of a recorded event.
 */
public enum RecordLevel {
    LOG_DEBUG, LOG_INFO, LOG_ERROR
}

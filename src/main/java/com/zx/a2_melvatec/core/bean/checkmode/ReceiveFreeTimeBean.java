package com.zx.a2_melvatec.core.bean.checkmode;

/**
 * Empty request body for claiming free time; it carries no data.
 */
public class ReceiveFreeTimeBean {
}

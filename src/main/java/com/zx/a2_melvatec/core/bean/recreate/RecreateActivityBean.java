package com.zx.a2_melvatec.core.bean.recreate;

/**
 * 事件类
 */

public class RecreateActivityBean {
}

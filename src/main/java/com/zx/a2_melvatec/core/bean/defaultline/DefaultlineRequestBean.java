package com.zx.a2_melvatec.core.bean.defaultline;

/**
 * @Description: 获取默认线路
 */
public class DefaultlineRequestBean {
}

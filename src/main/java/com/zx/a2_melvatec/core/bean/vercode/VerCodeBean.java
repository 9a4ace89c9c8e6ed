package com.zx.a2_melvatec.core.bean.vercode;

/**
 * 验证码返回实体类
 */
public class VerCodeBean {
}

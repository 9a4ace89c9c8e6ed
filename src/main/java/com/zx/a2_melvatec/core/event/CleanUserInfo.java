package com.zx.a2_melvatec.core.event;

/**
 * 清除用户信息
 */
public class CleanUserInfo {}

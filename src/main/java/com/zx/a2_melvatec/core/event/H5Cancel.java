package com.zx.a2_melvatec.core.event;

//支付取消 关闭页面
public class H5Cancel {}

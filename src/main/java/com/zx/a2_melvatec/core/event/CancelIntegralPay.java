package com.zx.a2_melvatec.core.event;

//取消积分支付弹出框
public class CancelIntegralPay {}

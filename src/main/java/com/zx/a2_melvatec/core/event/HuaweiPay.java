package com.zx.a2_melvatec.core.event;

//华为支付结束
public class HuaweiPay {}

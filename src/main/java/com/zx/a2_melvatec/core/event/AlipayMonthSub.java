package com.zx.a2_melvatec.core.event;

//支付宝包月同意协议
public class AlipayMonthSub {}

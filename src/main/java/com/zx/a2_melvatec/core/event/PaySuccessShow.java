package com.zx.a2_melvatec.core.event;

//支付成功后显示
public class PaySuccessShow {}

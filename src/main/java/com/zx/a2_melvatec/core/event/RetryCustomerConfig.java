package com.zx.a2_melvatec.core.event;

//请求在线客服配置重试事件
public class RetryCustomerConfig {}

package com.zx.a2_melvatec.core.event;

//调用在线客服
public class CustomerService {}

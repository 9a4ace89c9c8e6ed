package com.zx.a2_melvatec.core.event;

//给main发微信消息
public class WxInfoInMain {}

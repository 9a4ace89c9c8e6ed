package com.zx.a2_melvatec.core.event;

//关闭banner页的通知
public class CloseBanner {}

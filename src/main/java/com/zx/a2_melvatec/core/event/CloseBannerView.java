package com.zx.a2_melvatec.core.event;

//关闭banner
public class CloseBannerView {}

package com.zx.a2_melvatec.core.event;

//刷新是否关闭广告
public class IsCloseAD {}

package com.zx.a2_melvatec.core.event;

//我的页面事件
public class MinePageEvent {}

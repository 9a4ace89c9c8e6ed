package com.zx.a2_melvatec.core.event;

//清空完成活动页数据
public class ClearCompleteActivityData {}

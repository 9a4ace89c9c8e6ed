package com.zx.a2_melvatec.core.event;

//通知不显示错误提示
public class DissNetError {}

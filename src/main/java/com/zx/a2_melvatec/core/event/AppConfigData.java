package com.zx.a2_melvatec.core.event;

//应用启动信息获取完成
public class AppConfigData {}

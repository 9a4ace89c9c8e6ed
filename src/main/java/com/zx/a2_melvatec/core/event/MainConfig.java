package com.zx.a2_melvatec.core.event;

//已经获取到主页面所有配置参数
public class MainConfig {}

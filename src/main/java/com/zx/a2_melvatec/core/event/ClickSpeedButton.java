package com.zx.a2_melvatec.core.event;

//点击测速按钮
public class ClickSpeedButton {}

package com.zx.a2_melvatec.core.event;

//去主页面事件
public class GotoMainPage {}

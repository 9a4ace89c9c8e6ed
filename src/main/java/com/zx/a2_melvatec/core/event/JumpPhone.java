package com.zx.a2_melvatec.core.event;

//跳转电话界面事件
public class JumpPhone {}

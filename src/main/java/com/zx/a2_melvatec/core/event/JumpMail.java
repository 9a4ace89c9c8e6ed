package com.zx.a2_melvatec.core.event;

//跳转邮箱事件
public class JumpMail {}

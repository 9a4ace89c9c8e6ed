package com.zx.a2_melvatec.core.event;

//返回上层页面
public class BackToLasttime {}

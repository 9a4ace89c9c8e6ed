package com.zx.a2_melvatec.core.event;

//跳转福利页
public class GotoFuliPage {}

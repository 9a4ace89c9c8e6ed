package com.zx.a2_melvatec.core.event;

//展示banner通知
public class OpenBanner {}

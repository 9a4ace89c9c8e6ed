package com.zx.a2_melvatec.core.event;

//推送消息
public class GETMessage {}

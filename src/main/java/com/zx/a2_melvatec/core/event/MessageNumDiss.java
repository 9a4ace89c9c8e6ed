package com.zx.a2_melvatec.core.event;

//给主页面发通知 让所有消息都已读 消除小红点的消息
public class MessageNumDiss {}

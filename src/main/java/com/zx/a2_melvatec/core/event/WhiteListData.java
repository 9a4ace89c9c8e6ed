package com.zx.a2_melvatec.core.event;

//白名单数据最新消息
public class WhiteListData {}
